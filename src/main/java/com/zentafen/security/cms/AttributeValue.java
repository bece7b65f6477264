package com.zentafen.security.cms;

import com.zentafen.security.asn1.Any;

/**
 * AttributeValue ::= ANY
 * 
 */
public class AttributeValue extends Any {
}
