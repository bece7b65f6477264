package com.zentafen.security.cmp;

import com.zentafen.security.asn1.GbkString;

/**
 * PKI body.
 * 
 */
public class PkiBody extends GbkString {

}
