/*
 * An octet string holding the raw bytes of a data content.
 */
package security.pki.pkcs7;

import app.security.asn1.OctetString;

public class DataContent extends OctetString
{
	public DataContent() { }
	public DataContent(String id) {
		this();
		setIdentifier(id);
	}
}
