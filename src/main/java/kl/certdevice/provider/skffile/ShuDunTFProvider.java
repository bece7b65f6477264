/*
 * Provider with no setType call, so its type stays TYPE_OTHERS (0) and isDevTypeTFCard returns
 * false for it; ProviderMgr maps its name to SGD_SM1_ECB.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_shudun.lib.SkfProviderShuDun;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class ShuDunTFProvider extends Provider {

    public ShuDunTFProvider(Context context) {
        super(context);
        setName("ShuDunTFv1.0");
        setContext(context);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir+"/libskf_shudun.so");
    }

    @Override
    protected void init(Context context) {
        // SDK init Exceptions are printed and swallowed, which lets construction finish.
        try {
            SkfProviderShuDun.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
