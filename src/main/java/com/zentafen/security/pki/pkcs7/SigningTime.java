/*
 * A Time value whose identifier defaults to "SigningTime" when no identifier is given.
 */
package com.zentafen.security.pki.pkcs7;

public class SigningTime extends com.zentafen.security.pki.x509.Time
{
    public SigningTime()
    {
        this("SigningTime");
    }

    public SigningTime(String ID)
    {
        super(ID);
    }
}
