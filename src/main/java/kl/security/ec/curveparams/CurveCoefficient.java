/*
 * OCTET STRING subtype that CurveParams uses for both of its curve coefficients.
 */
package kl.security.ec.curveparams;

import app.security.asn1.OctetString;

public class CurveCoefficient extends OctetString {
    public CurveCoefficient() {
    }
}
