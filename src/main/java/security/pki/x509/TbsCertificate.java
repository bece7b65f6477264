/*
 * Builds the to-be-signed body of a certificate as a sequence of ten fields, each created once in
 * a final field. The constructor gives the tagged fields a context-specific tag before registering
 * all ten in encoding order. Getters hand out the field objects themselves, for reading after a
 * decode or filling before an encode.
 */
package security.pki.x509;

import app.security.asn1.Asn1BitString;
import app.security.asn1.Sequence;

/**
 * TBSCertificate of X.509: version [0] EXPLICIT DEFAULT v1, serialNumber, signature, issuer,
 * validity, subject, subjectPublicKeyInfo, issuerUniqueID [1] and subjectUniqueID [2] IMPLICIT
 * OPTIONAL, extensions [3] EXPLICIT OPTIONAL.
 */
public class TbsCertificate extends Sequence {

	private final Version version = new Version("version");
	private final SerialNumber serialNumber = new SerialNumber("serialNumber");
	private final AlgorithmIdentifier signature = new AlgorithmIdentifier("signature");
	private final Name issuer = new Name("issuer");
	private final CertificateValidity validity = new CertificateValidity("validity");
	private final Name subject = new Name("subject");
	private final SubjectPublicKeyInfo subjectPublicKeyInfo = new SubjectPublicKeyInfo("subjectPublicKeyInfo");
	private final Asn1BitString issuerUniqueId = new Asn1BitString("issuerUniqueID");
	private final Asn1BitString subjectUniqueId = new Asn1BitString("subjectUniqueID");
	private final Extensions extensions = new Extensions("extensions");

	public TbsCertificate() {
		super();
		// 0x80 is the context-specific tag class and the second argument is the tag number, [0]
		// here. The default is VERSION_1, the integer 0.
		version.setTag(0x80, 0, 2, true);
		version.setDefaultValue(Version.VERSION_1);
		// The addComponent calls fix the order of the sequence, so moving one changes the order
		// the encoding and decoding follow.
		addComponent(version);
		addComponent(serialNumber);
		addComponent(signature);
		addComponent(issuer);
		addComponent(validity);
		addComponent(subject);
		addComponent(subjectPublicKeyInfo);
		// The two unique identifiers take tag numbers 1 and 2, and extensions takes 3, matching
		// the bracketed numbers in the class comment.
		issuerUniqueId.setTag(0x80, 1, 1, true);
		addComponent(issuerUniqueId);
		subjectUniqueId.setTag(0x80, 2, 1, true);
		addComponent(subjectUniqueId);
		extensions.setTag(0x80, 3, 2, true);
		addComponent(extensions);
	}

	public TbsCertificate(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public Version getVersion() {
		return version;
	}

	public SerialNumber getSerialNumber() {
		return serialNumber;
	}

	public AlgorithmIdentifier getSignature() {
		return signature;
	}

	public Name getIssuer() {
		return issuer;
	}

	public CertificateValidity getValidity() {
		return validity;
	}

	public Name getSubject() {
		return subject;
	}

	public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
		return subjectPublicKeyInfo;
	}

	public Extensions getExtensions() {
		return extensions;
	}
}
