/*
 * A SET OF CMS attributes that hands its stored type resolver to each attribute added through
 * addComponent.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.AsnTypedSet;
import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.cms.Attribute;

/**
 * self-defined class of set of signer info's attribute.
 * set of attribute.
 */
public class SignerInfoSet extends AsnTypedSet {
  private ActualClassResolver typeMapper;
  
  public SignerInfoSet() {
    super();
    setComponentClass(Attribute.class);
  }
  
  public SignerInfoSet(String identifier) {
    this();
    this.setIdentifier(identifier);
  }
  
  /**
   * Set this before adding attributes. Each attribute receives the resolver held at the moment it
   * is added, and a later change does not reach attributes added earlier.
   */
  public void setTypeMapper(ActualClassResolver typeMapper) {
    this.typeMapper = typeMapper;
  }
  
  public void addComponent(Asn1Object component) {
    super.addComponent(component);
    Attribute attribute = (Attribute) component;
    attribute.setResolver(typeMapper);
  }

}
