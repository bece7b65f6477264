/*
 * Declares the operations the SDK performs on one certificate device: finding and binding a
 * device, creating its application and container, verifying, changing and resetting PINs, reading
 * PIN info, and deleting the application or container. DevStub implements these by delegating to
 * the device manager and provider loader.
 */
package kl.cds.android.sdk.impl.deviceStub;

import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.PinParams;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.certdevice.JDevice;
import kl.certdevice.bean.PINInfo;
import kl.certdevice.constant.PINType;
import kl.certdevice.exception.DeviceException;

public interface Dev {
    void deleteApplication(String pin) throws DeviceException;

    void changePin(String oldPin, String newPin) throws DeviceException;

    void deleteContainer() throws DeviceException;

    JDevice getJDevice() throws CdsSdkException;

    PINInfo getPINInfo(PINType type) throws DeviceException;

    void initCertDevice() throws CdsSdkException, DeviceException;

    void registerCertDeviceQuietly(PinParams pin) throws CdsSdkException, DeviceException;

    void resetPin(String SOPin, String newPin) throws DeviceException;

    /**
     * Binds the device that the later calls without a device argument act on.
     */
    public void setJDevice(JDevice jDevice);

    void verifyPIN(String s) throws DeviceException;

    void verifyPIN(InitParams initParams, String pin) throws CdsSdkException, DeviceException;
}
