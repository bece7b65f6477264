package com.zentafen.security.cmp;

import com.zentafen.security.asn1.GbkString;

/**
 * PKI status info.
 * 
 */
public class PkiStatusInfo extends GbkString {

}
