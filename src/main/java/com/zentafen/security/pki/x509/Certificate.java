/*
 * Models a certificate as a SignatureInfo whose signed body is an inner TbsCertificate sequence,
 * installed through setVersion in the constructor. Public-key access goes through that body:
 * getSubjectPublicKeyInfo casts getVersion() back to TbsCertificate and reads its field, and
 * getPublicKey converts the result.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.Sequence;

import java.security.PublicKey;

public class Certificate extends SignatureInfo
{
    public Certificate()
    {
        // The body must stay a TbsCertificate. If setVersion is later given another type, the cast
        // in getSubjectPublicKeyInfo throws ClassCastException.
        setVersion(new TbsCertificate("tbs"));
    }

    public Certificate(String ID)
    {
        this();
        setIdentifier(ID);
    }

    public PublicKey getPublicKey()
    {
        return getSubjectPublicKeyInfo().toPublicKey();
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo()
    {
        return ((TbsCertificate)getVersion()).subjectPublicKeyInfo;
    }

    /**
     * This is an inner, non-static class, so each instance belongs to an enclosing Certificate and
     * can only be created through one.
     */
    public class TbsCertificate extends Sequence
    {
        private Version version = new Version("version");
        private SerialNumber serialNumber;
        private AlgorithmIdentifier signature;
        private Name issuer;
        private Validity validity;
        private Name subject;
        private SubjectPublicKeyInfo subjectPublicKeyInfo;
        private UniqueIdentifier issuerUniqueID;
        private UniqueIdentifier subjectUniqueID;
        private Extensions extensions;

        public TbsCertificate()
        {
            // The version element gets its own tag and defaults to VERSION_1. The two unique IDs
            // and extensions below get tags whose second argument (1, 2, 3) tells them apart.
            this.version.setTag(128, 0, 2, false);
            this.version.setDefaultValue(Version.VERSION_1);
            addComponent(this.version);
            this.serialNumber = new SerialNumber("serialNumber");
            addComponent(this.serialNumber);
            this.signature = new AlgorithmIdentifier("signature");
            addComponent(this.signature);
            this.issuer = new Name("issuer");
            addComponent(this.issuer);
            this.validity = new Validity("validity");
            addComponent(this.validity);
            this.subject = new Name("subject");
            addComponent(this.subject);
            this.subjectPublicKeyInfo = new SubjectPublicKeyInfo("subjectPublicKeyInfo");
            addComponent(this.subjectPublicKeyInfo);
            this.issuerUniqueID = new UniqueIdentifier("issuerUniqueID");
            this.issuerUniqueID.setTag(128, 1, 1, true);
            addComponent(this.issuerUniqueID);
            this.subjectUniqueID = new UniqueIdentifier("subjectUniqueID");
            this.subjectUniqueID.setTag(128, 2, 1, true);
            addComponent(this.subjectUniqueID);
            this.extensions = new Extensions("extensions");
            this.extensions.setTag(128, 3, 2, true);
            addComponent(this.extensions);
        }

        public TbsCertificate(String ID)
        {
            this();
            setIdentifier(ID);
        }
    }
}
