/*
 * Application class whose initModules starts the splash service, then initializes the module
 * router, then the face SDK using the static license fields. Router failures in init are logged
 * and caught, so face SDK setup still runs after them.
 */
package com.obdenor.ywtbphoneshield;

import app.bribetix.impl.SdkFacade;
import app.common.util.LogUtil;
import lib.module.router.core.ModuleRouter;

import com.obdenor.ywtbphoneshield.splashserver.SplashService;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.middleware.BaseMiddleWareApplication;

public class App extends BaseMiddleWareApplication {
    /**
     * These three values are passed to SdkFacade.init in initFaceSdk.
     */
    public static String faceAppId ="YOUR_FACE_LICENSE_ID";
    public static String licenseFileName="idl-license.face-android";
    public static String licenseKey="";
    private void initFaceSdk(BaseApplication application) {
        // The server environment is applied before SdkFacade.init, and debug mode is turned off
        // after it.
        ServerConfig.applyEnvironment(false);
        SdkFacade.init(application,licenseKey,faceAppId,licenseFileName);
        SdkFacade.setDebug(false);
        LogUtil.logError("App_Application","");
    }

    private void initModuleLoader(BaseApplication application) {
        ModuleRouter.prepare();
        // ModuleRouter.prepare runs outside the try, so only a failure in init is logged and
        // swallowed.
        try {
            ModuleRouter.getInstance().init(application);
            LogUtil.logError("App_Application","");

        } catch (Exception exception) {
            LogUtil.logError("App_Application",""+exception.getMessage());
            exception.printStackTrace();

        }
    }

    @Override
    protected void initModules() {
        SplashService.start(BaseApplication.getInstance());
        initModuleLoader(this);
        initFaceSdk(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
