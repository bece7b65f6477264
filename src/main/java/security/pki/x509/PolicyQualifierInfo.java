/*
 * Sequence that pairs a qualifier OID with a QualifierChoice holding either a CPS URI or a user
 * notice. This class does nothing to tie the choice to the OID.
 */
package security.pki.x509;

import app.security.asn1.Sequence;

public class PolicyQualifierInfo extends Sequence {

	public PolicyQualifierInfo() {
		super();
		policyQualifierId = new PolicyQualifierId("policyQualifierId");
		addComponent(policyQualifierId);
		qualifier = new QualifierChoice("qualifier");
		addComponent(qualifier);
	}

	public PolicyQualifierId getPolicyQualifierId() {
		return policyQualifierId;
	}

	public QualifierChoice getQualifier() {
		return qualifier;
	}

	private PolicyQualifierId policyQualifierId;

	private QualifierChoice qualifier;
}
