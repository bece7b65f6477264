/*
 * Provider whose SDK init failures are swallowed. It sets no type, so it counts as TYPE_OTHERS,
 * and ProviderMgr maps its name to SGD_SMS4_ECB.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_sansuo.lib.SkfProviderSanSuo;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class SanSuoTFProvider extends Provider {

    public SanSuoTFProvider(Context context) {
        super(context);
        setName("SanSuoTFv1.0");
        setContext(context);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir+"/libskf_ctojava.so");
    }

    @Override
    protected void init(Context context) {
        // A thrown Exception is printed and construction continues; Errors still propagate.
        try {
            SkfProviderSanSuo.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
