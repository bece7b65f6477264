/*
 * Android-only provider for a SimKey device reached through a Java SKF SDK. Its static block loads
 * two native libraries when the class initializes, so a missing .so fails with
 * UnsatisfiedLinkError before any constructor runs. init then passes the context to the SDK.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.simkey_yaxin.lib.SkfProviderYaXin;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

/**
 * SimKey的java_skf方式调用的Provider
 *
 * 仅支持安卓
 */
public class YaXinProvider extends Provider {

    static {
        System.loadLibrary("CissSkfApi");
        System.loadLibrary("yaxin");
    }

    public YaXinProvider(Context context) {
        super(context);
        this.setName("YXSimKeyv1.0");

        //仅支持安卓
        this.getSupportPlatforms().add(Platform.Android);
        //底层库文件路径
        this.getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libCissSkfApi.so");
    }

    @Override
    protected void init(Context context) {
        try {
            SkfProviderYaXin.init(context);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught here, so any other runtime exception from
            // the SDK reaches the caller.
            e.printStackTrace();
        }
    }
}
