/*
 * Holds the three DSS domain integers, registered in order as p, q and g. AlgorithmIdentifier
 * installs an empty instance as the parameters for the dsa OID, so decoding fills them.
 */
package com.zentafen.security.pki.x509;

public class DssParameters extends com.zentafen.security.asn1.Sequence
{
    private com.zentafen.security.asn1.IntegerValue prime = new com.zentafen.security.asn1.IntegerValue("p");
    private com.zentafen.security.asn1.IntegerValue subprime;
    private com.zentafen.security.asn1.IntegerValue generator;

    public DssParameters()
    {
        addComponent(this.prime);
        this.subprime = new com.zentafen.security.asn1.IntegerValue("q");
        addComponent(this.subprime);
        this.generator = new com.zentafen.security.asn1.IntegerValue("g");
        addComponent(this.generator);
    }

    public DssParameters(String ID)
    {
        this();
        setIdentifier(ID);
    }
}
