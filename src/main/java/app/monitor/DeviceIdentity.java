/*
 * Chooses a device-id source from the shared channel value: an empty channel uses FallbackDeviceId
 * and any other value uses AndroidDeviceId; the result is that id, not the channel.
 */
package app.monitor;

import device.id.AndroidDeviceId;
import device.id.FallbackDeviceId;

public final class DeviceIdentity {

    /**
     * 全局渠道
     */
    public static String channel = "DEFAULT";

    public static String getChannel() {
        String res = null;
        // channel is public and settable, and a null value makes equals throw.
        if (channel.equals("")) {
            res = new FallbackDeviceId().getDeviceId();
        } else {
            res = new AndroidDeviceId().getDeviceId();
        }
        return res;
    }
}
