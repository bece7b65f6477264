/*
 * Represents an EC private key as an ASN.1 SEQUENCE of a version, the key as an octet string, and
 * two tagged optional slots, for domain parameters and the public key. The create method fills
 * only the version and the key bytes.
 */
package kl.security.ec.ecdsa.privatekey;

import java.math.BigInteger;
import java.security.spec.EllipticCurve;

import app.security.asn1.Asn1Integer;
import app.security.asn1.Asn1BitString;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import kl.security.ec.curveparams.ECDomainParameters;
import kl.security.ec.curveparams.PointCodec;

public class EcPrivateKeyStructure extends Sequence {
	private Asn1Integer version = new Asn1Integer();

	private OctetString privateKey;

	private ECDomainParameters parameters;

	private Asn1BitString publicKey;

	public EcPrivateKeyStructure() {
		super();
		addComponent(version);
		privateKey = new OctetString();
		addComponent(privateKey);

		// 次の２つはオプショナル情報：とりあえずタグつける位置だけ
		parameters = new ECDomainParameters();
		// 0x80 is the ASN.1 context-specific class, so this slot is tagged [0], and the public key
		// slot below is tagged [1].
		parameters.setTag(0x80, 0, 1, true);
		addComponent(parameters);

		publicKey = new Asn1BitString();
		publicKey.setTag(0x80, 1, 1, true);
		addComponent(publicKey);
	}

	/** Constructs a {@link EcPrivateKeyStructure} */
	public static EcPrivateKeyStructure create(EllipticCurve curve, BigInteger value) {
		EcPrivateKeyStructure ecPrivateKeyInfo = new EcPrivateKeyStructure();

		// Set version. Value is always 1
		ecPrivateKeyInfo.getVersion().setValue(BigInteger.valueOf(1));

		// Set private key octet string
		byte[] bytea = PointCodec.integerToBytes(value, PointCodec
				.curveByteLength(curve));
		ecPrivateKeyInfo.getPrivateKey().setValue(bytea);

		return ecPrivateKeyInfo;
	}

	public OctetString getPrivateKey() {
		return privateKey;
	}

	public Asn1Integer getVersion() {
		return version;
	}

}
