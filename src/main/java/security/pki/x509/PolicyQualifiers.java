/*
 * SEQUENCE OF PolicyQualifierInfo with a minimum size of one, set in the base constructor.
 */
package security.pki.x509;

import app.security.asn1.SequenceOf;

public class PolicyQualifiers extends SequenceOf {

	public PolicyQualifiers() {
		super();
		setComponentClass(PolicyQualifierInfo.class);
		setMinimumSize(1);
	}

	public PolicyQualifiers(String id) {
		this();
		setIdentifier(id);
	}

}
