/*
 * Registers an Android-only provider backed by a TF-card SDK. The constructor sets its name, type
 * code and context, and maps Android to libsafekey.so in the app's native library directory. init
 * passes the context to the SDK and only prints any exception, so a failed init is not reported to
 * the caller.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.tf_xinda.lib.SkfProviderXinDa;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

/**
 * TF卡签名证书SDK方式调用的Provider
 *
 * 仅支持Android
 */
public class XDTFProvider extends Provider{
    public XDTFProvider(Context context) {
        super(context);
        this.setName("XDTFv1.0");
        this.setType(3);
        this.setContext(context);

        //仅支持安卓
        this.getSupportPlatforms().add(Platform.Android);
        //底层库文件路径（getApplicationInfo().nativeLibraryDir 是获取so库的路径）
        this.getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libsafekey.so");
    }

    @Override
    protected void init(Context context) {
        try {
            SkfProviderXinDa.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
