package com.zentafen.security.cmp;

import com.zentafen.security.asn1.OctetString;

/**
 * recipientNonce ::= OCTET STRING
 *
 */
public class RecipientNonce extends OctetString {

}
