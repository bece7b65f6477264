/*
 * A set of Attribute elements that gives one shared type resolver to each attribute as the
 * attribute is added.
 */
package security.pki.pkcs7;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.Asn1Object;
import app.security.asn1.ConstrainedSet;
import kl.security.pkcs.attribute.Attribute;

public class Attributes extends ConstrainedSet {
	private ActualClassResolver typeMapper;

	public Attributes() {
		setComponentClass(Attribute.class);
	}
	public Attributes(String id) {
		this();
		setIdentifier(id);
	}
	
	public void setTypeMapper(ActualClassResolver mapper) {
		typeMapper = mapper;
	}

	@Override
	public void addComponent(Asn1Object obj) {
		// The resolver is read when an attribute is added, so setTypeMapper must run first;
		// calling it later does not update attributes already in the set.
		super.addComponent(obj);
		((Attribute)obj).setTypeMapper(typeMapper);
	}
}
