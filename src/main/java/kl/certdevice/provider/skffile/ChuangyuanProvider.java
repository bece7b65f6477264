/*
 * Provider typed TYPE_FILE_STORE, with its Android library in the app's nativeLibraryDir; its SDK
 * init runs inside super(context).
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.file_ccit.lib.SkfProcviderCCIT;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class ChuangyuanProvider extends Provider {
    public ChuangyuanProvider(Context context) {
        super(context);
        setType(TYPE_FILE_STORE);
        setName("chuangyuan provider");
        getSupportPlatforms().add(Platform.Android);
        // There is no setContext call here, so getContext() returns null for this provider.
        getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir +
                "/libCoreCpt.so");
    }

    @Override
    protected void init(Context context) {
        SkfProcviderCCIT.init(context);
    }
}
