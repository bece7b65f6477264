/*
 * Builds the private key structure by adding version, algorithm, key bytes and attributes as
 * components, in the order of the definition above. The getters return the component objects
 * themselves, not copies, so changes made through them alter this structure. The attributes
 * component has no getter.
 */
package com.zentafen.security.pkcs8;

import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;

/**
 * The ASN.1 definition:
 * <pre><code>
 * PrivateKeyInfo ::= Sequence {
 *   version                   Version,
 *   privateKeyAlgorithm       AlgorithmIdentifier,
 *   privateKey                PrivateKey,
 *   attributes           [0]  Attributes }
 *
 * Version ::= INTEGER
 * PrivateKey ::= OCTET STRING
 * Attributes ::= SET OF Attribute
 * </code></pre>
 * 
 */
public class PrivateKeyInfo extends Sequence  
{
    private Version version = new Version("version");
    
    private AlgorithmIdentifier privateKeyAlgorithm;
    
    private PrivateKeyBytes privateKey;

    private PrivateKeyAttributes attributes;

    public PrivateKeyInfo() 
    {
        addComponent(version);
        privateKeyAlgorithm = new AlgorithmIdentifier("privateKeyAlgorithm");
        addComponent(privateKeyAlgorithm);
        privateKey = new PrivateKeyBytes("privateKey");
        addComponent(privateKey);
        attributes = new PrivateKeyAttributes("attributes");
        // Tags attributes as the [0] field from the definition above; it is the only tagged
        // component here.
        attributes.setTag(128, 0, 1, true);
        addComponent(attributes);
    }
    
    public PrivateKeyBytes getPrivateKey()
    {
    	return this.privateKey;
    }

    public AlgorithmIdentifier getPrivateKeyAlgorithm()
    {
    	return this.privateKeyAlgorithm;
    }

    public Version getVersion() 
    {
    	return version;
    }

}
