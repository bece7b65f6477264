/*
 * Models a signed-data sequence as a fixed chain of components: version, digest algorithms,
 * content info, certificates, crls and signer infos, added in that order. The certificates and
 * crls entries get tags that differ only in the second setTag argument. Callers reach the content
 * and the certificates through getters, and use addSignerInfo to set the resolver that signer
 * infos use.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.Sequence;

public class SignedData extends Sequence
{
    private Version version = new Version("version");
    private DigestAlgorithmSetOf digestAlgorithms;
    private ContentInfo contentInfo;
    private CertificateSet certificates;
    private DigestAlgorithmSet crls;
    private SignerInfoList signerInfos;

    public SignedData()
    {
        addComponent(this.version);
        this.digestAlgorithms = new DigestAlgorithmSetOf("digestAlgorithms");
        addComponent(this.digestAlgorithms);
        this.contentInfo = new ContentInfo("contentInfo");
        addComponent(this.contentInfo);
        this.certificates = new CertificateSet("certificates");
        // certificates and crls share the same other setTag arguments; only the second one (0
        // here, 1 for crls) tells them apart.
        this.certificates.setTag(128, 0, 1, true);
        addComponent(this.certificates);
        this.crls = new DigestAlgorithmSet("crls");
        this.crls.setTag(128, 1, 1, true);
        addComponent(this.crls);
        this.signerInfos = new SignerInfoList("signerInfos");
        addComponent(this.signerInfos);
    }

    public SignedData(String ID)
    {
        this();
        setIdentifier(ID);
    }

    public CertificateSet getCertificates()
    {
        return this.certificates;
    }

    /**
     * Adds no signer itself. It only stores the resolver that SignerInfoList hands to each
     * SignerInfo added afterwards, so call it before any signer is added.
     */
    public void addSignerInfo(ActualClassResolver signerInfoTemplate)
    {
        this.signerInfos.setTemplate(signerInfoTemplate);
    }

    public ContentInfo getContentInfo()
    {
        return this.contentInfo;
    }
}
