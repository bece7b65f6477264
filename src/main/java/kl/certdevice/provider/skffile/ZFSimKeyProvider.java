/*
 * Android-only SimKey provider reached through a Java SKF SDK. Its static block loads two native
 * libraries at class initialization, so a missing library fails before construction. The
 * constructor records libmSmart_SimKey.so as the Android library path, and init passes the context
 * to the SDK, printing any exception.
 */
package kl.certdevice.provider.skffile;

import android.content.Context;

import com.simkey_zhongfu.lib.SkfProcviderZFSimKey;

import kl.certdevice.constant.Platform;
import kl.certdevice.provider.Provider;

/**
 * SimKey的java_skf方式调用的Provider
 *
 * 仅支持安卓
 */
public class ZFSimKeyProvider extends Provider {

    static {
        System.loadLibrary("SimKeyMCmdApi");
        System.loadLibrary("mSmart_SimKey");
    }

    public ZFSimKeyProvider(Context context) {
        super(context);
        this.setName("ZFSimKeyv1.0");

        //仅支持安卓
        this.getSupportPlatforms().add(Platform.Android);
        //底层库文件路径
        this.getLibraryFiles().put(Platform.Android, context.getApplicationInfo().nativeLibraryDir + "/libmSmart_SimKey.so");
    }

    @Override
    protected void init(Context context) {
        try {
            SkfProcviderZFSimKey.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
