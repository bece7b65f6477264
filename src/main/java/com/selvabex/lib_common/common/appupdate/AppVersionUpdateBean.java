/*
 * Plain update record holding a forced flag, version, size and description. Its setters return
 * this, so values chain in one expression, such as new
 * AppVersionUpdateBean().setVersion(v).setForcedUpdate(true).
 */
package com.selvabex.lib_common.common.appupdate;

public class AppVersionUpdateBean {
    //是否需要强制更新
    private boolean forcedUpdate;
    private String version;
    /**
     * The size is kept as a string, so no unit or numeric form is enforced.
     */
    private String fileSize;
    private String describe;

    public String getDescribe() {
        return describe;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public AppVersionUpdateBean setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public AppVersionUpdateBean setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public AppVersionUpdateBean setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
        return this;
    }

    public AppVersionUpdateBean setVersion(String version) {
        this.version = version;
        return this;
    }


    public AppVersionUpdateBean() {
    }

}
