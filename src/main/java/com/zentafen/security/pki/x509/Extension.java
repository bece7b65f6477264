/*
 * Describes one extension entry: an extnID OID, an optional critical flag with a default of false,
 * and an OctetString value, in that order. Extensions holds a list of these entries.
 */
package com.zentafen.security.pki.x509;

public class Extension extends com.zentafen.security.asn1.Sequence
{
    private com.zentafen.security.asn1.ObjectIdentifier extnId = new com.zentafen.security.asn1.ObjectIdentifier("extnID");
    private com.zentafen.security.asn1.AsnBoolean critical;
    private com.zentafen.security.asn1.OctetString extnValue;

    public Extension()
    {
        addComponent(this.extnId);
        this.critical = new com.zentafen.security.asn1.AsnBoolean("critical");
        this.critical.setOptional(true);
        this.critical.setDefaultValue(new Boolean(false));
        addComponent(this.critical);
        this.extnValue = new com.zentafen.security.asn1.OctetString("extnValue");
        addComponent(this.extnValue);
    }
}
