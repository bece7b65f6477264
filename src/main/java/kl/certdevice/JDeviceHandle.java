/*
 * Exposes the provider, device, application and container handles of a device, plus resetHandle to
 * rebind them to a new provider handle.
 */
package kl.certdevice;

public interface JDeviceHandle
{
    public long getAppHandle();

    public long getConHandle();

    public long getDevHandle();

    public long getProvHandle();

    public void resetHandle(long provHandle);

    public void setAppHandle(long appHandle);

    public void setConHandle(long conHandle);

    public void setDevHandle(long devHandle);

    public void setProvHandle(long provHandle);
}
