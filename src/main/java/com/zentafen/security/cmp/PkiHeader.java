package com.zentafen.security.cmp;

import com.zentafen.security.asn1.GbkString;

/**
 * PKI header.
 * 
 */
public class PkiHeader extends GbkString {

}
