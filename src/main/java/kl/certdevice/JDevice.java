/*
 * Holds one device's names, its owning provider, login and verification flags, and a handle object
 * with its native handles. The constructor registers the new device with JDeviceStore. Changing
 * the container name closes the current container through JDeviceMgr first. equals is not
 * overridden, so the shutdown hook's list compares devices by identity.
 */
package kl.certdevice;

import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.provider.Provider;

public class JDevice
{
    /**
     * Created once per device and never replaced; FreeDeviceHandleHook casts getHandle() to
     * JDeviceHandleImpl and depends on this.
     */
    private final JDeviceHandleImpl handle = new JDeviceHandleImpl();
    private final String devName;
    private final Provider provider;
    private String appName;
    private String conName;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean isUserVerified = false;
    private boolean isLogon = false;

    private DeviceInfo mDeviceInfo;

    public JDevice(Provider provider, String devName, String appName, String conName)
    {
        this.provider = provider;
        this.devName = devName;
        this.appName = appName;
        this.conName = conName;
        // Registers the device while it is still being constructed, after all fields are assigned.
        JDeviceStore.getInstance().addDevice(this);
    }

    public JDeviceHandle getHandle()
    {
        return handle;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getConName()
    {
        return conName;
    }

    public String getDevName()
    {
        return devName;
    }

    public Provider getProvider()
    {
        return provider;
    }

    public DeviceInfo getmDeviceInfo()
    {
        return mDeviceInfo;
    }

    public boolean isLogon()
    {
        return isLogon;
    }

    public boolean isUserVerified()
    {
        return isUserVerified;
    }

    public void setConName(String conName)
    {
        try
        {
            // Closes the container under the old name before switching; a failure is ignored, so
            // the name changes anyway.
            JDeviceMgr.closeContainer(this);
        }
        catch (DeviceException e)
        {

        }
        this.conName = conName;
    }

    public void setLogon(boolean logon)
    {
        isLogon = logon;
    }

    public void setUserVerified(boolean userVerified)
    {
        isUserVerified = userVerified;
    }

    public void setmDeviceInfo(DeviceInfo mDeviceInfo)
    {
        this.mDeviceInfo = mDeviceInfo;
    }

    @Override
    public String toString()
    {
        return "JDevice{" + "handle=" + handle + ", devName='" + devName + '\'' + ", provider=" +
                provider + ", appName='" + appName + '\'' + ", conName='" + conName + '\'' +
                ", isUserVerified=" + isUserVerified + ", isLogon=" + isLogon + ", mDeviceInfo=" +
                mDeviceInfo + '}';
    }
}
