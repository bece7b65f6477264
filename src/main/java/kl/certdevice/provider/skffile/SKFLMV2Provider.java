/*
 * Provider with no setType or setContext call, so its type is TYPE_OTHERS and getContext() returns
 * null.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_longmaiv2.lib.SkfProviderLMV2_stub;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

public class SKFLMV2Provider extends Provider {

    public SKFLMV2Provider(Context context) {
        super(context);

        setName("LMTFv2.0");
        getSupportPlatforms().add(Platform.Android);
        // The path is built from the app's dataDir plus "/lib", not from nativeLibraryDir as the
        // other providers do.
        getLibraryFiles().put(Platform.Android,context.getApplicationInfo().dataDir + "/lib" + "/libmTokenTFv2_skf.so" );
    }

    @Override
    protected void init(Context context) {
        SkfProviderLMV2_stub.init(context);
    }
}
