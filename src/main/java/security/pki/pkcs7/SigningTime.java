/*
 * A time value used for the signing-time attribute; the no-argument constructor names it
 * SigningTime.
 */
package security.pki.pkcs7;

import security.pki.x509.TimeValue;

public class SigningTime extends TimeValue
{
	public SigningTime() { this("SigningTime"); }
	public SigningTime(String id) { super(id); }
}
