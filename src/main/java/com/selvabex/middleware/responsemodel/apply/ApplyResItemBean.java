/*
 * Item describing one application group: its id, name, picture id, and a flag for the
 * supplementary-entry state.
 */
package com.selvabex.middleware.responsemodel.apply;

public class ApplyResItemBean {

    private String appgroupid;//应用分组Id
    private String appgroupname;//应用分组名称
    private String pictureid;//应用分组图片Id
    private boolean isApplicationRenewal;//应用补录状态标志位

    public String getAppgroupid() {
        return appgroupid;
    }

    public String getAppgroupname() {
        return appgroupname;
    }

    public String getPictureid() {
        return pictureid;
    }

    /**
     * Boolean getter in is-form; the flag is false until set.
     */
    public boolean isApplicationRenewal() {
        return isApplicationRenewal;
    }

    public void setAppgroupid(String appgroupid) {
        this.appgroupid = appgroupid;
    }

    public void setAppgroupname(String appgroupname) {
        this.appgroupname = appgroupname;
    }

    /**
     * Only this setter returns this; the others are void, so a chain must end here.
     */
    public ApplyResItemBean setApplicationRenewal(boolean applicationRenewal) {
        isApplicationRenewal = applicationRenewal;
        return this;
    }

    public void setPictureid(String pictureid) {
        this.pictureid = pictureid;
    }

}
