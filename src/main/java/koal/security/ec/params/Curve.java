/*
 * Models a curve as a sequence of coefficients a and b followed by an optional bit-string seed,
 * registered in that order by the constructor.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.BitString;
import com.zentafen.security.asn1.Sequence;

public class Curve extends Sequence{
	private FieldElement coefficientA = new FieldElement();
	private FieldElement coefficientB;
	private BitString seed;
	
	public Curve() {
		super();
		addComponent(coefficientA);
		coefficientB = new FieldElement();
		addComponent(coefficientB);
		seed = new BitString();
		seed.setOptional(true);
		addComponent(seed);
	}
}
