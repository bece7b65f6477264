/*
 * Describes one page of seal pictures: a list of entries, each an id plus Base64 image content,
 * along with a flag, the URL to post to, and whether more pages follow. The nested SealPictureBean
 * is the entry type held in the list. All setters return this, so a page can be built by chaining.
 */
package com.selvabex.middleware.gzcascanner.responsemodel;

import java.util.List;

/**
 * Description: 图章列表信息
 */
public class ScanSealPictureObj {

    /**
     * 签名图片标识
     */
    private String sealPictureFlag;

    /**
     * 图章列表POST地址
     */
    private String sealPicturePostUrl;

    /**
     * 图章列表
     */
    private List<SealPictureBean> sealPictureList;

    /**
     * 是否有下一页
     */
    private boolean isNextPage;

    /**
     * 签名图片对象
     */
    public static class SealPictureBean {
        /**
         * 签名图片的base64格式
         */
        private String sealPictureContent;

        /**
         * 图片id
         */
        private String sealPictureId;

        public String getSealPictureContent() {
            return sealPictureContent;
        }

        public String getSealPictureId() {
            return sealPictureId;
        }

        /**
         * Content is Base64 image data stored as text; no decoding or format check happens here.
         */
        public SealPictureBean setSealPictureContent(String sealPictureContent) {
            this.sealPictureContent = sealPictureContent;
            return this;
        }

        public SealPictureBean setSealPictureId(String sealPictureId) {
            this.sealPictureId = sealPictureId;
            return this;
        }
    }

    public String getSealPictureFlag() {
        return sealPictureFlag;
    }

    public List<SealPictureBean> getSealPictureList() {
        return sealPictureList;
    }

    public String getSealPicturePostUrl() {
        return sealPicturePostUrl;
    }

    /**
     * The field is named isNextPage, but this getter and setNextPage follow JavaBeans boolean
     * naming, so the exposed property is nextPage; it defaults to false, meaning no further page.
     */
    public boolean isNextPage() {
        return isNextPage;
    }

    public ScanSealPictureObj setNextPage(boolean nextPage) {
        isNextPage = nextPage;
        return this;
    }

    public ScanSealPictureObj setSealPictureFlag(String sealPictureFlag) {
        this.sealPictureFlag = sealPictureFlag;
        return this;
    }

    public ScanSealPictureObj setSealPictureList(List<SealPictureBean> sealPictureList) {
        this.sealPictureList = sealPictureList;
        return this;
    }

    public ScanSealPictureObj setSealPicturePostUrl(String sealPicturePostUrl) {
        this.sealPicturePostUrl = sealPicturePostUrl;
        return this;
    }
}
