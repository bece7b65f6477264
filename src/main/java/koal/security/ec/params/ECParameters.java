/*
 * Models elliptic curve parameters as a sequence of version, field identifier, curve, base point,
 * order and an optional cofactor, registered in that order by the constructor. Only the field
 * identifier is reachable through a getter.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.DecodeException;
import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.Sequence;

import java.io.InputStream;

public class ECParameters extends Sequence{
	private IntegerValue version = new IntegerValue();

	private FieldID fieldId;
	private Curve curve;
	private BasePoint basePoint;
	private IntegerValue order;
	private IntegerValue cofactor;
	
	public ECParameters() {
		super();
		addComponent(version);
		fieldId = new FieldID();
		addComponent(fieldId);
		curve = new Curve();
		addComponent(curve);
		basePoint = new  BasePoint();
		addComponent(basePoint);
		order = new IntegerValue();
		addComponent(order);
		cofactor = new IntegerValue();
		cofactor.setOptional(true);
		addComponent(cofactor);
	}

	public FieldID getFieldId() {
		return fieldId;
	}
	
	/**
	 * Adds nothing to the inherited decode; all component parsing happens there.
	 */
	@Override
	public void decode(InputStream in) throws DecodeException {
		super.decode(in);
	}
}
