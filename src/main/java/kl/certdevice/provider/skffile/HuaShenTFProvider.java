/*
 * TF-card provider: setType(TYPE_TF_CARD) makes ProviderMgr.isDevTypeTFCard true for it, and
 * ProviderMgr maps its name to SGD_SSF33_ECB.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_huashen.lib.SkfProcviderHuaShen;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class HuaShenTFProvider extends Provider{
    public HuaShenTFProvider(Context context) {
        super(context);
        setName("HuaShenTFv1.0");
        setType(TYPE_TF_CARD);
        getSupportPlatforms().add(Platform.Android);
        // There is no setContext call, so getContext() stays null.
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libskf_ga.so");
    }

    @Override
    protected void init(Context context) {
        SkfProcviderHuaShen.init(context);
    }
}
