/*
 * Holds PKCS #12 integrity data as a sequence of digest, salt and iteration count, in that
 * encoding order.
 */
package kl.security.pkcs12;

import java.math.BigInteger;

import app.security.asn1.Asn1Integer;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import security.pki.pkcs7.DigestInfo;

public class MacData extends	Sequence {

	private	DigestInfo		mac	=	new	DigestInfo("mac");
	private OctetString	macSalt;
	private Asn1Integer		iterations;
	
	
	public	MacData(){
		this.addComponent(mac);
		macSalt = new OctetString("macSalt");
		this.addComponent(macSalt);
		iterations = new Asn1Integer("iterations");
		// Iterations is the only component given a default value. mac and macSalt have no default
		// and are not marked optional.
		iterations.setDefaultValue(new BigInteger("1"));
		this.addComponent(iterations);
	}
	
	public	MacData(String id){
		this();
		this.setIdentifier(id);
	}
}
