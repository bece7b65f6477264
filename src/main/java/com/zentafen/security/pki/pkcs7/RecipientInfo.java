/*
 * Models one recipient of enveloped data as a sequence of four parts, in this order: version, the
 * issuer and serial number of the recipient's certificate, the key encryption algorithm, and the
 * encrypted key. The getters return the same objects that were registered as components, so they
 * reflect what those components hold.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.asn1.Sequence;

/**
 * 接收者信息
 */
public class RecipientInfo extends Sequence{
    /**
     * 版本号
     */
    private Version version = new Version("version");

    private IssuerAndSerialNumber issuerAndSerialNumber;

    /**
     * key加密算法标识符
     */
    private com.zentafen.security.pki.x509.AlgorithmIdentifier keyEncryptionAlgorithm;

    /**
     * 加密密钥
     */
    private OctetString encryptedKey;

    public RecipientInfo(){
        super();

        this.addComponent(version);

        // The order of these addComponent calls fixes the field order of the encoding, so
        // reordering them changes the wire format.
        issuerAndSerialNumber = new IssuerAndSerialNumber("mIssuerAndSerialNumber");
        this.addComponent(issuerAndSerialNumber);

        // This uses the X.509 algorithm identifier directly rather than a pkcs7 subclass.
        keyEncryptionAlgorithm = new com.zentafen.security.pki.x509.AlgorithmIdentifier("mKeyEncryptionAlgorithmIdentifier");
        this.addComponent(keyEncryptionAlgorithm);

        encryptedKey = new OctetString("mEncryptedKey");
        this.addComponent(encryptedKey);
    }

    /**
     * @return Returns the encryptedKey.
     */
    public OctetString getEncryptedKey() {
        return encryptedKey;
    }

    /**
     * @return Returns the issuerAndSerialNumber.
     */
    public IssuerAndSerialNumber getIssuerAndSerialNumber() {
        return issuerAndSerialNumber;
    }
    /**
     * @return Returns the keyEncryptionAlgorithm.
     */
    public com.zentafen.security.pki.x509.AlgorithmIdentifier getKeyEncryptionAlgorithm() {
        return keyEncryptionAlgorithm;
    }

    /**
     * @return Returns the version.
     */
    public Version getVersion() {
        return version;
    }

}
