/*
 * Provider with its library in nativeLibraryDir and its SDK init run from the base constructor;
 * there is no setType call, so its type is TYPE_OTHERS.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.hw_inse.lib.SkfProviderWatch;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class WatchProvider extends Provider{

    public WatchProvider(Context context) {
        super(context);
        // This name is not in ProviderMgr's supported list, so loadProvider rejects it and only
        // putProvider can register it.
        setName("Watchv1.0");
        setContext(context);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android,context.getApplicationInfo().nativeLibraryDir+
                "/libwdskf.so");
    }

    @Override
    protected void init(Context context) {
        SkfProviderWatch.init(context);
    }
}
