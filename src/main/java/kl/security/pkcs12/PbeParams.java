/*
 * Holds password-based encryption parameters as a sequence of salt, then iteration count. Neither
 * component is marked optional or given a default, unlike the iteration count in MacData. The
 * getters return the component objects themselves.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Integer;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

public class PbeParams extends Sequence {
	
	private OctetString salt = new OctetString("salt");
	private Asn1Integer iterations;

	public PbeParams() {
		this.addComponent(salt);
		this.iterations = new Asn1Integer("iterations");
		this.addComponent(iterations);
	}
	
	public PbeParams(String id) {
		this();
		this.setIdentifier(id);
	}

	public Asn1Integer getIterations() {
		return iterations;
	}

	public OctetString getSalt() {
		return salt;
	}

}
