/*
 * Lays out a sequence of nine components: version, recipient infos (held in the field named
 * certificates), digest algorithms, encrypted content info, two optional certificate collections,
 * two optional CRL collections and signer infos. addSigner fills these from one signer's data and
 * keys the recipient entry and the signer entry by the same issuer and serial number. Each call
 * sets version to 1 and appends one entry to the recipient infos, the digest algorithms and the
 * signer infos. The single content info is written again from the latest arguments.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.NullValue;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.asn1.SequenceOf;
import com.zentafen.security.standards.crl.CertificateRevocationList;
import com.zentafen.security.standards.pkcs1.RsaOids;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pki.x509.Certificate;
import com.zentafen.security.pki.x509.Name;
import com.zentafen.security.pki.x509.SerialNumber;

import java.math.BigInteger;

public class SignedDataWithCert extends Sequence
{
    private Version version = new Version("version");
    private RecipientInfos certificates;
    private DigestAlgorithmSetOf digestAlgorithms;
    private EncryptedContentInfo contentInfo;
    private CertificateSet certSet;
    private SequenceOf certSequence;
    private DigestAlgorithmSet crlSet;
    private SequenceOf crlSequence;
    private SignerInfoList signerInfos;

    public SignedDataWithCert()
    {
        addComponent(this.version);

        this.certificates = new RecipientInfos();
        addComponent(this.certificates);

        this.digestAlgorithms = new DigestAlgorithmSetOf();
        addComponent(this.digestAlgorithms);

        this.contentInfo = new EncryptedContentInfo();
        addComponent(this.contentInfo);

        this.certSet = new CertificateSet("certSet");
        // The four optional collections get tags whose second setTag argument differs (0, 2, 1,
        // 3), so each one can be told apart from the others.
        this.certSet.setTag(128, 0, 1, true);
        addComponent(this.certSet);

        this.certSequence = new SequenceOf("certSequence");
        // certSequence holds Certificate elements, while crlSequence below holds
        // CertificateRevocationList elements.
        this.certSequence.setComponentClass(Certificate.class);
        this.certSequence.setTag(128, 2, 1, true);
        addComponent(this.certSequence);

        this.crlSet = new DigestAlgorithmSet("crlSet");
        this.crlSet.setTag(128, 1, 1, true);
        addComponent(this.crlSet);

        this.crlSequence = new SequenceOf("crlSequence");
        this.crlSequence.setComponentClass(CertificateRevocationList.class);
        this.crlSequence.setTag(128, 3, 1, true);
        addComponent(this.crlSequence);

        this.signerInfos = new SignerInfoList();
        addComponent(this.signerInfos);
    }

    public EncryptedContentInfo getContentInfo()
    {
        return this.contentInfo;
    }

    public void addSigner(Name issuer, SerialNumber serialNumber, AlgorithmIdentifier algorithmIdentifier, byte[] encryptedKey,
            com.zentafen.security.pki.pkcs7.AlgorithmIdentifier digestAlgorithm, ContentEncryptionAlgorithm contentEncryptionAlgorithm, 
            byte[] encryptedContent, ObjectIdentifier contentEncryptionType)
    {
        // Repeated calls leave version at 1. Two calls give two recipient entries, two digest
        // algorithm entries and two signer entries.
        this.version.setValue(BigInteger.valueOf(1L));

        RecipientInfo recipientInfo = new RecipientInfo();
        // The recipient entry gets version 0; the signer entry built below gets version 2.
        recipientInfo.getVersion().setValue(BigInteger.valueOf(0));
        recipientInfo.getIssuerAndSerialNumber().getIssuer().copy(issuer);
        recipientInfo.getIssuerAndSerialNumber().getSerialNumber().copy(serialNumber);
        recipientInfo.getKeyEncryptionAlgorithm().copy(algorithmIdentifier);
        recipientInfo.getEncryptedKey().setValue(encryptedKey);
        this.certificates.getRecipientInfoSet().addComponent(recipientInfo);
        this.certificates.setRecipientInfoSet(this.certificates.getRecipientInfoSet());

        this.digestAlgorithms.addAlgorithm(digestAlgorithm);

        // The content type takes its arcs from contentEncryptionType, not from
        // contentEncryptionAlgorithm.
        this.contentInfo.getContentType().copyArcs(contentEncryptionType);

        this.contentInfo.getContentEncryptionAlgorithm().copy(contentEncryptionAlgorithm);
        this.contentInfo.getEncryptedContent().setValue(encryptedContent);

        // The signer version is 2. Its digest algorithm is the digestAlgorithm argument's; its
        // digest-encryption algorithm is fixed here.
        SignerInfo signerInfo = new SignerInfo();
        signerInfo.getVersion().setValue(BigInteger.valueOf(2));
        signerInfo.getIssuerAndSerialNumber().getIssuer().copy(issuer);
        signerInfo.getIssuerAndSerialNumber().getSerialNumber().copy(serialNumber);
        // Only the OID is copied from digestAlgorithm. Any parameters it carries are replaced by
        // an explicit NullValue, and the digest-encryption algorithm also gets a NullValue.
        signerInfo.getDigestAlgorithm().getAlgorithm().copy(digestAlgorithm.getAlgorithm());
        signerInfo.getDigestAlgorithm().getParameters().setActual(new NullValue());
        signerInfo.getDigestEncryptionAlgorithm().getAlgorithm().copy(RsaOids.rsaEncryption);
        signerInfo.getDigestEncryptionAlgorithm().getParameters().setActual(new NullValue());
        signerInfo.getEncryptedDigest().setValue(new String("test").getBytes());

        this.signerInfos.addComponent(signerInfo);
    }

    /**
     * Returns the recipient-info holder stored in the field named certificates, not certSet or
     * certSequence.
     */
    public RecipientInfos getCertificates()
    {
        return this.certificates;
    }
}
