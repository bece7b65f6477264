/*
 * Octet string type that adds no behaviour to OctetString.
 */
package kl.security.pkcs9;

import app.security.asn1.OctetString;

public class SmimeOctets extends OctetString {

}
