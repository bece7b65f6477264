// Stand-in for the SSL VPN proxy library's engine control (native vendor SDK): there is no proxy
// engine here, so init/start answer failure (-1) and stop succeeds.
package com.kssl.sslproxy;

public final class IProxyController {
    private IProxyController() {
    }

    public static int init() {
        return -1;
    }

    public static int start() {
        return -1;
    }

    public static int stop() {
        return 0;
    }
}
