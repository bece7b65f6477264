package com.zentafen.security.standards.crl;

import com.zentafen.security.asn1.AsnUtcTime;
import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.asn1.SequenceOf;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pki.x509.Name;
import com.zentafen.security.pki.x509.SignatureInfo;

// CertificateList  ::=  SEQUENCE  {
//     tbsCertList          TBSCertList,
//     signatureAlgorithm   AlgorithmIdentifier,
//     signature            BIT STRING  }
public class CertificateRevocationList extends SignatureInfo {

	/**
	 * The list body is installed as the signed part through setVersion on the signature wrapper.
	 */
	public CertificateRevocationList() {
		setVersion(new TbsCertList("tbs"));
	}

	// TBSCertList  ::=  SEQUENCE  {
	//     signature             AlgorithmIdentifier,
	//     issuer                Name,
	//     lastUpdate            Time,
	//     nextUpdate            Time OPTIONAL,
	//     revokedCertificates   SEQUENCE OF SEQUENCE  {
	//          userCertificate    CertificateSerialNumber,
	//          revocationDate     Time,
	//          crlEntryExtensions Extensions OPTIONAL
	//                                 -- if present, must be v2
	//                           } OPTIONAL
	//     crlExtensions         [0]  EXPLICIT Extensions OPTIONAL
	//                                 -- if present, must be v2
	//                           }
	class TbsCertList extends Sequence {
		// AlgorithmIdentifier,
		private AlgorithmIdentifier signature = new AlgorithmIdentifier(
				"signature");

		// Name,
		private Name issuer;

		// Time, It's defined as common time as an Assigned type
		private AsnUtcTime lastUpdate;

		// Time, It's defined as common time as an Assigned type
		private AsnUtcTime nextUpdate;

		// SEQUENCE OF SEQUENCE
		private SequenceOf revokedCertificates;

		/**
		 * The fields are added in encoding order. The version field and crlExtensions from the
		 * structure above are not among them.
		 */
		public TbsCertList() {
			super();

			addComponent(signature);

			issuer = new Name("issuer");
			addComponent(issuer);

			lastUpdate = new AsnUtcTime("lastUpdate");
			addComponent(lastUpdate);

			// nextUpdate is not marked optional, although the structure above declares it
			// OPTIONAL.
			nextUpdate = new AsnUtcTime("nextUpdate");
			addComponent(nextUpdate);

			revokedCertificates = new SequenceOf("revokedCertificates");
			// Each element of the sequence is created as a RevokedCertificate; the whole list may
			// be absent because it is marked optional.
			revokedCertificates.setComponentClass(RevokedCertificate.class);
			revokedCertificates.setOptional(true);
			addComponent(revokedCertificates);
		}

		/**
		 * @param identifier
		 *            The identifier for this object
		 */
		public TbsCertList(String identifier) {
			this();
			setIdentifier(identifier);
		}
	};

}
