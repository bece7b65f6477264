/*
 * An integer holding a structure's version number, used by several sequences here.
 */
package security.pki.pkcs7;

import app.security.asn1.Asn1Integer;

public class Version
	extends Asn1Integer
{
	public Version() { }
	public Version(String id) {
		this();
		setIdentifier(id);
	}
}
