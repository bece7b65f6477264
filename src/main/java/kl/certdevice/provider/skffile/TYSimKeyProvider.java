/*
 * SIM-card provider (Provider.TYPE_SIM_CARD) with its library in nativeLibraryDir; there is no
 * setContext call, so getContext() is null.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.simkey_tianyu.lib.SkfProcviderTianYu;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class TYSimKeyProvider extends Provider {

    public TYSimKeyProvider(Context context) {
        super(context);
        setType(Provider.TYPE_SIM_CARD);
        setName("TYSimKeyv1.0");
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android,context.getApplicationInfo().nativeLibraryDir+"/libtysimkey.so");

    }

    @Override
    protected void init(Context context) {
        // This runs during super(context), before the type, name and path above are set.
        SkfProcviderTianYu.init(context);
    }
}
