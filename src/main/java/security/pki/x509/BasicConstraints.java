/*
 * ASN.1 model of the X.509 basic constraints extension; both the CA flag and the path-length limit
 * may be absent.
 */
package security.pki.x509;

import app.security.asn1.Asn1Boolean;
import app.security.asn1.Asn1Integer;
import app.security.asn1.Sequence;

/**
 * BasicConstraints ::= SEQUENCE { cA BOOLEAN DEFAULT FALSE, pathLenConstraint INTEGER OPTIONAL }
 */
public class BasicConstraints extends Sequence {

	private final Asn1Boolean ca = new Asn1Boolean("cA");

	private final Asn1Integer pathLenConstraint = new Asn1Integer("pathLenConstraint");

	public BasicConstraints() {
		super();
		// DEFAULT FALSE is modelled as optional, so an encoding that leaves cA out, which means
		// the subject is not a CA, still fits.
		ca.setOptional(true);
		addComponent(ca);
		pathLenConstraint.setOptional(true);
		addComponent(pathLenConstraint);
	}

	public BasicConstraints(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public Asn1Boolean getCa() {
		return ca;
	}

	public Asn1Integer getPathLenConstraint() {
		return pathLenConstraint;
	}
}
