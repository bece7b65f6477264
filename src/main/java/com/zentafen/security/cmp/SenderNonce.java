package com.zentafen.security.cmp;

import com.zentafen.security.asn1.OctetString;

/**
 * senderNonce ::= OCTET STRING
 *
 */
public class SenderNonce extends OctetString {

}
