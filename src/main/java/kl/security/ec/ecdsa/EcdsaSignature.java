/*
 * Holds an ECDSA signature as an ASN.1 SEQUENCE of two INTEGERs, r followed by s.
 */
package kl.security.ec.ecdsa;

import java.math.BigInteger;

import app.security.asn1.Asn1Integer;
import app.security.asn1.Sequence;

/** ECDSA署名値 */
public class EcdsaSignature extends Sequence {

  static {
    System.out.println("20121031 fixed: ECDSASignature adjust to use AsnInteger.(03)");
  }
	private Asn1Integer r = new Asn1Integer();

	private Asn1Integer s = new Asn1Integer();

  public EcdsaSignature() {
    // Registering r before s fixes their encoding order in the sequence.
    addComponent(r);
    addComponent(s);
  }

  public EcdsaSignature(String aIdentifier, byte[] aR, byte[] aS) {
    this();
    setIdentifier(aIdentifier);
    // Signum 1 keeps raw values with the high bit set positive.
    r.setValue(new BigInteger(1, aR));
    s.setValue(new BigInteger(1, aS));
  }

  public Asn1Integer getR() {
    return r;
  }

  public Asn1Integer getS() {
    return s;
  }

}
