/*
 * ASN.1 model of an X.509 certificate: the to-be-signed part, the signature algorithm and the
 * signature bits. Convenience getters reach through tbsCertificate for the version, serial number,
 * names, validity, public key and extensions. Name attributes are looked up by the OID constants
 * in AttributeNames. getEncoded returns the encoding the parent sequence already holds and builds
 * a new one only when there is none.
 */
package security.pki.x509;

import java.security.PublicKey;
import java.util.Date;

import app.security.asn1.Asn1BitString;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import kl.security.standard.naming.AttributeNames;

/**
 * Certificate ::= SEQUENCE { tbsCertificate TBSCertificate, signatureAlgorithm
 * AlgorithmIdentifier, signatureValue BIT STRING }, with the getters the PKI code reads.
 */
public class Certificate extends Sequence {

	private final TbsCertificate tbsCertificate = new TbsCertificate("tbsCertificate");

	private final AlgorithmIdentifier signatureAlgorithm = new AlgorithmIdentifier("signatureAlgorithm");

	private final Asn1BitString signatureValue = new Asn1BitString("signatureValue");

	public Certificate() {
		super();
		// addComponent order is the encoding order of the three top-level fields.
		addComponent(tbsCertificate);
		addComponent(signatureAlgorithm);
		addComponent(signatureValue);
	}

	public Certificate(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public TbsCertificate getTbsCertificate() {
		return tbsCertificate;
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public Asn1BitString getSignatureValue() {
		return signatureValue;
	}

	public Version getVersion() {
		return tbsCertificate.getVersion();
	}

	public SerialNumber getSerialNumber() {
		return tbsCertificate.getSerialNumber();
	}

	public Name getIssuer() {
		return tbsCertificate.getIssuer();
	}

	public Name getSubject() {
		return tbsCertificate.getSubject();
	}

	public CertificateValidity getValidity() {
		return tbsCertificate.getValidity();
	}

	public Date getNotBefore() {
		return tbsCertificate.getValidity().getNotBefore().getDate();
	}

	public Date getNotAfter() {
		return tbsCertificate.getValidity().getNotAfter().getDate();
	}

	public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
		return tbsCertificate.getSubjectPublicKeyInfo();
	}

	public SubjectPublicKeyInfo getPublicKeyInfo() {
		// Returns the same object as getSubjectPublicKeyInfo.
		return getSubjectPublicKeyInfo();
	}

	public PublicKey getPublicKey() {
		return getSubjectPublicKeyInfo().getPublicKey();
	}

	public Extensions getExtensions() {
		return tbsCertificate.getExtensions();
	}

	/**
	 * The extnValue of the extension with this OID, or null when the certificate has none.
	 */
	public OctetString getExtension(ObjectIdentifier oid) {
		// Finds the extension by OID and returns only its raw extnValue octets; callers decode
		// them with a matching model such as AuthorityKeyIdentifier or BasicConstraints.
		Extension extension = getExtensions().getExtension(oid);
		return extension == null ? null : extension.getExtnValue();
	}

	public String getSubjectCommonName() {
		// The value is read from the subject name through the commonName OID, not through a label,
		// so getName's choice of label has no effect here.
		return getSubject().getAttributeValue(AttributeNames.commonName);
	}

	public String getIssuerCommonName() {
		return getIssuer().getAttributeValue(AttributeNames.commonName);
	}

	public String getSubjectEmail() {
		return getSubject().getAttributeValue(AttributeNames.emailAddress);
	}

	/**
	 * The DER encoding: the decoded bytes when the certificate was decoded, else a new encoding.
	 */
	public byte[] getEncoded() {
		byte[] encoded = super.getEncoded();
		// encode() builds the encoding from the current component values, which covers a
		// certificate assembled in code rather than decoded.
		return encoded != null ? encoded : encode();
	}
}
