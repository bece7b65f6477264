/*
 * Describes one page request for a seal-picture list: which page, how many entries per page, and
 * an opaque payload returned unchanged. Setters return this for chaining.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA获取图章列表Bean
 */
public class ScanPostSealPictureBean {

    /**
     * 业务系统自定义数据，该字段内容直接由业务系统回传
     */
    private Object expandContent;

    /**
     * 向服务端发送需要获取服务端的第几页数据
     */
    private String page;

    /**
     * 向服务端发送每页数据的大小
     */
    private String size;

    public Object getExpandContent() {
        return expandContent;
    }

    public String getPage() {
        return page;
    }

    public String getSize() {
        return size;
    }

    public ScanPostSealPictureBean setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }

    /**
     * Page and size are kept as strings, so callers must format numbers themselves, e.g.
     * setPage(String.valueOf(2)); no numeric or range check happens here.
     */
    public ScanPostSealPictureBean setPage(String page) {
        this.page = page;
        return this;
    }

    public ScanPostSealPictureBean setSize(String size) {
        this.size = size;
        return this;
    }
}
