/*
 * Models an ASN.1 SEQUENCE with tag 16. Its contents are the components' encodings, joined in the
 * order the components were added. It reports that components holding their default value are not
 * to be included.
 */
package com.zentafen.security.asn1;

import java.util.Vector;

/**
 * sequence.
 **/
public class Sequence extends AbstractStructuredObject {

  public Sequence() {
    super();
    this.setType(16);
  }
  public Sequence(String identifier) {
    this();
    this.setIdentifier(identifier);
  }

  /**
   * notice, sequence always excludes default value.
   */
  protected boolean bIncludeDefaultValueComponent() {
   return false;
  }

  protected Class getCopyableClass() {
    return Sequence.class;
  }

  /**
   * 有字段且所有字段都是默认值时才返回true，没有字段时返回false。
   */
  public boolean isDefaultValue() {
	  if(this.hasComponents()){
		  for (int i = 0; i < getComponentCount(); i++)
			  if(!getComponent(i).isDefaultValue()) return false;
		  return true;
	  }else{
		  return false;
	  }
  }

  /**
   * Catentates content octets from all number of its components.
   */
  protected byte[] makeContentsOctets() throws EncodeException {
    // Each component is encoded in order. Concatenating those encodings keeps the field order that
    // a decoder reads back.
    Vector vec = encodeComponents();
    byte[] contentOctets = catentateComponentEncodings(vec);
    return contentOctets;
  }

}
