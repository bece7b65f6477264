/*
 * Adds no behavior to OctetString, only a constructor that also sets the identifier name.
 */
package app.security.algorithms;

import app.security.asn1.OctetString;

public class OctetStringValue extends OctetString {
  public OctetStringValue() {
  }
  public OctetStringValue(String identifier) {
    this();
    setIdentifier(identifier);
  }
}
