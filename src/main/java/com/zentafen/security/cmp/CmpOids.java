/*
 * Defines CMP attribute object identifiers as shared static constants, and the static initializer
 * fills in their arcs. VERISIGN gets a full dotted value. PKI and ATTRIBUTES are each built with
 * appendArcs from the constant above them. The seven attribute OIDs from MESSAGE_TYPE to
 * EXTENSION_REQ are each built from ATTRIBUTES with one arc, from "2" to "8".
 */
package com.zentafen.security.cmp;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * The CMP Object Identifiers.
 * 
 */
public class CmpOids {
    public static final ObjectIdentifier VERISIGN = new ObjectIdentifier("id-VeriSign");
    public static final ObjectIdentifier PKI              = new ObjectIdentifier("id-pki");
    public static final ObjectIdentifier ATTRIBUTES       = new ObjectIdentifier("id-attributes");
    public static final ObjectIdentifier MESSAGE_TYPE     = new ObjectIdentifier("id-messageType");
    public static final ObjectIdentifier PKI_STATUS       = new ObjectIdentifier("id-pkiStatus");
    public static final ObjectIdentifier FAIL_INFO        = new ObjectIdentifier("id-failInfo");
    public static final ObjectIdentifier SENDER_NONCE     = new ObjectIdentifier("id-senderNonce");
    public static final ObjectIdentifier RECIPIENT_NONCE  = new ObjectIdentifier("id-recipientNonce");
    public static final ObjectIdentifier TRANS_ID        = new ObjectIdentifier("id-transId");        
    public static final ObjectIdentifier EXTENSION_REQ    = new ObjectIdentifier("id-extensionReq");   
    static {
    	VERISIGN.setDottedArcs("2.16.840.1.113733");
    	// appendArcs reads a parent that must already hold its arcs, so each parent line has to
    	// stay above the lines built from it.
    	PKI.appendArcs(VERISIGN, "1");
        ATTRIBUTES.appendArcs(PKI, "9");
        MESSAGE_TYPE.appendArcs(ATTRIBUTES, "2");
        PKI_STATUS.appendArcs(ATTRIBUTES, "3");
        FAIL_INFO.appendArcs(ATTRIBUTES, "4");
        SENDER_NONCE.appendArcs(ATTRIBUTES, "5");
        RECIPIENT_NONCE.appendArcs(ATTRIBUTES, "6");
        TRANS_ID.appendArcs(ATTRIBUTES, "7");
        EXTENSION_REQ.appendArcs(ATTRIBUTES, "8");        
    }

}
