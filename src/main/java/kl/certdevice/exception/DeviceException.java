/*
 * Unchecked exception carrying a DeviceError; every constructor funnels into the (DeviceError,
 * Throwable) one, and getMessage returns the error's JSON-style text instead of any cause message.
 */
package kl.certdevice.exception;

public class DeviceException extends RuntimeException {
    private final DeviceError error;

    public DeviceException(int error) {
        this(DeviceError.toDeviceError(error), null);
    }

    /**
     * Builds a new DeviceError without consulting ERROR_MAP, so even a known code carries the
     * caller's message rather than the table's.
     */
    public DeviceException(int error, String message) {
        this(new DeviceError(error, message), null);
    }


    public DeviceException(int error, String message, Throwable cause) {
        this(new DeviceError(error, message), cause);
    }

    public DeviceException(int error, Throwable cause) {
        this(DeviceError.toDeviceError(error), cause);
    }

    public DeviceException(DeviceError error) {
        this(error, null);
    }


    public DeviceException(DeviceError error, Throwable cause) {
        super(cause);
        this.error = error;
    }

    public DeviceError getError() {
        return this.error;
    }

    @Override
    public String getMessage() {
        return getError().toString();
    }
}
