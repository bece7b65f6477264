/*
 * Obtains tickets (TGT) from the SSO API and caches them per user id. Each public getTGT_Type*
 * method builds a request map with a "type" key and credential fields. The private getTGT then
 * signs the current time, attaches the signature only for pkcs7, adds an "extend" JSON of
 * terminalType plus the caller's extras, calls the API and stores the returned label under the
 * SDK's current uid. The cache and the LiteCertSSOImpl reference are static, so all instances
 * share them and each construction replaces both. getInstance lazily creates a single instance
 * under the class lock.
 */
package com.kl.saic.sso.ssoJW.helper;

import android.text.TextUtils;

import app.sso.api.SsoApiClient;
import app.sso.model.RowInfo;

import com.google.gson.Gson;
import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.bean.Result;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.kit.StringKit;
import com.kl.saic.sso.ssoJW.LiteCertSSOImpl;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class TGTManager {
    /**
     * 类实例
     **/
    private static TGTManager mInstance;
    /**
     * tgt缓存
     **/
    private static Hashtable<String, String> tgtCacheMap;
    /**
     * 动态导入的引用
     **/
    private static LiteCertSSOImpl liteCertSSO;
    /**
     * 接口入参信息，证书
     **/
    private final String USER_AUTH_TYPE_PKCS7 = "pkcs7";
    /**
     * 接口入参信息，密码
     **/
    private final String USER_AUTH_TYPE_PWD = "pwd";
    /**
     * 接口入参信息，动态码
     **/
    private final String USER_AUTH_TYPE_V2QRCODE = "v2qrcode";

    public TGTManager(LiteCertSSOImpl objBak) {
        liteCertSSO = objBak;
        // Hashtable synchronizes each single call and rejects null keys and values with
        // NullPointerException.
        tgtCacheMap = new Hashtable<String, String>();
    }

    /**
     * 签名时间戳后请求tgt，并缓存到当前用户
     *
     * @param sCertUid  认证类型
     * @param mAuthURL  接口入参
     * @param extendMap 扩展参数
     * @return tgt
     * @throws SmfSdkException
     */
    private String getTGT(String sCertUid, String sSSOVendor, String mCurrentUid, Map<String, String> mAuthURL,
                          Map<String, String> extendMap) throws SmfSdkException {
        //签名时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The timestamp is whole seconds as decimal text, so 5999 ms becomes "5". Its bytes are
        // signed, and checkNotOkStop stops on a failing result.
        Result certResult = LiteCertSSOImpl.ismf.SMF_SignMessage(LiteCertSSOImpl.smfCtx, true, timeStamp.getBytes());
        CheckKit.checkNotOkStop(certResult);
        // The signature arrives as boxed Byte[] and is converted by translateByteArrayRev, then
        // turned into a string with the platform default charset.
        Byte[] temp = (Byte[]) certResult.getObjectArray();
        byte[] signCertBytes = StringKit.translateByteArrayRev(temp);
        String pkcs7 = new String(signCertBytes);
        // Only the pkcs7 branch adds the signature, as "cert"; the pwd and v2qrcode branches add
        // nothing.
        if (sCertUid.equals(USER_AUTH_TYPE_PWD)) {

        } else if (sCertUid.equals(USER_AUTH_TYPE_PKCS7)) {
            mAuthURL.put("cert", pkcs7);
        } else if (sCertUid.equals(USER_AUTH_TYPE_V2QRCODE)) {

        }

        Gson gson = new Gson();
        // LinkedHashMap keeps terminalType first in the JSON. A caller entry with the same key
        // overwrites it, and a null extendMap throws from putAll.
        Map<String, String> extend = new LinkedHashMap<>();
        extend.put("terminalType", "Android");
        extend.putAll(extendMap);

        mAuthURL.put("extend", gson.toJson(extend));
        RowInfo rowInfo = SsoApiClient.getInstance().fetchMappedRecord(mAuthURL);
        // Any row count other than 20000 throws with that value in the message, so nothing is
        // cached on failure.
        if (rowInfo.getRowCount() != 20000) {
            throw new SmfSdkException("获取tgt失败，错误码：" + rowInfo.getRowCount());
        }
        String tgt = rowInfo.getLabel();
        // If the SDK reports no current uid, this throws, and the fetched ticket is not returned
        // either.
        saveCurrentTGT(tgt);
        return tgt;
    }

    /**
     * 本地清除TGT
     */
    public void clearTGT(String uid) {
        // Keeps only uid's ticket and drops all others; for example {a:t1, b:t2} with uid a leaves
        // {a:t1}. An empty ticket is not put back, and a null uid throws from Hashtable.get.
        String tgt = tgtCacheMap.get(uid);
        tgtCacheMap.clear();
        if (!TextUtils.isEmpty(tgt))
            tgtCacheMap.put(uid, tgt);
    }

    /**
     * 返回当前TGT
     */
    public String getCurrentTGT() {
        // Returns null when no current uid is set, and also when that uid has no cached ticket.
        String curUid = liteCertSSO.ismf.sdk.getUserInfoCfg().uid;
        if (!TextUtils.isEmpty(curUid)) {
            return tgtCacheMap.get(curUid);
        } else {
            return null;
        }
    }

    /**
     * pkcs7方式获取tgt
     *
     * @param moduleCode 调用方模块
     * @param sSSOVendor vendor
     * @param mapMappedFeature   参数
     * @return tgt
     * @throws SmfSdkException
     */
    public String getTGT_TypePkcs7(String moduleCode, String sSSOVendor, Map<String, String> mapMappedFeature) throws SmfSdkException {
        Map<String, String> mAuthURL = new Hashtable<String, String>();
        mAuthURL.put("type", USER_AUTH_TYPE_PKCS7);
        return getTGT(USER_AUTH_TYPE_PKCS7, moduleCode, sSSOVendor, mAuthURL, mapMappedFeature);
    }

    /**
     * 密码方式获取tgt
     *
     * @param Application 调用方模块
     * @param sSSOVendor  vendor
     * @param userName    参数
     * @param pwd         pwd
     * @return tgt
     * @throws SmfSdkException
     */
    public String getTGT_TypePwd(String Application, String sSSOVendor, String userName, String pwd, Map<String, String> mapMappedFeature) throws SmfSdkException {
        Map<String, String> mAuthURL = new Hashtable<String, String>();
        mAuthURL.put("type", USER_AUTH_TYPE_PWD);
        // Hashtable rejects nulls, so a null userName or pwd throws before any request is made.
        mAuthURL.put("username", userName);
        mAuthURL.put("password", pwd);
        return getTGT(USER_AUTH_TYPE_PWD, Application, sSSOVendor, mAuthURL, mapMappedFeature);
    }

    /**
     * 动态码方式获取tgt
     *
     * @param Application 调用方模块
     * @param sSSOVendor  vendor
     * @param pwd         pwd
     * @return tgt
     * @throws SmfSdkException
     */
    public String getTGT_TypeV2qrcode(String Application, String sSSOVendor, String pwd, Map<String, String> mapMappedFeature) throws SmfSdkException {
        Map<String, String> mAuthURL = new Hashtable<String, String>();
        mAuthURL.put("type", USER_AUTH_TYPE_V2QRCODE);
        // The dynamic code is sent under the "qrCredBase64" key.
        mAuthURL.put("qrCredBase64", pwd);
        return getTGT(USER_AUTH_TYPE_V2QRCODE, Application, sSSOVendor, mAuthURL, mapMappedFeature);
    }

    /**
     * 通过uid查询tgt
     *
     * @return
     */
    public String queryTGTByUid(String uid) {
        return tgtCacheMap.get(uid);
    }

    public void saveCurrentTGT(String tgt) throws SmfSdkException {
        // Tickets are keyed by the uid the SDK currently reports, never by a caller-supplied one.
        String curUid = liteCertSSO.ismf.sdk.getUserInfoCfg().uid;
        if (TextUtils.isEmpty(curUid)) {
            throw new SmfSdkException("get tgt without init sdk?check what's wrong!");
        }
        tgtCacheMap.put(curUid, tgt);
    }


    /**
     * 保存tgt
     *
     * @param sUID
     * @param TGT
     */
    public void setTGT(String sUID, String TGT) {
        // Unlike saveCurrentTGT, this stores under an explicit uid without checking it.
        tgtCacheMap.put(sUID, TGT);
    }

    /**
     * Being static synchronized makes the null check and the creation atomic, so concurrent first
     * calls share one instance; objBak is ignored after the first call.
     */
    public synchronized static TGTManager getInstance(LiteCertSSOImpl objBak) {
        if (mInstance == null) {
            mInstance = new TGTManager(objBak);
        }
        return mInstance;
    }

}
