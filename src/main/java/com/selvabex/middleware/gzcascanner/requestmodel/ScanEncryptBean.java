/*
 * Carries one encrypt exchange: a plaintext to encrypt, a list of results that each pair a
 * certificate with the Base64 ciphertext made for it, and an opaque payload returned to the caller
 * unchanged. The nested EncryptedValueBean is one entry of that list. All setters return this for
 * chaining and check nothing, so unset fields read back as null.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

import java.util.List;

/**
 * Description: 广州CA加密数据Bean
 */
public class ScanEncryptBean {

    /**
     * 待加密的数据
     */
    private String encryptPlain;

    /**
     * (encryptedValue:加密后的base64编码的数据，encryptCert:用于加密数据的证书)
     */
    private List<EncryptedValueBean> encryptedValues;

    /**
     * 业务系统自定义数据，该字段内容直接由业务系统回传
     */
    private Object expandContent;

    public String getEncryptPlain() {
        return encryptPlain;
    }

    public List<EncryptedValueBean> getEncryptedValues() {
        return encryptedValues;
    }

    public Object getExpandContent() {
        return expandContent;
    }

    public ScanEncryptBean setEncryptPlain(String encryptPlain) {
        this.encryptPlain = encryptPlain;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getEncryptedValues.
     */
    public ScanEncryptBean setEncryptedValues(List<EncryptedValueBean> encryptedValues) {
        this.encryptedValues = encryptedValues;
        return this;
    }

    public ScanEncryptBean setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }

    public static class EncryptedValueBean {

        /**
         * 加密的证书
         */
        private String encryptCert;

        /**
         * 加密后的base64编码的数据
         */
        private String encryptedValue;

        public String getEncryptCert() {
            return encryptCert;
        }

        public String getEncryptedValue() {
            return encryptedValue;
        }

        /**
         * Returns the entry itself, so each item can be built inline while filling the list.
         */
        public EncryptedValueBean setEncryptCert(String encryptCert) {
            this.encryptCert = encryptCert;
            return this;
        }

        public EncryptedValueBean setEncryptedValue(String encryptedValue) {
            this.encryptedValue = encryptedValue;
            return this;
        }
    }
}
