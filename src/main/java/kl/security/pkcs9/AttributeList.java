/*
 * BMP string type that adds no behaviour to Asn1BmpString.
 */
package kl.security.pkcs9;

import app.security.asn1.Asn1BmpString;

public class AttributeList extends Asn1BmpString {

}
