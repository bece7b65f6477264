/*
 * A choice among five string alternatives: UTF8, a GbkString registered under the name
 * printableString, IA5, T61 and BMP. RDNSequence.addRDN selects one of them with setSelected and
 * writes its value through these getters.
 */
package com.zentafen.security.pki.x509;

public class DirectoryString extends com.zentafen.security.asn1.Choice
{
    private com.zentafen.security.asn1.AsnUtf8String utf8String = new com.zentafen.security.asn1.AsnUtf8String("utf8String");
    private com.zentafen.security.asn1.GbkString printableString;
    private com.zentafen.security.asn1.IA5String ia5String;
    private com.zentafen.security.asn1.AsnT61String t61String;
    private com.zentafen.security.asn1.BmpString bmpString;

    public DirectoryString()
    {
        addComponent(this.utf8String);
        this.printableString = new com.zentafen.security.asn1.GbkString("printableString");
        addComponent(this.printableString);
        this.ia5String = new com.zentafen.security.asn1.IA5String("ia5String");
        addComponent(this.ia5String);
        this.t61String = new com.zentafen.security.asn1.AsnT61String("t61String");
        addComponent(this.t61String);
        this.bmpString = new com.zentafen.security.asn1.BmpString("bmpString");
        addComponent(this.bmpString);
    }

    public String getString()
    {
        // Casts the selected alternative's value to String, so whichever alternative is selected
        // must hold a String.
        return (String)getSelected().getValue();
    }

    public com.zentafen.security.asn1.BmpString getBmpString()
    {
        return this.bmpString;
    }

    public com.zentafen.security.asn1.IA5String getIa5String()
    {
        return this.ia5String;
    }

    /**
     * Returns the GbkString alternative, which RDNSequence uses whenever PrintableString is asked
     * for or inferred.
     */
    public com.zentafen.security.asn1.GbkString getPrintableString()
    {
        return this.printableString;
    }

    public com.zentafen.security.asn1.AsnT61String getT61String()
    {
        return this.t61String;
    }

    public com.zentafen.security.asn1.AsnUtf8String getUtf8String()
    {
        return this.utf8String;
    }
}
