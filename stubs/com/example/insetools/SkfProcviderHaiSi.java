// Stand-in for a hardware certificate device's SKF driver (TF card / SIM key / secure element,
// vendor SDK not on Maven Central). Plain: init prepares nothing, and with no device driver
// library present kl.certdevice's loader refuses the device.
package com.example.insetools;

import android.content.Context;

public final class SkfProcviderHaiSi {
    private SkfProcviderHaiSi() {
    }

    public static void init(Context context) {
    }
}
