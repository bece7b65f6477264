/*
 * Models a PKCS #10 certification request as an ASN.1 sequence of the request info, the signature
 * algorithm and the signature bit string, added in that encoding order. The inner request info
 * holds the version, subject, public key info and a context-tagged attribute set. The getters hand
 * out these live component objects, so callers fill or read them in place.
 */
package kl.security.pkcs10;

import java.math.BigInteger;

import app.security.asn1.Asn1BitString;
import app.security.asn1.Sequence;
import kl.security.certext.AttributeSet;
import security.pki.x509.AlgorithmIdentifier;
import security.pki.x509.Name;
import security.pki.x509.SubjectPublicKeyInfo;
import security.pki.x509.Version;

public class CertificationRequest extends	Sequence{
	
	public	CertificationRequest(){
		// The field initializer for certificationRequestInfo runs before this constructor body
		// even though the field is declared further down, so it is already non-null here.
		addComponent(certificationRequestInfo);
		signatureAlgorithm	 = new AlgorithmIdentifier("signatureAlgorithm");
		addComponent(signatureAlgorithm);
		signature = new Asn1BitString("signature");
		addComponent(signature);
	}
	
	public	AttributeSet			getAttributes(){
		return certificationRequestInfo.attributes;
	}
	
	public	CertificationRequestInfo	getCertificationRequestInfo(){
		return	certificationRequestInfo;
	}
	
	public	Asn1BitString			getSignature(){
		return	signature;
	}
	
	public	AlgorithmIdentifier			getSignatureAlgorithm(){
		return	signatureAlgorithm;
	}
	
	public	Name					getSubject(){
		return	certificationRequestInfo.subject;
	}
	
	public	SubjectPublicKeyInfo			getSubjectPublicKeyInfo(){
		return	certificationRequestInfo.subjectPKInfo;
	}
	
	private CertificationRequestInfo	certificationRequestInfo = new CertificationRequestInfo("certificationRequestInfo");
	private	AlgorithmIdentifier		signatureAlgorithm;
	private	Asn1BitString			signature;
	
	/**
	 * Non-static inner class, so each instance is tied to the request that creates it through the
	 * field initializer.
	 */
	public class CertificationRequestInfo extends	Sequence{
		
		private Version					version = new	Version("version");
		private	Name				subject;
		private	SubjectPublicKeyInfo	subjectPKInfo;
		private	AttributeSet			attributes;
		public	CertificationRequestInfo(){
			// Version 0 is set at construction, so a freshly built request encodes with version 0
			// unless it is changed.
			version.setValue(BigInteger.valueOf(0));
			addComponent(version);
			subject = new Name("subject");
			addComponent(subject);
			subjectPKInfo = new SubjectPublicKeyInfo("subjectPKInfo");
			addComponent(subjectPKInfo);
			attributes = new AttributeSet("attributes");
			// Context-specific tag 0 (class bits 0x80) marks the attributes apart from the
			// untagged components before them.
			attributes.setTag(0x80, 0, 1, false);
			addComponent(attributes);
		}
		
		public CertificationRequestInfo(String id) {
			this();
			setIdentifier(id);
		}
	}
}
