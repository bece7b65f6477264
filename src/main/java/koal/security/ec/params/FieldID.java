/*
 * Models a field identifier as a sequence of an algorithm object identifier followed by open-typed
 * parameters. A listener on the algorithm calls checkPrimeField, which rejects any field type
 * other than prime field and then sets the parameters to be read as an integer.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.Any;
import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.Sequence;

public class FieldID extends Sequence {
	private ObjectIdentifier algorithm = new ObjectIdentifier("algorithm");
	private Any parameters;

	public FieldID() {
		super();
		addComponent(algorithm);
		parameters = new Any("parameters");
		addComponent(parameters);
		algorithm.addDecodeListener(new FieldIdDecodeListener(this));
	}
	
	public void checkPrimeField(){
		if (!algorithm.equals(OidConstants.idFieldTypePrimeField)) {
			throw new RuntimeException("FieldID now only support prime_field");
		}
		parameters.setActual(new IntegerValue());
	}
	
	public Any getParameters(){
		return parameters;
	}
}
