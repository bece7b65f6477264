/*
 * Defines an ASN.1 SEQUENCE of three OCTET STRING fields, added in encoding order: an optional
 * encrypted symmetric key, the encrypted key pair, and an optional cipher OID. The getters return
 * the component objects themselves, so values are read or set through them.
 */
package kl.certdevice.bean;

import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

public class EnvelopedKeyPairData extends Sequence
{
    private OctetString encryptedSymmKeyData = new OctetString("encryptedSymmKeyData");
    private OctetString encryptedKeyPairData;
    private OctetString symmetricCipherOID;

    public EnvelopedKeyPairData()
    {
        this.encryptedSymmKeyData.setOptional(true);
        this.addComponent(this.encryptedSymmKeyData);

        this.encryptedKeyPairData = new OctetString("encryptedKeyPairData");
        this.addComponent(this.encryptedKeyPairData);

        this.symmetricCipherOID = new OctetString("symmetricCipherOID");
        this.symmetricCipherOID.setOptional(true);
        this.addComponent(this.symmetricCipherOID);
    }

    /**
     * Builds the same three components first, then sets the given identifier on the sequence.
     */
    public EnvelopedKeyPairData(String identifier)
    {
        this();

        this.setIdentifier(identifier);
    }

    public OctetString getEncryptedKeyPairData()
    {
        return encryptedKeyPairData;
    }

    public OctetString getEncryptedSymmKeyData()
    {
        return encryptedSymmKeyData;
    }

    public OctetString getSymmetricCipherOID()
    {
        return this.symmetricCipherOID;
    }
}
