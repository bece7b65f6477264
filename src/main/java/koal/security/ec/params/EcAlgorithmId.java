/*
 * Represents EC algorithm parameters as a choice among explicit curve parameters, a named-curve
 * object identifier and a null value. Callers compare the selected component by reference with the
 * getters to learn which alternative was decoded.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.Choice;
import com.zentafen.security.asn1.NullValue;
import com.zentafen.security.asn1.ObjectIdentifier;

public class EcAlgorithmId extends Choice{
	private ECParameters parameters = new ECParameters();
	private ObjectIdentifier curveOid;
	private NullValue extension;
	public EcAlgorithmId() {
		super();
		addComponent(parameters);
		curveOid = new ObjectIdentifier();
		addComponent(curveOid);
		extension = new NullValue();
		addComponent(extension);
	}
	
	public EcAlgorithmId(String identifier) {
		this();
		setIdentifier(identifier);
	}
	public ECParameters getParameters() {
		return parameters;
	}
	public ObjectIdentifier getCurveOid() {
		return curveOid;
	}
}
