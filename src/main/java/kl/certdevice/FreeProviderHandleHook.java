/*
 * Tracks loaded providers and, as a JVM shutdown hook, unloads them. For each provider with a
 * nonzero handle, it first frees that provider's devices, then unloads the provider and zeroes its
 * handle. add and remove register and unregister the single hook in the same way as the device
 * hook.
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
 * 关闭java虚拟机自动关闭provider
 */
public class FreeProviderHandleHook extends Thread
{
    private static final List<Provider> PROVIDERS = Collections.synchronizedList(new ArrayList<Provider>());
    private static final FreeProviderHandleHook HOOK = new FreeProviderHandleHook();
    private static boolean hookRegistered = false;

    private FreeProviderHandleHook()
    {
        super();
    }

    public static void add(Provider p)
    {
        if (null != p)
        {
            if (!PROVIDERS.contains(p))
            {
                PROVIDERS.add(p);
                // The shutdown hook is registered only while it is not yet registered.
                if (!hookRegistered)
                {
                    Runtime.getRuntime().addShutdownHook(HOOK);
                    hookRegistered = true;
                }
            }
        }
    }

    public static synchronized void freeHandleImmediatly()
    {
        System.out.println("free provider start");
        Iterator<Provider> iterator = PROVIDERS.iterator();
        while(iterator.hasNext())
        {
            Provider p = iterator.next();
            try
            {
                // A zero handle means the provider is already unloaded; it is still dropped from
                // the list below.
                if (0 != p.getHandle())
                {
                    // Devices go first because their disconnect calls pass this provider's handle,
                    // which must still be loaded.
                    FreeDeviceHandleHook.freeHandleImmediatly(p);
                    ProviderLoader.unloadProvider(p.getHandle());
                    p.setHandle(0);
                }
            }
            catch (DeviceException e)
            {
                e.printStackTrace();
            }
            // Each provider leaves the list even if unloading threw.
            iterator.remove();
        }
        System.out.println("free provider end");
    }

    public static void remove(Provider p)
    {
        // Unregisters the hook when the last provider is removed, so a later add registers it
        // again.
        PROVIDERS.remove(p);
        if (PROVIDERS.isEmpty())
        {
            Runtime.getRuntime().removeShutdownHook(HOOK);
            hookRegistered = false;
        }
    }

    @Override
    public void run()
    {
        freeHandleImmediatly();
    }
}
