package kl.security.pkcs.attribute;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;
import app.security.asn1.ConstrainedSet;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;

/**
 * Attribute ::= SEQUENCE { type OBJECT IDENTIFIER, values SET OF AttributeValue }.
 * When the type is decoded, the values take the class the type mapper gives for it, else they
 * stay untyped AttributeValues.
 */
public class Attribute extends Sequence {

	private final ObjectIdentifier type = new ObjectIdentifier("type");

	private final ConstrainedSet values = new ConstrainedSet("values");

	private ActualClassResolver typeMapper;

	public Attribute() {
		super();
		addComponent(type);
		// This default applies until type is decoded, so without a mapper the values decode as
		// AttributeValue.
		values.setComponentClass(AttributeValue.class);
		addComponent(values);
		// type comes before values in the sequence, so the listener runs before the values decode.
		// A typeMapper set after decoding changes nothing already decoded.
		type.addDecodeListener(new Asn1ComponentListener() {
			@Override
			public void onDecoded(Asn1Object comp) {
				Class<?> valueClass = typeMapper == null ? null : typeMapper.getActualClass(type);
				// A missing mapper, or a type it does not map, falls back to AttributeValue.
				values.setComponentClass(valueClass != null ? valueClass : AttributeValue.class);
			}
		});
	}

	public Attribute(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public void setTypeMapper(ActualClassResolver typeMapper) {
		this.typeMapper = typeMapper;
	}

	public ObjectIdentifier getType() {
		return type;
	}

	public ConstrainedSet getValues() {
		return values;
	}

	/**
	 * The value at this index, of the class the type mapper chose when it was decoded.
	 */
	public Asn1Object getAttributeValue(int index) {
		return values.getComponent(index);
	}
}
