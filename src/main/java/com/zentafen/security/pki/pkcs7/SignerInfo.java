/*
 * Describes one signer as an ordered sequence: version, issuer and serial number, digest
 * algorithm, tagged authenticated attributes, digest-encryption algorithm, encrypted digest and
 * tagged unauthenticated attributes. The getters return the component objects themselves. Callers
 * such as SignedDataWithCert.addSigner therefore fill a signer by writing into those objects,
 * since there are no setters.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.Sequence;

public class SignerInfo extends Sequence
{
    private Version version = new Version("version");
    private IssuerAndSerialNumber issuerAndSerialNumber;
    private AlgorithmIdentifier digestAlgorithm;
    private SignerInfoSet authenticatedAttributes;
    private DigestEncryptionAlgorithm digestEncryptionAlgorithm;
    private RawData encryptedDigest;
    private SignerInfoSet unauthenticatedAttributes;

    public SignerInfo()
    {
        addComponent(this.version);
        this.issuerAndSerialNumber = new IssuerAndSerialNumber("issuerAndSerialNumber");
        addComponent(this.issuerAndSerialNumber);
        this.digestAlgorithm = new AlgorithmIdentifier("digestAlgorithm");
        addComponent(this.digestAlgorithm);
        this.authenticatedAttributes = new SignerInfoSet("authenticatedAttributes");
        // Both attribute sets have the same SignerInfoSet type, so their tags (second argument 0
        // here, 1 for the unauthenticated set) are what separate them.
        this.authenticatedAttributes.setTag(128, 0, 1, true);
        addComponent(this.authenticatedAttributes);
        this.digestEncryptionAlgorithm = new DigestEncryptionAlgorithm("digestEncryptionAlgorithm");
        addComponent(this.digestEncryptionAlgorithm);
        this.encryptedDigest = new RawData("encryptedDigest");
        addComponent(this.encryptedDigest);
        this.unauthenticatedAttributes = new SignerInfoSet("unauthenticatedAttributes");
        this.unauthenticatedAttributes.setTag(128, 1, 1, true);
        addComponent(this.unauthenticatedAttributes);
    }

    public AlgorithmIdentifier getDigestAlgorithm()
    {
        return this.digestAlgorithm;
    }

    public void addAuthenticatedAttribute(ActualClassResolver attributeTemplate)
    {
        // Only the authenticated set receives the resolver; nothing here gives one to the
        // unauthenticated set. SignerInfoList calls this for each signer it adds.
        this.authenticatedAttributes.setTypeMapper(attributeTemplate);
    }

    public DigestEncryptionAlgorithm getDigestEncryptionAlgorithm()
    {
        return this.digestEncryptionAlgorithm;
    }

    public RawData getEncryptedDigest()
    {
        return this.encryptedDigest;
    }

    public IssuerAndSerialNumber getIssuerAndSerialNumber()
    {
        return this.issuerAndSerialNumber;
    }

    public Version getVersion()
    {
        return this.version;
    }
}
