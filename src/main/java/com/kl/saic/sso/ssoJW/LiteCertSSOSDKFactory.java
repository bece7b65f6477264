/*
 * Builds and caches one shared SDK instance for the app. getSdk starts ADB log capture and sets up
 * socket status on every call. On the first call only, it creates LiteCertSSOImpl with a proxy
 * client from initProxy, which copies the SKF config, sets up the file store and loads the native
 * proxy library.
 */
package com.kl.saic.sso.ssoJW;

import android.content.Context;

import app.kit.core.common.log.LogKit;
import app.kit.core.util.AssetKit;
import app.kit.core.util.SocketStatus;

import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.helper.ADBLogHelper;
import com.selladex.sdk.exception.SslSdkException;
import com.selladex.sdk.proxy.ProxyClient;

public class LiteCertSSOSDKFactory {

    private static ILiteCertSSOInterface mILiteCertSSOImpl = null;

    /**
     * The logging and socket setup run on every call, even when the cached instance is simply
     * returned.
     */
    public synchronized static ILiteCertSSOInterface getSdk(Context context) {
        ADBLogHelper.StartADBLogcat();
        ADBLogHelper.init(context);

        SocketStatus.getInstance().init(false);

        LogKit.info("LiteCertInstance location at=" + (mILiteCertSSOImpl == null ? "null" : mILiteCertSSOImpl.toString()));
        if (mILiteCertSSOImpl == null) {
            //配置sdk
            mILiteCertSSOImpl = new LiteCertSSOImpl(context, initProxy(context));
        }
        return mILiteCertSSOImpl;
    }

    private static ProxyClient initProxy(Context context) {
        //准备SKF配置文件
        AssetKit.copyAssets(context,new String[]{"SKFConfig.ini"}, true);
        //获取实例
        ProxyClient pProxyClient = ProxyClient.getInstance(context);
        //初始化SDK
        com.skf_filestore.sdk.FileStoreSdk.init(context);

        String libPath = context.getApplicationInfo().nativeLibraryDir;

        // Stays 0 if initProxy throws, so a failure yields a null client, and that null is still
        // handed to LiteCertSSOImpl.
        int result = 0;
        try {
            result = pProxyClient.initProxy(libPath);

        } catch (SslSdkException e) {
            LogKit.error("important error,init SSLSDK Failed"
                    + CheckKit.getStringFromThrow(e));
        }
        if (result == 1) return pProxyClient;
        return null;
    }
}
