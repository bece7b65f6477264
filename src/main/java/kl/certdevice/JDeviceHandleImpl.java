/*
 * Stores the four handles as plain longs with no checks. Zero means not open; FreeDeviceHandleHook
 * skips disconnecting when the device handle is 0.
 */
package kl.certdevice;

public class JDeviceHandleImpl implements JDeviceHandle
{
    private long provHandle;
    private long devHandle;
    private long appHandle;
    private long conHandle;

    @Override
    public long getAppHandle()
    {
        return appHandle;
    }

    @Override
    public long getConHandle()
    {
        return conHandle;
    }

    @Override
    public long getDevHandle()
    {
        return devHandle;
    }

    @Override
    public long getProvHandle()
    {
        return provHandle;
    }

    /**
     * Sets the provider handle and zeroes the other three, so no handle opened under an earlier
     * provider handle stays set.
     */
    @Override
    public void resetHandle(long handle)
    {
        this.provHandle = handle;
        this.devHandle = 0;
        this.appHandle = 0;
        this.conHandle = 0;
    }

    @Override
    public void setAppHandle(long appHandle)
    {
        this.appHandle = appHandle;
    }

    @Override
    public void setConHandle(long conHandle)
    {
        this.conHandle = conHandle;
    }

    @Override
    public void setDevHandle(long devHandle)
    {
        this.devHandle = devHandle;
    }

    @Override
    public void setProvHandle(long provHandle)
    {
        this.provHandle = provHandle;
    }
}
