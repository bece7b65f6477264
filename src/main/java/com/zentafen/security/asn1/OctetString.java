/*
 * Holds an ASN.1 OCTET STRING with tag 4. Its encoded contents are its byte value as it stands.
 * Equality compares those bytes, and the text form reports only the length.
 */
package com.zentafen.security.asn1;

import java.util.Arrays;

/**
 * octet string
 */
public class OctetString extends AsnBytesBase {

  /**
   * Creates a OctetString instance.
   */
  public OctetString() {
     super();
     setType(4);
  }

  public OctetString(String identifier) {
     this();
     this.setIdentifier(identifier);
  }

  /**
   * Copies the content bytes out of the decoded tag's data buffer, starting at the content start
   * and taking the content length. It needs mDecodeTag to be set.
   */
  protected byte[] getContents() {
    byte[] data = mDecodeTag.getData();
    int start = mDecodeTag.getContentStart();
    int length = mDecodeTag.getContentLength();
    byte[] contents = new byte[length];
    System.arraycopy(data, start, contents, 0, length);
    return contents;
  }
  public boolean equals(Object obj) {
	  if (!(obj instanceof OctetString))
	      return false;
	  OctetString osObj=(OctetString)obj;

	  return Arrays.equals(this.makeContentsOctets(), osObj.makeContentsOctets());
	  }
  protected byte[] makeContentsOctets() {
    return (byte[]) getValue();
  }

  public String toString() {
    int len = ((byte[]) getValue()).length;
    return len + " octets";
  }

}
