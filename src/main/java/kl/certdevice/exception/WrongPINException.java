/*
 * DeviceException for code 0x0A000024, resolved through ERROR_MAP to SAR_PIN_INCORRECT, which also
 * keeps the retry count the caller passes, unchecked.
 */
package kl.certdevice.exception;

public class WrongPINException extends DeviceException {
    private final int remainingRetryCount;

    public WrongPINException(int remainingRetryCount) {
        super(0x0A000024);
        this.remainingRetryCount = remainingRetryCount;
    }

    public int getRemainingRetryCount() {
        return this.remainingRetryCount;
    }
}
