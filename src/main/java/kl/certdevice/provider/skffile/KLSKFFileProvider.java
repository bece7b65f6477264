/*
 * File-store provider (TYPE_FILE_STORE) whose init calls SkfFileStore.init(false);
 * SPLIT_KLSKFFileProvider uses the same library path but calls init(true).
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.skf_filestore.sdk.SkfFileStore;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;
import kl.certdevice.util.log.LogSKFJNI;

public class KLSKFFileProvider extends Provider {

	public KLSKFFileProvider(Context context) {
		super(context);

		LogSKFJNI.d("KLSKFFileProvider-step1");
		setName("KOAL File Store v1.0");
		LogSKFJNI.d("KLSKFFileProvider-step2");
		setType(TYPE_FILE_STORE);

		LogSKFJNI.d("KLSKFFileProvider-step3");
		getSupportPlatforms().add(Platform.Android);
		LogSKFJNI.d("KLSKFFileProvider-step4");
		getLibraryFiles().put(Platform.Android,context.getApplicationInfo().nativeLibraryDir + "/libSKFFileStore.so");

		LogSKFJNI.d("KLSKFFileProvider-step5:" + getLibraryFiles().get(Platform.Android));
	}

	@Override
	protected void init(Context context) {
		// init runs inside super(context), so these init-step logs appear before the constructor's
		// step1 to step5 logs.
		LogSKFJNI.d("KLSKFFileProvider-init-step1");
		SkfFileStore.init(false);
		LogSKFJNI.d("KLSKFFileProvider-init-step2");

	}
}
