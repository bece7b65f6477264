/*
 * TF-card provider (TYPE_TF_CARD) whose library sits in nativeLibraryDir and whose SDK init runs
 * from the base constructor.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_longmai.lib.SkfProcviderLongMai;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class LMTFProvider  extends Provider {

	public LMTFProvider(Context context) {
		super(context);
		setName("LMTFv1.0");
		setContext(context);
		setType(TYPE_TF_CARD);
		getSupportPlatforms().add(Platform.Android);
		getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir+"/libmTokenTF_skf.so");
	}

	@Override
	protected void init(Context context) {
		// Exceptions from the SDK init are only printed, so construction still succeeds and
		// ProviderMgr goes on to load the library; Errors are not caught.
		try {
			SkfProcviderLongMai.init(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
