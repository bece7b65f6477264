/*
 * Holds a seal list together with one certificate's details, and inherits the order codes and
 * their label methods from BaseOrderResBean. Its setters, and those of the nested CertInfoBean,
 * return the object itself so calls can be chained, unlike the void setters it inherits.
 */
package com.selvabex.middleware.responsemodel.seal;

import com.selvabex.middleware.responsemodel.order.BaseOrderResBean;

import java.util.List;

public class SealListResBean extends BaseOrderResBean {

    /**
     * This stays null until setCertInfoBean is called, because getCertInfoBean does not create
     * one.
     */
    private CertInfoBean certInfoBean;

    /**
     * 印章列表
     */
    private List<SealItemResBean> sealItemList;

    public CertInfoBean getCertInfoBean() {
        return certInfoBean;
    }

    public List<SealItemResBean> getSealItemList() {
        return sealItemList;
    }

    public SealListResBean setCertInfoBean(CertInfoBean certInfoBean) {
        this.certInfoBean = certInfoBean;
        return this;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show through getSealItemList.
     */
    public SealListResBean setSealItemList(List<SealItemResBean> sealItemList) {
        this.sealItemList = sealItemList;
        return this;
    }

    /**
     * Holds three string fields for the certificate, with chained setters, as in new
     * CertInfoBean().setCertSerialNo(a).setCertValidDate(b).
     */
    public static class CertInfoBean {
        private String certSerialNo;
        private String certUnName;
        private String certValidDate;

        public String getCertSerialNo() {
            return certSerialNo;
        }

        public String getCertUnName() {
            return certUnName;
        }

        public String getCertValidDate() {
            return certValidDate;
        }

        public CertInfoBean setCertSerialNo(String certSerialNo) {
            this.certSerialNo = certSerialNo;
            return this;
        }

        public CertInfoBean setCertUnName(String certUnName) {
            this.certUnName = certUnName;
            return this;
        }

        public CertInfoBean setCertValidDate(String certValidDate) {
            this.certValidDate = certValidDate;
            return this;
        }
    }
}
