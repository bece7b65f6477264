/*
 * DeviceException always carrying the shared CUS_NOT_SUPPORT_THIS_PLATFORM error, code 0xA10002.
 */
package kl.certdevice.exception;

public class NotSupportThisPlatformExption extends DeviceException {
    public NotSupportThisPlatformExption() {
        super(DeviceError.CUS_NOT_SUPPORT_THIS_PLATFORM);
    }
}
