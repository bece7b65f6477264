/*
 * DeviceException always carrying the shared CUS_USER_CANCELED error, code 0xA10001.
 */
package kl.certdevice.exception;

public class UserCanceledException extends DeviceException {
    /**
     * 用户取消异常
     */
    public UserCanceledException() {
        super(DeviceError.CUS_USER_CANCELED);
    }


}
