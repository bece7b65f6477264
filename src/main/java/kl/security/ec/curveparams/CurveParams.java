package kl.security.ec.curveparams;

import app.security.asn1.Asn1BitString;
import app.security.asn1.Sequence;

/**
 * ASN.1 sequence of two curve coefficients and an optional seed bit string; components are encoded
 * and decoded in the order they are added.
 */
public class CurveParams extends Sequence {
    /**
     * class fields
     */
    private CurveCoefficient coefficientA;
    private CurveCoefficient coefficientB;
    private Asn1BitString seed;

    /**
     * Default constructor
     */
    public CurveParams() {
        //Add coefficientA to sequence.
        coefficientA = new CurveCoefficient();
        addComponent(coefficientA);
        
        //Add coefficientB to sequence.
        coefficientB = new CurveCoefficient();
        addComponent(coefficientB);
        
        //Add seed to sequence
        seed = new Asn1BitString();
        // The seed may be absent, so decoding must not fail when the sequence ends after
        // coefficient B.
        seed.setOptional(true);
        addComponent(seed);
    }
}
