/*
 * TF-card provider (TYPE_TF_CARD); ProviderMgr maps its name to SGD_3DES_ECB, the only 3DES entry
 * in its algorithm map.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_sanwei.lib.SkfProcviderSanWei;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class SanWeiTFProvider extends Provider {

    public SanWeiTFProvider(Context context) {
        super(context);
        setName("SWTFv1.0");
        setContext(context);
        setType(TYPE_TF_CARD);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir+"/libswskf.so");
    }

    @Override
    protected void init(Context context) {
        // Catching Exception keeps a failed SDK init from aborting construction, so loadProvider
        // still attempts the library load afterwards.
        try {
            SkfProcviderSanWei.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
