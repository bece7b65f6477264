/*
 * ASN.1 CHOICE whose three alternatives are explicit curve parameters, a named-curve OID or NULL.
 * After decoding, callers such as ECKeyCreator compare the selected component by reference against
 * the objects the getters return to learn which alternative was present.
 */
package kl.security.ec.curveparams;

import app.security.asn1.Asn1Choice;
import app.security.asn1.Null;
import app.security.asn1.ObjectIdentifier;

public class ECDomainParameters extends Asn1Choice {
    /**
     * class fields
     */
    private ECParameters ecParameters;
    private ObjectIdentifier keyAlgorithm;
    private Null publicKey;
    
    public ECDomainParameters() {
        ecParameters = new ECParameters();
        addComponent(ecParameters);
        
        keyAlgorithm = new ObjectIdentifier();
        addComponent(keyAlgorithm);
        
        publicKey = new Null();
        addComponent(publicKey);
    }
    
    /**
     * Runs the default constructor first so all three alternatives exist before the identifier is
     * set.
     */
    public ECDomainParameters(String identifier) {
        this();
        
        setIdentifier(identifier);
    }
    
    public ECParameters getEcParameters() {
        return ecParameters;
    }

    public ObjectIdentifier getKeyAlgorithm() {
        return keyAlgorithm;
    }
}
