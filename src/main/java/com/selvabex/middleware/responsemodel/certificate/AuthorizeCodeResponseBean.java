/*
 * Response wrapper for an authorization code lookup. It combines the code's detail bean, a
 * certificate item bean, the certificate type code and the operation state. Accessor names drop
 * the Rsp suffix that the fields carry. Setters return this for chaining. Unlike the nested info
 * bean, this wrapper is not Parcelable.
 */
package com.selvabex.middleware.responsemodel.certificate;

public class AuthorizeCodeResponseBean {
    /**
     * 证书信息
     */
    private AuthorizeCodeInfoBean authorizeCodeInfoBeanRsp;
    /**
     * Certificate item part of the response; getCertItemResponseBean and setCertItemResponseBean
     * read and write it.
     */
    private CertItemResponseBean certItemResponseBeanRsp;
    /**
     * 证书类型code
     */
    private String certTypeCode;
    /**
     * 证书操作状态
     */
    private String certOperationType;

    /**
     * Returns the field named authorizeCodeInfoBeanRsp, so the getter name and the field name
     * differ.
     */
    public AuthorizeCodeInfoBean getAuthorizeCodeInfoBean() {
        return authorizeCodeInfoBeanRsp;
    }

    public CertItemResponseBean getCertItemResponseBean() {
        return certItemResponseBeanRsp;
    }

    public String getCertOperationType() {
        return certOperationType;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public AuthorizeCodeResponseBean setAuthorizeCodeInfoBean(AuthorizeCodeInfoBean authorizeCodeInfoBeanRsp) {
        this.authorizeCodeInfoBeanRsp = authorizeCodeInfoBeanRsp;
        return this;
    }

    public AuthorizeCodeResponseBean setCertItemResponseBean(CertItemResponseBean certItemResponseBeanRsp) {
        this.certItemResponseBeanRsp = certItemResponseBeanRsp;
        return this;
    }

    public AuthorizeCodeResponseBean setCertOperationType(String certOperationType) {
        this.certOperationType = certOperationType;
        return this;
    }

    public AuthorizeCodeResponseBean setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }
}
