/*
 * Keeps a shared list of open devices and, as a JVM shutdown hook, closes each device's
 * application and disconnects its device handle. The first add registers the single hook instance,
 * and a remove that empties the list unregisters it. FreeProviderHandleHook calls
 * freeHandleImmediatly with a provider to release that provider's devices before unloading it.
 */
package kl.certdevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.Provider;

/**
 * 关闭java虚拟机自动关闭device,container,application
 */
public class FreeDeviceHandleHook extends Thread
{
    /**
     * The contains check keeps each device listed once; JDevice does not override equals, so
     * identity decides.
     */
    private static final List<JDevice> DEVICES =
            Collections.synchronizedList(new ArrayList<JDevice>());
    /**
     * The JVM refuses to register the same hook twice, so the one instance is guarded by
     * hookRegistered.
     */
    private static final FreeDeviceHandleHook HOOK = new FreeDeviceHandleHook();
    private static boolean hookRegistered = false;

    private FreeDeviceHandleHook()
    {
        super();
    }

    public static void add(JDevice device)
    {
        if (null != device)
        {
            if (!DEVICES.contains(device))
            {
                DEVICES.add(device);
                // The shutdown hook is registered only while it is not yet registered.
                if (!hookRegistered)
                {
                    Runtime.getRuntime().addShutdownHook(HOOK);
                    hookRegistered = true;
                }
            }
        }
    }

    public static void freeHandleImmediatly()
    {
        freeHandleImmediatly(null);
    }

    /**
     * A null provider frees every device. Each matching device is removed from the list even if
     * freeing it throws, because a failed handle is not retried.
     */
    public static synchronized void freeHandleImmediatly(Provider provider)
    {
        System.out.println("free device start");
        Iterator<JDevice> iterator = DEVICES.iterator();
        while(iterator.hasNext())
        {
            JDevice jDevice = iterator.next();
            // Computed before the try so that the removal further down still happens when closing
            // throws.
            boolean matches = null == provider || jDevice.getProvider().equals(provider);
            try
            {
                if (matches)
                {
                    JDeviceMgr.closeApplication(jDevice);
                    // The cast holds because JDevice always creates its handle as a
                    // JDeviceHandleImpl.
                    JDeviceHandleImpl jDeviceHandle = (JDeviceHandleImpl)jDevice.getHandle();
                    // A zero device handle means no open connection, so disconnect is skipped.
                    if (0 != jDeviceHandle.getDevHandle())
                    {
                        ProviderLoader.disConnect(jDevice.getProvider().getHandle(),
                            jDeviceHandle.getDevHandle());
                        // Zeroing marks the handle closed so a later pass does not disconnect it
                        // again.
                        jDeviceHandle.setDevHandle(0);
                    }
                }
            }
            catch (DeviceException e)
            {
                e.printStackTrace();
            }
            if (matches)
            {
                iterator.remove();
            }
        }
        System.out.println("free device end");
    }

    /**
     * Once the last device leaves, the hook is unregistered, and the next add registers it again.
     */
    public static void remove(JDevice device)
    {
        DEVICES.remove(device);
        if (DEVICES.isEmpty())
        {
            Runtime.getRuntime().removeShutdownHook(HOOK);
            hookRegistered = false;
        }
    }

    /**
     * Run by the JVM at shutdown and frees every listed device.
     */
    @Override
    public void run()
    {
        freeHandleImmediatly();
    }
}
