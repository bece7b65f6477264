// Stand-in for a hardware certificate device's SKF driver (TF card / SIM key / secure element,
// vendor SDK not on Maven Central). Plain: init prepares nothing, and with no device driver
// library present kl.certdevice's loader refuses the device.
package com.hw_inse.lib;

import android.content.Context;

public final class SkfProviderWatch {
    private SkfProviderWatch() {
    }

    public static void init(Context context) {
    }
}
