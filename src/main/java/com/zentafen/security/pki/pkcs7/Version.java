/*
 * An ASN.1 integer holding the version number of PKCS#7 structures.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.IntegerValue;

public class Version extends IntegerValue {

  public Version() {
    super();
  }

  public Version(String identifier) {
    this();
    this.setIdentifier(identifier);
  }

}
