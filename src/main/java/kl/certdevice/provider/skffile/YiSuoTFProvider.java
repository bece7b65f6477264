/*
 * Registers an Android-only provider for a TF-card SDK. The constructor names it, stores the
 * context and maps Android to libskf_yisuo.so under the app's native library directory. init
 * forwards the context to the SDK and only prints exceptions, so a failed init does not reach the
 * caller.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_yisuo.lib.SkfProviderYiSuo;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

/**
 * TF卡签名证书SDK方式调用的Provider
 *
 * 仅支持Android
 */
public class YiSuoTFProvider extends Provider {
    public YiSuoTFProvider(Context context) {
        super(context);
        this.setName("YiSuoTFv1.0");
        this.setContext(context);

        //仅支持安卓
        this.getSupportPlatforms().add(Platform.Android);
        //底层库文件路径（getApplicationInfo().nativeLibraryDir 是获取so库的路径）
        this.getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libskf_yisuo.so");
    }

    @Override
    protected void init(Context context) {
        try {
            SkfProviderYiSuo.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
