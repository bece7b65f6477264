/*
 * Maps an attribute type OID to the class that the attribute's value is decoded as. It tests the
 * OID against PKCS#9 and CMP constants in turn. The first matching constant decides the class, and
 * an OID with no match yields null.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.cmp.CmpOids;
import com.zentafen.security.cmp.PkiBody;
import com.zentafen.security.cmp.PkiHeader;
import com.zentafen.security.cmp.PkiMessage;
import com.zentafen.security.cmp.PkiStatusInfo;
import com.zentafen.security.cmp.RecipientNonce;
import com.zentafen.security.cmp.SenderNonce;
import com.zentafen.security.pkcs9.Pkcs9Oids;
import com.zentafen.security.pkcs9.SmimeCapabilities;

import java.io.Serializable;

/**
 * type mapper of a set of signerinfo's attributes.
 */
public class SignerInfoTypeMapper implements ActualClassResolver, Serializable  {
  
  public SignerInfoTypeMapper() {
    super();
  }
  
  /**
   * A fixed serial version keeps serialized mappers readable across builds. The class has no
   * instance fields to serialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Returns direct actual classes of attribues.
   */
  public Class<?> getActualClass(ObjectIdentifier type) {
	  // Each test calls equals on the constant, so a null type matches nothing and the method
	  // returns null.
	  if (Pkcs9Oids.CONTENT_TYPE.equals(type)) {
		  return ContentType.class;
	  }
	  else if (Pkcs9Oids.MESSAGE_DIGEST.equals(type)) {
		  return OctetString.class;
	  }
	  else if (Pkcs9Oids.SIGNING_TIME.equals(type)) {
		  return SigningTime.class;
	  }
	  else if (Pkcs9Oids.SMIME_CAPABILITIES.equals(type)) {
		  return SmimeCapabilities.class;
	  }
	  else if (CmpOids.TRANS_ID.equals(type)) {
		  return PkiBody.class;
	  }
	  else if (CmpOids.MESSAGE_TYPE.equals(type)) {
		  return PkiStatusInfo.class;
	  }
	  else if (CmpOids.PKI_STATUS.equals(type)) {
		  return PkiHeader.class;
	  }
	  else if (CmpOids.FAIL_INFO.equals(type)) {
		  return PkiMessage.class;
	  }
	  else if (CmpOids.SENDER_NONCE.equals(type)) {
		  return RecipientNonce.class;
	  }
	  else if (CmpOids.RECIPIENT_NONCE.equals(type)) {
		  return SenderNonce.class;
	  }
	  else if (CmpOids.EXTENSION_REQ.equals(type)) {
	  }
	  return null;
  }

}
