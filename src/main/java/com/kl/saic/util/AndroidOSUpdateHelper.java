/*
 * Decides whether the app's unpacked assets must be wiped after the device moves to Android 10
 * (SDK 29) or a build marked as Q, and if so wipes them and makes the app stop. check() drives the
 * flow: isNeedClearCache decides, deleteCache removes dataDir/assets, and OSupdateUI either hands
 * off to the registered AndroidOSUpdateCallBack and then throws, or shows a toast and kills the
 * process. All state is static: the singleton, the callback and the Context. getInstance
 * overwrites the Context on every call, so it must run before check or the cache methods touch
 * context.
 */
package com.kl.saic.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import app.logger.LiteSdkLog;
import app.monitor.ToastUtils;

import com.kl.saic.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Properties;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import lombok.SneakyThrows;

/**
 * 处理Android OS强制升级后本地assets缓存的清理，需要时清理缓存并提示用户重启应用
 */
public class AndroidOSUpdateHelper {
    /**
     * 是否忽略OS强制升级。
     */
    private static boolean isIgnore = true;
    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static AndroidOSUpdateHelper mInstance;
    /**
     * Static, so one callback serves every instance; when it is null OSupdateUI falls back to the
     * toast-and-exit path.
     */
    private static AndroidOSUpdateCallBack mUpdateCallBack;//自定义app更新提示弹框

    /**
     * Read by deleteCache, isNeedClearCache and OSupdateUI; it holds whichever Context the most
     * recent getInstance call passed.
     */
    public static Context context;

    /**
     * 用于处理单例模式
     *
     * @return
     */
    public synchronized static AndroidOSUpdateHelper getInstance(Context context) {
        // The synchronized static method holds the class lock, so two threads cannot both create
        // an instance.
        if (mInstance == null) {
            mInstance = new AndroidOSUpdateHelper();
        }
        // This assignment runs even when the instance already exists, so a later caller's Context
        // replaces an earlier one for all users.
        AndroidOSUpdateHelper.context = context;
        return mInstance;
    }


    /**
     * 用于提供设置通知用户进行版本更新的接口
     *
     * @param updateCallBack
     */
    public static void setmUpdateCallBack(AndroidOSUpdateCallBack updateCallBack) {
        // Replaces any earlier callback; passing null brings back the built-in toast prompt.
        mUpdateCallBack = updateCallBack;
    }


    /**
     * 检查是否需要处理OS强制升级，需要时清理assets缓存并提示用户
     *
     * @return true表示不需要处理或已处理, false需要清理但未成功清理缓存。
     * 未设置回调时提示后应用直接退出
     */
    public boolean check() {
        // isIgnore is private and only ever holds its initial true, so every call returns here
        // before any check runs.
        if (isIgnore) return true;
        LiteSdkLog.debug("Start check if we need to deal with os update!");
        if (isNeedClearCache()) {
            if (!deleteCache()) {
                LiteSdkLog.debug("Need to update os cache but failed!");
                return false;
            } else {
                // OSupdateUI does not return normally: with a callback it throws CdsSdkException
                // out of check, and without one it ends the process.
                OSupdateUI();
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * delete the assets folder (db and SKFConfig.ini) for the os update helper
     */
    public boolean deleteCache() {
        try {
            //data/data/guid/assets/**
            String rootPath = context.getApplicationInfo().dataDir;
            // For a dataDir of /data/data/pkg this gives /data/data/pkg/assets/, the folder that
            // also holds SKFConfig.ini.
            String assetsForder = rootPath + "/assets/";
            // With a null exclusion list the whole folder goes. The boolean from deleteDir is not
            // consulted, so this method reports true whenever no exception is thrown.
            deleteDir(new File(assetsForder), null);
            LiteSdkLog.warn("release db and sdk.ini forced by os update helper success!!!!");
            return true;
        } catch (Exception e) {
            LiteSdkLog.warn("release db and sdk.ini forced by os update helper failed!!!!");
            return false;
        }
    }

    /**
     * judge if has something to do with os update depending on android version and algorithm
     * condition:
     * 1. if os version>=29 or isQ or codename contains Q
     * and
     * 2. DevInfoType in SKFConfig.ini is set and is not PARAM
     */
    public boolean isNeedClearCache() {
        try {
            // A missing isQ resource throws, and the catch below then turns the whole answer into
            // false.
            boolean isQ = context.getResources().getBoolean(R.bool.isQ);
            int version = Build.VERSION.SDK_INT;
            String versionName = Build.VERSION.CODENAME;
            // Any one of the three conditions is enough; for example SDK 28 with isQ false and no
            // Q in the codename takes the else branch.
            if (version >= 29 || isQ || versionName.contains("Q")) {
                LiteSdkLog.warn("version=" + version + ",isQ=" + isQ + ",build verisonName=" + versionName + ",check if we need to update!");
                //1.read algorithm from SKFConfig.ini
                String rootPath = context.getApplicationInfo().dataDir;
                String configPath = rootPath + "/assets/SKFConfig.ini";
                //2.read algorithem
                String ALGORITHM = "DevInfoType";
                File configFile = new File(configPath);
                // When the config file is absent nothing is logged and the method falls through to
                // the final false.
                if (configFile.exists()) {
                    Properties properties = new Properties();
                    properties.load(new FileInputStream(configFile));
                    String algorithm = properties.getProperty(ALGORITHM);
                    // A missing key yields null, which TextUtils.isEmpty treats as empty, so there
                    // is no clearing. Trimming means " PARAM " also counts as PARAM.
                    if (!TextUtils.isEmpty(algorithm) && !algorithm.trim().equals("PARAM")) {
                        LiteSdkLog.warn("os is " + version + " and algorithm=" + algorithm + ",we need clear cache!!!!");
                        return true;
                    } else {
                        LiteSdkLog.warn("os is " + version + " and algorithm=" + algorithm + ",no need clear cache!!!!");
                        return false;
                    }
                }
            } else {
                LiteSdkLog.warn("version=" + version + ",isQ=" + isQ + ",build verisonName=" + versionName + "<28,no need to update!");
            }
        } catch (Exception e) {
            LiteSdkLog.error("try to decide if need clear cache by os version and algorithm failed!");
        }
        return false;
    }

    /**
     * 删除文件夹及内部所有文件,升级OS版本后需要把assets目录下所有内容删除
     *
     * @param exceptList String[]里面的文件名不删除
     * @return 全部删除成功返回true（含保留文件的目录本身不删除），删除失败返回false
     */
    private boolean deleteDir(File dir, String[] exceptList) {
        boolean returnValue = true;
        // A plain file skips the loop and is just deleted below.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // An excluded child is left in place and marks this directory as not deletable, so
                // it and every parent directory survive.
                if (exceptList != null && Arrays.asList(exceptList).contains(children[i])) {
                    returnValue = false;
                    continue;
                }
                boolean success = deleteDir(new File(dir, children[i]), exceptList);
                if (!success) {
                    // The first child that cannot be removed stops the loop, leaving its later
                    // siblings untouched.
                    return false;
                }
            }
        }
        // File.delete only removes an empty directory, so it is attempted only when every child
        // went and none was excluded.
        if (returnValue) returnValue = dir.delete();
        return returnValue;
    }


    /**
     * Android OS升级后的回调方法，用于提供兼容不同app更新提示界面必须的回调接口
     */
    public interface AndroidOSUpdateCallBack {
        /**
         * Invoked after the assets folder is deleted and just before CdsSdkException is thrown.
         */
        void onUpdateSuccess();
    }


    @SneakyThrows
    private void OSupdateUI() {
        if (mUpdateCallBack != null) {
            LiteSdkLog.debug("AndroidOSUpdatehelper use updateCallBack UI!");
            mUpdateCallBack.onUpdateSuccess();
            // The exception reaches check's caller; the callback must therefore do its UI work
            // before returning.
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_ANDROID_OS_UPGRADE_ERROR);
        } else {//兼容各应用统一提示
            ToastUtils.show(context, "系统强制升级，3秒后自动退出应用，重启后请重新发证！");
            try {
                // The three-second pause matches the toast text; an interrupt only prints its
                // stack trace, and the process is killed anyway.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // killProcess ends this app's own process; System.exit follows in case the kill has
            // not yet taken effect.
            Process.killProcess(Process.myPid());
            System.exit(0);

        }
    }


}
