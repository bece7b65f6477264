/*
 * Provider whose library sits in nativeLibraryDir; its SDK init runs during super(context), before
 * the constructor body.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.zentafen.tf_nm.SkfProviderNM;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class HWNMTFProvider extends Provider {

    public HWNMTFProvider(Context context) {
        super(context);
        // There is no setType call, so the device type stays TYPE_OTHERS (0) and
        // ProviderMgr.isDevTypeTFCard returns false for it.
        setName("HUAWEITFv1.0");
        setContext(context);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android,context.getApplicationInfo().nativeLibraryDir+
                "/libskf_sd_21.0427_with_log.so");
    }

    @Override
    protected void init(Context context) {
        SkfProviderNM.init(context);
    }
}
