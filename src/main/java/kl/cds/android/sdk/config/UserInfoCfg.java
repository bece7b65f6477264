/*
 * Keeps user and device identifiers (tid, uid, cid, mid, imei) as public string fields that
 * default to empty, and writes each change through a ConfigStore. The constructor assigns the
 * store before running the inherited init. Every setter assigns its field and then saves, and
 * wraps any save failure in a RuntimeException.
 */
package kl.cds.android.sdk.config;

import app.logger.LiteSdkLog;

import app.common.config.store.ConfigStore;
import kl.common.config.ConfigObj;

public class UserInfoCfg extends ConfigObj {
    private static final long serialVersionUID = 2504967102065110005L;

    private final ConfigStore configStore;

    /**
     * Unlike ApiClientCfg, a null store is accepted here; getCfgStore then returns the shared
     * no-op store instead.
     */
    public UserInfoCfg(ConfigStore configStore) {
        this.configStore=configStore;
        super.init();
    }
    private void saveQuietly(){
        try {
            save();
        } catch (Exception ex) {
            throw new RuntimeException("配置写入文件失败",ex);
        }
    }

    public String getTid() {
        return tid;
    }

    public String getUid() {
        return uid;
    }

    public String getCid() {
        return cid;
    }

    public String getMid() {
        return mid;
    }

    public String getImei() {
        return imei;
    }

    public void setTid(String tid) {
        this.tid = tid;
        saveQuietly();
    }

    public void setUid(String uid) {
        this.uid = uid;
        saveQuietly();
    }

    public void setCid(String cid) {
        // Logs the old and new cid before overwriting, so the previous value is recorded even if
        // the save below fails.
        LiteSdkLog.debug("Warning important change!Cid changed from "+this.cid+" to "+cid);
        this.cid = cid;
        saveQuietly();
    }

    public void setMid(String mid) {
        this.mid = mid;
        saveQuietly();
    }

    public void setImei(String imei) {
        this.imei = imei;
        saveQuietly();
    }

    public String tid ="";
    public String uid ="";
    public String cid ="";
    public String mid ="";
    public String imei ="";

    @Override
    public void verifyConfig() {

    }

    @Override
    public ConfigStore getCfgStore() {
        return (configStore ==null)?NullConfigStore.getNullConfigStore(): configStore;
    }
}
