/*
 * Picks a TID and stores it, along with a UUID built from device fields, in a private
 * SharedPreferences file. generateTid tries, in order, the tid argument, the cached TID, an ID
 * made from imei when a local certificate expires before dateLine, the cached UUID, and a new UUID
 * that it then caches. checkTid and saveTid write the TID cache, which generateTid only reads. All
 * fields are static and set by the constructor, so a TidHelper must exist before any method runs,
 * and each new instance replaces the Context and preferences for all.
 */
package com.kl.saic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.logger.LiteSdkLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kl.cds.android.sdk.helper.IDHelper;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.JDeviceMgr;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.provider.ProviderMgr;
import security.pki.x509.X509Cert;

/**
 *
 * <p>
 * 处理TID和UUID的保存，获取，丢失处理等操作
 */

public class TidHelper {


    private static Context mContext;
    private static SharedPreferences mSharedPreferences;
    private static final String DataBefore = "2019-12-26";
    private static Date dateLine;
    static final String CACHE_KEY_TID = "TID_KEY";
    static final String CACHE_KEY_UUID = "UUID";

    /**
     * Assignments run in order, so an exception from getSharedPreferences leaves dateLine and
     * mContext as they were before.
     */
    public TidHelper(Context mContext) {
        try {
            mSharedPreferences = mContext.getSharedPreferences("DFKAES128", Context.MODE_PRIVATE);
            // SimpleDateFormat parses to midnight at the start of that day in the default time
            // zone.
            dateLine = new SimpleDateFormat("yyyy-MM-dd").parse(DataBefore);
            // Through this, the static field is written, so the value is shared by every instance.
            this.mContext = mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否有key的证书文件
     *
     * @return 找到的第一张证书，没有则返回null
     */
    private static X509Cert checkLocalCertExistAndExport(Context context) {
        try {
            // If no provider is registered after loading, the DeviceException thrown below is
            // caught and the method returns null.
            ProviderMgr.loadProvider("KOAL File Store v1.0", context);
            if (ProviderMgr.getProviders().length <= 0) {
                throw new DeviceException(-1, "初始化");
            }
            ProviderMgr.getProviders()[0].getHandle();
            List<kl.certdevice.JDevice> keyList = JDeviceMgr.enumDevice();
            if (keyList.size() > 0) {
                for (kl.certdevice.JDevice key : keyList) {
                    JDeviceEnroll enroll = new JDeviceEnroll(key);
                    // The first device that exports a non-null certificate wins; any exception
                    // anywhere gives null.
                    X509Cert cert = enroll.exportCertificate(true);
                    if (cert != null) {
                        return cert;
                    }
                }
            }
        } catch (Exception e) {
            LiteSdkLog.error("try check cert failed when generateTid!");
            e.printStackTrace();
        }
        return null;
    }

    private String generateUUID() {
        // Fallback used when any of the three Build fields is null.
        String uuid = "3536373839";
        if (Build.MANUFACTURER != null && Build.TYPE != null && Build.MODEL != null) {
            // hashCode can be negative; for hashes 123, 456 and -7 the result is 351233645637-7.
            uuid = "35" + Build.MANUFACTURER.hashCode() + "36" + Build.TYPE.hashCode() + "37" + Build.MODEL.hashCode();
        }
        return uuid;
    }

    private static String getCacheUUID() {
        try {
            // Gives an empty string when nothing is stored, and null only if reading throws.
            String uuid = mSharedPreferences.getString(CACHE_KEY_UUID, "");
            Log.d("[FS]", "get cached UUID:" + uuid);
            return uuid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The remove and the put go out in one commit, which writes synchronously; its boolean
        // result is ignored.
        editor.remove(key);//删除原来的
        editor.putString(key, value);
        editor.commit();//提交修改

        Log.d("[FS]", "save cached " + key + ":" + value);
    }

    /**
     * Returns true unless saveString throws.
     */
    private static boolean saveUUID(String uuid) {
        try {
            saveString(CACHE_KEY_UUID, uuid);
            Log.d("[FS]", "save cached UUID:" + uuid);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 比较当前tid是否和本地缓存的一致，不一致更新缓存成新的并返回false
     *
     * @param tid 业务方传入
     */
    public boolean checkTid(String tid) {
        // A null tid throws at equals. Example: with nothing cached, checkTid("A1") returns false
        // and stores A1, and a second call returns true.
        String cahedTid = mSharedPreferences.getString(CACHE_KEY_TID, "");
        boolean result = tid.equals(cahedTid);
        LiteSdkLog.debug("check tid result:" + result + ",cahed tid=" + cahedTid + ",newTid=" + tid);
        if (!result) {
            saveString(CACHE_KEY_TID, tid);
        }
        return result;
    }

    /**
     * 遵循4个规则
     * 1、输入TID，使用输入的TID
     * 2、读取缓存的TID,有直接使用
     * 3、读取到的证书有效期在2019年12月26日之前，使用IMEI转tid
     * 4、读取缓存的UUID,如果没有，生成新的UUID并缓存
     *
     * @param tid
     * @param imei
     * @return
     */
    public String generateTid(String tid, String imei) {
        // This is read before tid is checked, so the preferences must be initialised even when a
        // tid is supplied.
        String cacheTid = getCachedTid();
        if (!TextUtils.isEmpty(tid)) {
            LiteSdkLog.debug("use imei as TID:" + tid);
            return tid;
        } else if (!cacheTid.isEmpty()) {
            LiteSdkLog.debug("use cached TID:" + cacheTid);
            return cacheTid;
        } else {
            X509Cert cert = checkLocalCertExistAndExport(mContext);

            // Only a certificate whose notAfter falls strictly before midnight of dateLine takes
            // the imei route; a null certificate goes to the UUID route.
            if (cert != null && cert.getNotAfter().before(dateLine)) {
                // This imei-based ID is returned without being cached.
                tid = IDHelper.generateTid(imei);
                LiteSdkLog.debug("use imei as TID,origin tid:" + imei);
                LiteSdkLog.debug("use imei as TID,final tid:" + tid);
                return tid;
            } else {
                String uuid = getCacheUUID();
                // TextUtils.isEmpty covers both the empty string and the null that getCacheUUID
                // can return.
                if (!TextUtils.isEmpty(uuid)) {
                    LiteSdkLog.debug("use cached uuid as TID:" + uuid);
                    return uuid;
                } else {
                    String newUUID = generateUUID();
                    // The result of saveUUID is ignored, so the new UUID is returned even if
                    // caching failed.
                    saveUUID(newUUID);//存本地
                    LiteSdkLog.debug("use new uuid as TID:" + newUUID);
                    return newUUID;
                }
            }
        }
    }

    /**
     * Returns an empty string when no TID has been saved.
     */
    public String getCachedTid() {
        String cahedTid = mSharedPreferences.getString(CACHE_KEY_TID, "");
        return cahedTid;
    }

    public void saveTid(String newTid){
        saveString(CACHE_KEY_TID, newTid);
    }
}
