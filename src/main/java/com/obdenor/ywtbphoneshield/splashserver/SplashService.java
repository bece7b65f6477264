/*
 * Performs app start-up work off the main thread: start() sends the BAZ action, and onHandleIntent
 * runs initAll on the IntentService worker thread. initAll sets up crash reporting, push, the
 * database and configuration, the image loader, cached user and certificate data, and the
 * fingerprint flags, in that order. Results are stored in shared static holders such as
 * UserSession and AppConstants. The FOO action goes to handleExtras instead.
 */
package com.obdenor.ywtbphoneshield.splashserver;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import app.common.util.SharedPrefsUtil;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.tencent.bugly.crashreport.CrashReport;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.manager.ConfigLoader;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.UserBaseInfoDao;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.session.CertificateDataLoader;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.fingerprint.FingerprintHelper;

import java.io.InputStream;

public class SplashService extends IntentService {

    private static final String ACTION_FOO = "com.obdenor.ywtbpersonalms.splashserver.action.FOO";
    private static final String ACTION_BAZ = "com.obdenor.ywtbpersonalms.splashserver.action.BAZ";
    private static final String EXTRA_PARAM1 = "com.obdenor.ywtbpersonalms.splashserver.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.obdenor.ywtbpersonalms.splashserver.extra.PARAM2";

    /**
     * Any context can call this; the service queues the intent and handles queued intents one at a
     * time in the background.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SplashService.class);
        intent.setAction(ACTION_BAZ);
        context.startService(intent);
    }

    public SplashService() {
        super("SplashService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleExtras(param1, param2);
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                initAll();
            }
        }
    }

    private void handleExtras(String param1, String param2) {

    }

    /**
     * 初始化全部
     */
    private void initAll() {

        BaseApplication mApplication = BaseApplication.getInstance();

        // Crash reporting is set up first, so failures in the later steps can be reported.
        initBugly(mApplication);

        initJPush(mApplication);

        // The database and configuration are set up before initCertData, whose DAO loads come
        // later in this sequence.
        initDatabase(mApplication);

        //初始化图片加载
        initGlide(mApplication);

        initCertData();

        // The fingerprint flags are written last, after initCertData has refreshed the login way.
        initFingerprint();

    }

    /**
     * 初始化指纹模块
     */
    private void initFingerprint() {

        // The helper is warmed up before its getInstance queries, whose two results set the
        // device-support and enrolled flags on the shared login-way object; that object is then
        // logged as JSON.
        FingerprintHelper.warmUp();

        UserSession.memberLoginWay.setSupportFingerprintByDevice(FingerprintHelper.getInstance().isHardwareAvailable());
        UserSession.memberLoginWay.setInputFingerprintByDevice(FingerprintHelper.getInstance().isEnrolled());
        LogUtil.logError("SplashServer", "第一条用户数据：userLoginWayInfo:" + GsonUtil.toJson(UserSession.memberLoginWay));
    }

    private void initJPush(BaseApplication mApplication) {
        //初始化JPush模块
        //调试模式，生产环境关闭
        JPushInterface.setDebugMode(false);
        JPushInterface.init(mApplication);
        LogUtil.logError("SplashServer", "极光推送初始化成功");
        // The push registration id is read from shared preferences under REGISTRATION_ID_KEY, with
        // an empty default, and kept in AppConstants for later use.
        AppConstants.jPushRegistrationId = SharedPrefsUtil.getInstance().get("REGISTRATION_ID_KEY", "");
        LogUtil.logError("SplashServer", "jPushRegistrationId:" + AppConstants.jPushRegistrationId);
    }

    private void initCertData() {
        //加载用户个人信息
        UserBaseInfoDao.loadUserBaseInfo();
        // Each load is followed by a JSON log of the static field it fills, so the logs show what
        // was cached.
        LogUtil.logError("SplashServer", "userInfoBase:" + GsonUtil.toJson(UserSession.userBaseInfo));

        UserLoginWayDao.refreshLoginWay();

        CertificateDataLoader.loadAreaList();
        LogUtil.logError("SplashServer", "mProvinceDataList:" + GsonUtil.toJson(UserSession.areaList));

        //加载证书信息
        CertificateDataLoader.loadCertBindDevice();
        LogUtil.logError("SplashServer", "certBindDeviceId:" + AppConstants.caName);
    }

    /**
     * 初始化数据库模块
     *
     * @param mApplication
     */
    private void initDatabase(BaseApplication mApplication) {
        //初始化数据库模块
        MiddlewareTableManager.init(mApplication);

        // Configuration is loaded only after the table manager has been initialized with the
        // application.
        ConfigLoader.loadConfig();

        LogUtil.logError("SplashServer", "数据库初始化成功");
    }

    /**
     * 初始化腾讯bugy
     *
     * @param mApplication
     */
    private void initBugly(BaseApplication mApplication) {
        LogUtil.logError("SplashServer", "腾讯Bugly初始化成功");
        CrashReport.initCrashReport(mApplication, "YOUR_BUGLY_APP_ID", true);
    }

    private void initGlide(BaseApplication mApplication) {
        // Glide's URL loader is replaced, so GlideUrl requests go through the application's OkHttp
        // client.
        Glide.get(mApplication).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mApplication.getHttpClient()));
    }

}
