/*
 * SIM-card provider (TYPE_SIM_CARD) with its library in nativeLibraryDir; the SDK init call runs
 * from the base constructor.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.zentafen.hunansimkey.SkfProviderHuNanSimkey;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class HeNanSimkeyProvider extends Provider {

    public HeNanSimkeyProvider(Context context) {
        super(context);
        // ProviderMgr keys on this string, not on the class name; it matches the supported-list
        // entry and maps to SGD_SMS4_ECB.
        setName("HuNanSimkeyv1.0");
        setContext(context);
        setType(TYPE_SIM_CARD);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libhssimkeyskf.so");
    }

    @Override
    protected void init(Context context) {
        SkfProviderHuNanSimkey.init(context);
    }
}
