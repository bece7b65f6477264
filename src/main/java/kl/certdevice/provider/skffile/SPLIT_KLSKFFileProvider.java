/*
 * File-store provider that shares KLSKFFileProvider's library path but calls
 * SkfFileStore.init(true) instead of false; ProviderMgr maps its name to SGD_SMS4_ECB.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.skf_filestore.sdk.SkfFileStore;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;
import kl.certdevice.util.log.LogSKFJNI;

public class SPLIT_KLSKFFileProvider extends Provider {

    public SPLIT_KLSKFFileProvider(Context context) {
        super(context);

        LogSKFJNI.d("SPLIT_KLSKFFileProvider-step1");
        setType(TYPE_FILE_STORE);
        LogSKFJNI.d("SPLIT_KLSKFFileProvider-step2");
        setName("KOAL File Store v2.0");
        LogSKFJNI.d("SPLIT_KLSKFFileProvider-step3");
        getSupportPlatforms().add(Platform.Android);
        LogSKFJNI.d("SPLIT_KLSKFFileProvider-step4");
        // Because this path equals KLSKFFileProvider's, the same native library file backs both
        // names.
        getLibraryFiles().put(Platform.Android,context.getApplicationInfo().nativeLibraryDir + "/libSKFFileStore.so");

        LogSKFJNI.d("SPLIT_KLSKFFileProvider-step5:" + getLibraryFiles().get(Platform.Android));

    }

    @Override
    protected void init(Context context) {
        // init runs during super(context), before step1, so the log order is init-step1,
        // init-step2, then step1 to step5.
        LogSKFJNI.d("SPLIT_KLSKFFileProvider-init-step1");
        SkfFileStore.init(true);
        LogSKFJNI.d("SPLIT_KLSKFFileProvider-init-step2");

    }

}
