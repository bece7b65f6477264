// Stand-in for the SSL VPN proxy library's certificate selection (native vendor SDK): no engine, so
// no certificates are listed and none can be selected.
package com.kssl.sslproxy;

public final class IProxyCertManager {
    private IProxyCertManager() {
    }

    public static String listCert() {
        return "";
    }

    public static int setCert(int index, String pin) {
        return -1;
    }
}
