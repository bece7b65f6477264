/*
 * Holds the PKCS#7 content type OIDs as shared constants. They are created without arcs and filled
 * in by the static block. Each data type appends one arc to the PKCS#7 base, so DATA becomes
 * 1.2.840.113549.1.7 plus 1, giving 1.2.840.113549.1.7.1.
 */
package com.zentafen.security.pki.pkcs7;

public class ContentTypes {

  static public final com.zentafen.security.asn1.ObjectIdentifier PKCS7 = new com.zentafen.security.asn1.ObjectIdentifier(
      "pkcs-7");
  static public final com.zentafen.security.asn1.ObjectIdentifier DATA = new com.zentafen.security.asn1.ObjectIdentifier(
      "data");
  static public final com.zentafen.security.asn1.ObjectIdentifier SIGNED_DATA = new com.zentafen.security.asn1.ObjectIdentifier(
      "signedData");
  static public final com.zentafen.security.asn1.ObjectIdentifier ENVELOPED_DATA = new com.zentafen.security.asn1.ObjectIdentifier(
      "envelopedData");
  static public final com.zentafen.security.asn1.ObjectIdentifier SIGNED_AND_ENVELOPED_DATA = new com.zentafen.security.asn1.ObjectIdentifier(
      "signedAndEnvelopedData");
  static public final com.zentafen.security.asn1.ObjectIdentifier DIGESTED_DATA = new com.zentafen.security.asn1.ObjectIdentifier(
      "digestedData");
  static public final com.zentafen.security.asn1.ObjectIdentifier ENCRYPTED_DATA = new com.zentafen.security.asn1.ObjectIdentifier(
      "encryptedData");
  static public final com.zentafen.security.asn1.ObjectIdentifier DES_CBC = new com.zentafen.security.asn1.ObjectIdentifier(
      "desCBC");

static{
    // The base must be set before the appends below, because appendArcs reads whatever arcs the
    // base holds at that moment.
    PKCS7.setDottedArcs("1.2.840.113549.1.7");
    DATA.appendArcs(PKCS7, "1");
    SIGNED_DATA.appendArcs(PKCS7, "2");
    ENVELOPED_DATA.appendArcs(PKCS7, "3");
    SIGNED_AND_ENVELOPED_DATA.appendArcs(PKCS7, "4");
    DIGESTED_DATA.appendArcs(PKCS7, "5");
    ENCRYPTED_DATA.appendArcs(PKCS7, "6");
    DES_CBC.setDottedArcs("1.3.14.3.2.7");
}

/**
 * This method has no body. Calling it loads the class, which runs the static block first.
 */
static public void init() {
}

}
