/*
 * Wraps only an opaque caller-defined payload that is passed back unchanged; the setter returns
 * this so it can be chained.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA自动POST数据Bean
 */
public class ScanPostAutoDataBean {

    /**
     * 业务系统自定义数据，该字段内容直接由业务系统回传
     */
    private Object expandContent;

    public Object getExpandContent() {
        return expandContent;
    }

    public ScanPostAutoDataBean setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }
}
