/*
 * Public-key info sequence of a KeyAlgorithmIdentifier followed by the key bit string, converted
 * to and from java.security keys. getPublicKey sends EC and SM2-family OIDs to ECKeyCreator and
 * everything else to the RSA KeyFactory. setPublicKey decodes an EC or RSA key's encoding into a
 * temporary instance and merges it through copyFrom. copyFrom rewrites EC curve parameters into
 * ECDomainParameters form.
 */
package security.pki.x509;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;

import app.security.asn1.Asn1BitString;
import app.security.asn1.DecodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;
import kl.security.ec.curveparams.ECDomainParameters;
import kl.security.ec.curveparams.ECParameters;
import kl.security.ec.util.ECKeyCreator;
import kl.security.oid.GmBaseOids;
import kl.security.oid.GmOids;
import kl.security.ec2.EcOids;

public class SubjectPublicKeyInfo extends Sequence {

	public SubjectPublicKeyInfo() {
		super();
		algorithm = new KeyAlgorithmIdentifier("algorithm");
		addComponent(algorithm);
		subjectPublicKey = new Asn1BitString("subjectPublicKey");
		addComponent(subjectPublicKey);
	}

	public SubjectPublicKeyInfo(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public PublicKey getPublicKey() {
		// Eight OIDs select the EC path here, while copyFrom accepts seven of them and does not
		// include BWIPS_CRYPTO_CURVE_CURVE.
		if (algorithm.getAlgorithm().equals(EcOids.ecPublicKey)
				|| algorithm.getAlgorithm().equals(GmOids.GMJ_ALGO_SM2)
				|| algorithm.getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2)
				|| algorithm.getAlgorithm().equals(GmOids.GMJ_ALGO_SM2_SIGN)
				|| algorithm.getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2_SIGN)
				|| algorithm.getAlgorithm().equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE)
				|| algorithm.getAlgorithm().equals(GmOids.GMJ_ALGO_SM2_ENC)
				|| algorithm.getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2_ENC)) {
			// A fresh instance gets only the algorithm and the raw key bytes, and ECKeyCreator
			// receives that copy's encoding.
			SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo();
			pki.getAlgorithm().copy(algorithm);
			pki.setKeyBytes((byte[]) subjectPublicKey.getValue());
			try {
				return ECKeyCreator.createPublicKey(pki.encode());
			} catch (final Exception e) {
				throw new IllegalArgumentException("密钥格式错误: " + e.getMessage(), e);
			}
		}
		try {
			// Every other OID is treated as RSA: this whole structure is encoded and parsed as an
			// X.509 key spec. A key of any other algorithm therefore fails here and is rethrown as
			// IllegalArgumentException with the cause attached.
			final X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(encode());
			final PublicKey key = KeyFactory.getInstance("RSA").generatePublic(pubKeySpec);
			return key;
		} catch (final Exception e) {
			throw new IllegalArgumentException("密钥格式错误: " + e.getMessage(), e);
		}
	}

	public void setPublicKey(PublicKey publicKey) {
		// A null publicKey fails the instanceof test and then throws NullPointerException at
		// getAlgorithm.
		if (publicKey instanceof ECPublicKey || publicKey.getAlgorithm().equals("RSA")) {
			try {
				SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo("pubkeyinfo");
				pki.decode(publicKey.getEncoded());
				copyFrom(pki);
			} catch (Exception lDecodeException) {
				lDecodeException.printStackTrace();
			}
		} else
			subjectPublicKey.setValue(publicKey.getEncoded());
	}

	public void copyFrom(SubjectPublicKeyInfo info) {
		// For EC and SM2 OIDs the parameters are normalised into an ECDomainParameters form,
		// either a named curve OID or explicit parameters.
		if (info.getAlgorithm().getAlgorithm().equals(EcOids.ecPublicKey)
				|| info.getAlgorithm().getAlgorithm().equals(GmOids.GMJ_ALGO_SM2)
				|| info.getAlgorithm().getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2)
				|| info.getAlgorithm().getAlgorithm().equals(GmOids.GMJ_ALGO_SM2_SIGN)
				|| info.getAlgorithm().getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2_SIGN)
				|| info.getAlgorithm().getAlgorithm().equals(GmOids.GMJ_ALGO_SM2_ENC)
				|| info.getAlgorithm().getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2_ENC)) {
			algorithm.getAlgorithm().copy(info.getAlgorithm().getAlgorithm());

			if (info.getAlgorithm().getParameters().getActual() instanceof ECDomainParameters) {
				algorithm.getParameters().setActual(info.getAlgorithm().getParameters().getActual());

			} else {
				// A named-curve OID is wrapped by selecting the key-algorithm alternative of a new
				// ECDomainParameters. That alternative, not the enclosing choice, becomes the
				// stored parameters.
				if (info.getAlgorithm().getParameters().getActual() instanceof ObjectIdentifier) {
					ECDomainParameters lecp = new ECDomainParameters();
					lecp.select(lecp.getKeyAlgorithm());
					lecp.getKeyAlgorithm().copy(info.getAlgorithm().getParameters().getActual());
					algorithm.getParameters().setActual(lecp.getKeyAlgorithm());
				} else {
					if (info.getAlgorithm().getParameters().getActual() instanceof ECParameters) {
						ECDomainParameters lecp = new ECDomainParameters();
						lecp.select(lecp.getEcParameters());
						lecp.getEcParameters().copy(info.getAlgorithm().getParameters().getActual());
						algorithm.getParameters().setActual(lecp.getSelected());
					} else {
						// Parameters of any other kind, or none at all, end the copy here, after
						// the OID has been copied but before the key bits.
						return;
					}
				}
			}
			subjectPublicKey.copy(info.subjectPublicKey);
		} else {
			// Non-EC keys have their parameters cleared first; then the generic Sequence copy
			// takes every component.
			algorithm.getParameters().setActual(null);
			super.copy(info);
		}
	}

	public void setKeyBytes(byte[] key) {
		subjectPublicKey.setValue(key);
	}

	public Object getSubjectPublicKeyValue() {
		return subjectPublicKey.getValue();
	}

	public BaseAlgorithmIdentifier getAlgorithm() {
		return algorithm;
	}

	private KeyAlgorithmIdentifier algorithm;

	private Asn1BitString subjectPublicKey;
}
