/*
 * Provider with its library path in nativeLibraryDir and its SDK init run from the base
 * constructor; its type stays TYPE_OTHERS (0).
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.inse_zte.lib.SkfProviderInseZte;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class InseZteProvider extends Provider {

    public InseZteProvider(Context context) {
        super(context);
        // This name is not in ProviderMgr's supported list, so loadProvider returns false for it;
        // only putProvider can register it.
        setName("Ztev1.0");
        setContext(context);
        getSupportPlatforms().add(Platform.Android);
        getLibraryFiles().put(Platform.Android,
                context.getApplicationInfo().nativeLibraryDir+"/libzte_stub.so");
    }

    @Override
    protected void init(Context context) {
        SkfProviderInseZte.init(context);
    }

}
