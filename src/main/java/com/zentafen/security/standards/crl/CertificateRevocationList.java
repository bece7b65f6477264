package com.zentafen.security.standards.crl;

import com.zentafen.security.asn1.AsnUtcTime;
import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.asn1.SequenceOf;
import com.zentafen.security.pki.x509.AlgorithmIdentifier;
import com.zentafen.security.pki.x509.Extensions;
import com.zentafen.security.pki.x509.Name;
import com.zentafen.security.pki.x509.SignatureInfo;
import com.zentafen.security.pki.x509.Version;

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
	//     version               Version OPTIONAL,
	//                                 -- if present, must be v2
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
		// Version OPTIONAL,
		private Version version = new Version("version");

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

		// [0] EXPLICIT Extensions OPTIONAL
		private Extensions crlExtensions = new Extensions("crlExtensions");

		/**
		 * The fields are added in encoding order.
		 */
		public TbsCertList() {
			super();

			version.setOptional(true);
			addComponent(version);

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

			crlExtensions.setTag(128, 0, 2, true);
			addComponent(crlExtensions);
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
