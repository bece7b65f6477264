/*
 * Declares PKCS#9 and related object identifiers as static constants, and the static initializer
 * fills in their arcs. Most constants are built by appendArcs from a parent chain rooted at US,
 * while US and LOCAL_MACHINE_KEYSET get full dotted values. Calling the empty initialize method
 * forces class initialization, which runs the static block; TypedAttribute does this before
 * comparing against these constants.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * PKCS#9 Object Identifiers
 *
 */
public class Pkcs9Oids 
{
    public static final ObjectIdentifier US              = new ObjectIdentifier("id_us");
    public static final ObjectIdentifier RSADSI 		 = new ObjectIdentifier("id_rsadsi");
    public static final ObjectIdentifier PKCS            = new ObjectIdentifier("id_pkcs");
    public static final ObjectIdentifier PKCS9           = new ObjectIdentifier("id_pkcs9");

    public static final ObjectIdentifier CONTENT_TYPE    = new ObjectIdentifier("contentType");
    public static final ObjectIdentifier MESSAGE_DIGEST  = new ObjectIdentifier("messageDigest");
    public static final ObjectIdentifier SIGNING_TIME    = new ObjectIdentifier("signingTime");
    public static final ObjectIdentifier SMIME_CAPABILITIES    = new ObjectIdentifier("SMIMECapabilities");
    public static final ObjectIdentifier CERT_TYPES            = new ObjectIdentifier("certTypes");
    public static final ObjectIdentifier CRL_TYPES             = new ObjectIdentifier("crlTypes");
    public static final ObjectIdentifier EXTENSION_REQUEST     = new ObjectIdentifier("pkcs-9-at-extensionRequest");
    public static final ObjectIdentifier FRIENDLY_NAME	        = new ObjectIdentifier("pkcs-9-at-friendlyName");
    public static final ObjectIdentifier LOCAL_KEY_ID	        = new ObjectIdentifier("pkcs-9-at-localKeyId");
    public static final ObjectIdentifier LOCAL_MACHINE_KEYSET  = new ObjectIdentifier("szOID_LOCAL_MACHINE_KEYSET");
    public static final ObjectIdentifier PKCS9_SIME      = new ObjectIdentifier("id_pkcs9_sime");
    public static final ObjectIdentifier PKCS9_SIME_CT   = new ObjectIdentifier("id_pkcs9_sime_ct");
    public static final ObjectIdentifier TST_INFO        = new ObjectIdentifier("id_ct_TSTInfo");
        
    static {
    	// The chain US, RSADSI, PKCS, PKCS9 must run top to bottom, since each appendArcs reads
    	// the parent built on the line above.
    	US.setDottedArcs("1.2.840");
    	RSADSI.appendArcs(US, "113549");
        PKCS.appendArcs(RSADSI, "1");
        PKCS9.appendArcs(PKCS, "9");
        CONTENT_TYPE.appendArcs(PKCS9, "3");
        MESSAGE_DIGEST.appendArcs(PKCS9, "4");
        SIGNING_TIME.appendArcs(PKCS9, "5");
        SMIME_CAPABILITIES.appendArcs(PKCS9, "15");
        CERT_TYPES.appendArcs(PKCS9, "22");
        CRL_TYPES.appendArcs(PKCS9, "23");
        // Sibling order under PKCS9 does not matter; only a parent has to be set before its
        // children, as with EXTENSION_REQUEST placed here after arcs 22 and 23.
        EXTENSION_REQUEST.appendArcs(PKCS9, "14");
        FRIENDLY_NAME.appendArcs(PKCS9, "20");
        LOCAL_KEY_ID.appendArcs(PKCS9, "21");
        // Gets a full dotted value of its own rather than an arc under PKCS9.
        LOCAL_MACHINE_KEYSET.setDottedArcs("1.3.6.1.4.1.311.17.2");
        PKCS9_SIME.appendArcs(PKCS9, "16");       
        PKCS9_SIME_CT.appendArcs(PKCS9_SIME, "1");            
        // Built three levels down: PKCS9_SIME, then PKCS9_SIME_CT, then this constant, so these
        // three lines must keep their order.
        TST_INFO.appendArcs(PKCS9_SIME_CT, "4");        
    }
    
    /**
     * Used to initialize the static state of this class.
     */
    public static void initialize()
    {
    }

}
