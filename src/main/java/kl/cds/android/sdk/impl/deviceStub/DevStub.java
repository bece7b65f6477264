/*
 * Implements the device operations for one certificate device by delegating to JDeviceMgr and
 * ProviderLoader. getValidDevices loads the provider named in the init parameters, then filters
 * the enumerated devices by application and container name. initCertDevice or
 * registerCertDeviceQuietly binds the first match in the jDevice field. Every other method except
 * getValidDevices and the two-argument verifyPIN acts on that stored device, so a binding call (or
 * setJDevice) must run first, or those methods work on null.
 */
package kl.cds.android.sdk.impl.deviceStub;

import android.content.Context;

import java.util.List;

import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.PinParams;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceMgr;
import kl.certdevice.bean.PINInfo;
import kl.certdevice.constant.PINType;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.JDeviceUtil;

public class DevStub extends AbstractDev implements Dev {
    /**
     * Holds the device bound by initCertDevice, registerCertDeviceQuietly or setJDevice; it is
     * null until one of them runs.
     */
    private JDevice jDevice;

    public DevStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    /**
     * Throws LOCAL_ZERO_VALID_JDEVICES_ERROR only when no device at all is enumerated; an empty
     * filtered list is returned without error, so callers must check for empty themselves.
     */
    public static List<JDevice> getValidDevices(InitParams initParams, Context context) throws CdsSdkException, DeviceException {
        //check device
        ProviderMgr.loadProvider(initParams.cert_device_csp_name, context);
        if (JDeviceMgr.enumDevice().size() == 0) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_ZERO_VALID_JDEVICES_ERROR);
        }

        //filter device
        List<JDevice> vjDevices = JDeviceUtil.filterDevice(
                JDeviceMgr.enumDevice(),
                null,
                initParams.cert_device_application_name,
                initParams.cert_device_container_name);

        return vjDevices;
    }

    @Override
    public void changePin(String oldPin, String newPin) throws DeviceException {
        JDeviceMgr.changePIN(jDevice, PINType.USER, oldPin, newPin);
    }

    @Override
    public void deleteApplication(String pin) throws DeviceException {
        // The application name comes from the bound device, and the PIN is converted to bytes with
        // the platform default charset.
        JDeviceMgr.deleteApplication(jDevice, jDevice.getAppName(), pin.getBytes());
    }

    @Override
    public void deleteContainer() throws DeviceException {
        JDeviceMgr.deleteContainer(jDevice, jDevice.getConName());
    }

    @Override
    public JDevice getJDevice() throws CdsSdkException {
        // This is the only method that checks for an unbound device; the others use the field
        // directly.
        if (jDevice == null) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_JDEVICE_NO_INIT_ERROR);
        }
        return jDevice;
    }

    @Override
    public PINInfo getPINInfo(PINType pinType) throws DeviceException {
        // Reads PIN info through the raw provider handle and application handle of the bound
        // device, not through JDeviceMgr.
        return ProviderLoader.getPINInfo(
                jDevice.getProvider().getHandle(),
                jDevice.getHandle().getAppHandle(),
                pinType
        );
    }

    @Override
    public void initCertDevice() throws CdsSdkException, DeviceException {
        // Here an empty filtered list is an error, reported as LOCAL_ZERO_VALID_DEVICES_ERROR
        // rather than the JDEVICES code used by getValidDevices.
        List<JDevice> vjDevices = getValidDevices(cdsSdkEx.getInitParams(), cdsSdkEx.mContext);
        if (vjDevices.size() == 0) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_ZERO_VALID_DEVICES_ERROR);
        }

        // When several devices match, the first one is used; its device info is fetched and stored
        // on it before binding.
        JDevice jDevice = vjDevices.get(0);
        jDevice.setmDeviceInfo(JDeviceMgr.getDeviceInfo(jDevice));

        setJDevice(jDevice);
    }

    /**
     * Binds a device that already has the configured application and container. When none matches,
     * it creates the application on the first enumerated device, verifies the user PIN, creates
     * the container and filters again before binding. On either path the init parameters then
     * receive the device PIN and the device name.
     */
    @Override
    public void registerCertDeviceQuietly(PinParams pinParams) throws CdsSdkException, DeviceException {
        // check device
        InitParams initParams = cdsSdkEx.getInitParams();
        JDevice jDevice;
        List<JDevice> vjDevices = getValidDevices(initParams, cdsSdkEx.mContext);
        if (vjDevices.isEmpty()) {

            //First Init,create
            List<JDevice> jDevices = JDeviceMgr.enumDevice();
            // getValidDevices has already thrown if nothing was enumerated, so index 0 is present
            // here.
            jDevice = jDevices.get(0);

            //create application
            JDeviceMgr.openDevice(jDevice);
            String appName = initParams.cert_device_application_name;
            JDeviceMgr.createApplication(jDevice, appName,
                    pinParams.devicePin.getBytes(),
                    pinParams.soPin,
                    pinParams.userPin);

            //create container
            List<JDevice> vjDevices2 = JDeviceUtil.filterDevice(
                    JDeviceMgr.enumDevice(),
                    null,
                    appName,
                    null);
            // The filter above matches on application name only, because the container does not
            // exist yet; the first match gets the PIN check and the new container.
            JDeviceMgr.verifyPIN(vjDevices2.get(0), PINType.USER, pinParams.userPin);
            JDeviceMgr.createContainer(vjDevices2.get(0), initParams.cert_device_container_name);

            //filter device again
            vjDevices = JDeviceUtil.filterDevice(
                    JDeviceMgr.enumDevice(),
                    null,
                    initParams.cert_device_application_name,
                    initParams.cert_device_container_name);

            // Creation did not produce a device that matches both the application name and the
            // container name.
            if (vjDevices.size() == 0) {
                throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_ZERO_VALID_DEVICES_ERROR);
            }

        }
        jDevice = vjDevices.get(0);
        setJDevice(jDevice);

        //update the InitParams
        initParams.cert_device_device_pin = pinParams.devicePin;
        // The value stored is the device PIN, not the user PIN; the name comes from whichever
        // device was bound.
        initParams.cert_device_device_name = jDevice.getDevName();

    }

    @Override
    public void resetPin(String SOPin, String newPin) throws DeviceException {
        // Unlocks the user PIN with the SO PIN and sets it to newPin.
        JDeviceMgr.unlockUser(jDevice, SOPin, newPin);
    }

    @Override
    public void setJDevice(JDevice jDevice) {
        this.jDevice = jDevice;
    }

    @Override
    public void verifyPIN(String pin) throws DeviceException {
        // Always verifies the user PIN type of the bound device.
        JDeviceMgr.verifyPIN(jDevice, PINType.USER, pin);
    }

    @Override
    public void verifyPIN(InitParams initParams, String pin) throws CdsSdkException, DeviceException {
        // Ignores the bound device: it re-enumerates with the given parameters and verifies
        // against the first match; an empty filtered list makes get(0) throw
        // IndexOutOfBoundsException.
        JDevice jDevice = getValidDevices(initParams, cdsSdkEx.mContext).get(0);
        JDeviceMgr.verifyPIN(
                jDevice,
                PINType.USER,
                pin);
    }

}
