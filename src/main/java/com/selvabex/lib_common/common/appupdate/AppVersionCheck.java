/*
 * Serializable update description that the dialog carries in its arguments. It holds the download
 * URL, file digest, description, version label and two flags, each with a plain getter and setter
 * that do no validation.
 */
package com.selvabex.lib_common.common.appupdate;

import java.io.Serializable;

public class AppVersionCheck implements Serializable {
    private String downUrl;//url
    /**
     * Stored as given; nothing in this class checks it against a downloaded file.
     */
    private String fileMD5;//md5
    private String updateDesc;//update description
    private String newVersion;//update new version
    /**
     * When true, the dialog hides its cancel button and its background-download option.
     */
    private boolean forcedUpdate;//update state
    private boolean hasNewVersion;//has New Version

    public String getDownUrl() {
        return downUrl;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
