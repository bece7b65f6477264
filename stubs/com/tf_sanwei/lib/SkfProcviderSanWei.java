// Stand-in for a hardware certificate device's SKF driver (TF card / SIM key / secure element,
// vendor SDK not on Maven Central). Plain: init prepares nothing, and with no device driver
// library present kl.certdevice's loader refuses the device.
package com.tf_sanwei.lib;

import android.content.Context;

public final class SkfProcviderSanWei {
    private SkfProcviderSanWei() {
    }

    public static void init(Context context) {
    }
}
