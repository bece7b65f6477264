/*
 * Loads provider libraries into memory and tracks which ones are loaded through each provider's
 * handle, where zero means not loaded. The static block calls init, which loads the loader library
 * through LoadNativeLibraryUtil and then tries every provider from ProviderMgr, logging each
 * failure instead of throwing. loadProvider registers the provider with FreeProviderHandleHook
 * before setting its handle. unloadProvider removes the provider from the hook and resets the
 * handle to zero, so the handle and the hook stay in step.
 */
package kl.certdevice.loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kl.certdevice.FreeDeviceHandleHook;
import kl.certdevice.FreeProviderHandleHook;
import kl.certdevice.constant.Platform;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.exception.NotSupportThisPlatformExption;
import kl.certdevice.loader.lib.LoaderLibraryEntry;
import kl.certdevice.provider.Provider;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.LoadNativeLibraryUtil;
import kl.certdevice.util.NativeUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider加载器管理器<br>
 * 负责加载provider到内存中
 */
public class LoaderMgr {
    private static final Logger logger = LoggerFactory.getLogger(LoaderMgr.class);

    static {
        // Runs the first time the class is initialized, so any static call here triggers loading
        // before it proceeds.
        init();
    }

    public static List<Provider> enumLoadedProviders() {
        List<Provider> list = new ArrayList<Provider>();
        List<Provider> providers = java.util.Arrays.asList(ProviderMgr.getProviders());
        for (Provider p : providers) {
            // A handle of zero means the provider is not loaded. An empty list therefore makes
            // hasValidProviders return false.
            if (p.getHandle() != 0) {
                list.add(p);
            }
        }
        return list;
    }

    public static boolean hasValidProviders() {
        return !enumLoadedProviders().isEmpty();
    }

    /**
     * 加载ProviderLib库
     */
    public synchronized static void init() {
        Exception exp = null;
        try {
            LoadNativeLibraryUtil.load(new LoaderLibraryEntry());
        } catch (IOException e) {
            // Wrapped and rethrown unchecked. When init runs from the static block, this ends
            // class initialization with an error.
            throw new RuntimeException(e);
        } catch (NotSupportThisPlatformExption e) {
            // Platform and device errors are only printed, and loading of the individual providers
            // is still attempted.
            exp = e;
        } catch (DeviceException e) {
            exp = e;
        }
        if (exp != null) {
            exp.printStackTrace();
        }
        loadAllQuietly();
    }

    /**
     * 静默加载所有的provider 到内存
     */
    public static void loadAllQuietly() {
        List<Provider> providers = java.util.Arrays.asList(ProviderMgr.getProviders());
        for (Provider p : providers) {
            try {
                // Each provider's failure is caught and logged separately, so one bad provider
                // does not stop the rest from loading.
                loadProvider(p);
            } catch (IOException e) {
                logger.warn("Provider " + p.getName() + "Load ERROR！");

            } catch (DeviceException e) {
                logger.warn("Provider " + p.getName() + "Load ERROR！");
            }
        }
    }

    /**
     * 加载某个provider到内存中
     *
     * @param provider
     */
    public static void loadProvider(Provider provider) throws IOException,
            DeviceException {
        String libpath = provider.getLibraryFiles().get(
                Platform.getThisJVMPlatform());
        // If the provider maps no library file for the current platform, it cannot be loaded here.
        if (libpath == null) {
            throw new NotSupportThisPlatformExption();
        }
        // Only a provider that is not yet loaded goes further, so calling this again on a loaded
        // provider does nothing.
        if (provider.getHandle() == 0) {
            switch (Platform.getThisJVMPlatform()) {
                case LINUX_X64:
                case LINUX_X86:
                    break;
                default:
                    // On platforms other than Linux, the library is extracted from the jar into a
                    // temporary directory and its absolute file path is used. On Linux the mapped
                    // path is used as given.
                    libpath = NativeUtil.copyFileFromJarToTempDirectory(
                            provider.getClass(), libpath).getAbsolutePath();
                    break;
            }
            long libHandle = ProviderLoader.loadProvider(libpath);
            // The hook is registered before the handle is stored. A failure in
            // ProviderLoader.loadProvider leaves the handle at zero and the hook untouched.
            FreeProviderHandleHook.add(provider);
            provider.setHandle(libHandle);
        }
    }

    /**
     * 卸载provider
     *
     * @param provider
     * @throws DeviceException
     */
    public static void unloadProvider(Provider provider) throws DeviceException {
        if (provider.getHandle() != 0) {
            // Device handles opened through this provider are freed before its library is
            // unloaded, because they would be unusable once it is gone.
            FreeDeviceHandleHook.freeHandleImmediatly(provider);
            ProviderLoader.unloadProvider(provider.getHandle());
            FreeProviderHandleHook.remove(provider);
            // Resetting to zero marks the provider as unloaded, so a later loadProvider call loads
            // it again.
            provider.setHandle(0);
        }
    }

}
