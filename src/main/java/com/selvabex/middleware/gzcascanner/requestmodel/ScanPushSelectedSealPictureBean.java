/*
 * Records which seal picture was picked, by its id, together with an opaque payload echoed back to
 * the caller. Setters return this for chaining and accept null without complaint, so an unset id
 * simply reads back as null.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA提交选中图章Bean
 */
public class ScanPushSelectedSealPictureBean {

    /**
     * 业务系统自定义数据，该字段内容直接由业务系统回传
     */
    private Object expandContent;

    /**
     * 选中的签章的唯一标识
     */
    private String sealPictureId;

    public Object getExpandContent() {
        return expandContent;
    }

    public String getSealPictureId() {
        return sealPictureId;
    }

    public ScanPushSelectedSealPictureBean setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }

    public ScanPushSelectedSealPictureBean setSealPictureId(String sealPictureId) {
        this.sealPictureId = sealPictureId;
        return this;
    }
}
