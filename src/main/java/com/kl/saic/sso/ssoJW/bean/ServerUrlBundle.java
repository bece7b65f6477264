/*
 * Process-wide static holder of the CDS, single sign-on and gateway policy URLs. The setters fill
 * the fields, isUrlEmpty checks the first two, and saveBundle writes those two plus the given uid
 * and tid to StorageManager. gwPolicyUrl is kept only in memory.
 */
package com.kl.saic.sso.ssoJW.bean;

import app.storage.StorageManager;

import org.apache.commons.lang3.StringUtils;

/**
 * @describe CDS与单点服务鉴权业务domain
 */
public class ServerUrlBundle {
    private static String cdsUrl;
    private static String ssoServerUrl;
    public static String gwPolicyUrl;

    public static String getCdsUrl() {
        return cdsUrl;
    }

    public static String getGwPolicyUrl() {
        return gwPolicyUrl;
    }

    public static String getSsoServerUrl() {
        return ssoServerUrl;
    }

    /**
     * 判定CDS或单点地址是否为空
     *
     * @return true 为空
     */
    public static boolean isUrlEmpty() {
        // True if either URL is null or empty; a value of only spaces counts as set, since isEmpty
        // does not trim.
        return StringUtils.isEmpty(cdsUrl) || StringUtils.isEmpty(ssoServerUrl);
    }

    /**
     * Persists the current static URLs, so the setters must run first; otherwise whatever the
     * fields hold, possibly null, is passed on.
     */
    public static void saveBundle(String latestUid,String latestTid) {
        savetoSTM(cdsUrl, ssoServerUrl, latestUid,latestTid);
    }

    /**
     * 保存到存储
     */
    private static void savetoSTM(String cdsUrl, String ssoUrl,String latestUid,String latestTid) {

        // Written under the fixed keys CDS_URL, SSO_URL, SSO_LATEST_UID and SSO_LATEST_TID, which
        // any reader must use.
        StorageManager.getInstance().put("CDS_URL", cdsUrl);
        StorageManager.getInstance().put("SSO_URL", ssoUrl);
        StorageManager.getInstance().put("SSO_LATEST_UID", latestUid);
        StorageManager.getInstance().put("SSO_LATEST_TID", latestTid);

    }



    public static void setCdsUrl(String cdsUrl) {
        ServerUrlBundle.cdsUrl = cdsUrl;
    }

    public static void setGwPolicyUrl(String gwPolicyUrl) {
        ServerUrlBundle.gwPolicyUrl = gwPolicyUrl;
    }

    public static void setSsoServerUrl(String ssoServerUrl) {
        ServerUrlBundle.ssoServerUrl = ssoServerUrl;
    }
}
