/*
 * An OBJECT IDENTIFIER subtype naming the kind of content a PKCS#7 structure carries.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ObjectIdentifier;

public class ContentType extends ObjectIdentifier {

  public ContentType() {
    super();
  }

  public ContentType(String identifier) {
    this();
    this.setIdentifier(identifier);
  }

}
