package com.zentafen.security.cmp;

import com.zentafen.security.asn1.GbkString;

/**
 * PKI message.
 * 
 */
public class PkiMessage extends GbkString {
}
