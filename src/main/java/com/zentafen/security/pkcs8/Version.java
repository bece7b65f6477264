/*
 * INTEGER version field; the String constructor sets its identifier, and ZERO is a shared
 * BigInteger holding 0.
 */
package com.zentafen.security.pkcs8;

import com.zentafen.security.asn1.IntegerValue;

import java.math.BigInteger;

/**
 * Version ::= INTEGER
 *         
 */
public class Version extends IntegerValue 
{
    public static final BigInteger ZERO = new BigInteger("0");

    public Version() 
    {
    }

    public Version(String id) 
    {
        this();
        setIdentifier(id);
    }
}
