/*
 * Chip-type provider (TYPE_CHIP) whose library path points into nativeLibraryDir; its SDK init
 * runs from the base constructor before any field here is set.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.example.insetools.SkfProcviderHaiSi;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class HaiSiProvider extends Provider{
    public HaiSiProvider(Context context) {
        super(context);
        setName("HaiSiv1.0");
        setContext(context);
        setType(TYPE_CHIP);
        getSupportPlatforms().add(Platform.Android);
        // ProviderMgr loads this path through ProviderLoader and keeps the returned handle.
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libZDSkfInseApi.so");

    }

    @Override
    protected void init(Context context) {
        SkfProcviderHaiSi.init(context);
    }
}
