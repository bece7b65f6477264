/*
 * OCTET STRING subtype that ECParameters holds as its base point component.
 */
package kl.security.ec.curveparams;

import app.security.asn1.OctetString;

public class BasePoint extends OctetString {
    public BasePoint() {
    }
}
