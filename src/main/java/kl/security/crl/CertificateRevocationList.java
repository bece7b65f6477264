package kl.security.crl;

import app.security.asn1.SequenceOf;
import app.security.asn1.UtcTime;
import app.security.asn1.Sequence;
import security.pki.x509.AlgorithmIdentifier;
import security.pki.x509.Name;
import security.pki.x509.SignatureInfo;

/**
 * A signed CRL whose to-be-signed part is the TbsCertList below.
 */
public class CertificateRevocationList extends SignatureInfo {
	public CertificateRevocationList() {
		setParameters(new TbsCertList("tbs"));
	}

	class TbsCertList extends Sequence {
		private AlgorithmIdentifier signature = new AlgorithmIdentifier("signature");
		private Name issuer;
		private UtcTime lastUpdate;
		private UtcTime nextUpdate;
		private SequenceOf revokedCertificates;
		
		/**
		 * Add order fixes the field order: signature, issuer, lastUpdate, nextUpdate, then the
		 * entries. The entries list may be absent, which covers a CRL with no revoked
		 * certificates.
		 */
		public TbsCertList() {
			addComponent(signature);
			issuer = new Name("issuer");
			addComponent(issuer);
			lastUpdate = new UtcTime("lastUpdate");
			addComponent(lastUpdate);
			nextUpdate = new UtcTime("nextUpdate");
			addComponent(nextUpdate);
			revokedCertificates = new SequenceOf("revokedCertificates");
			revokedCertificates.setComponentClass(RevokedCertificate.class);
			revokedCertificates.setOptional(true);
			addComponent(revokedCertificates);
		}

		public TbsCertList(String id) {
			this();
			setIdentifier(id);
		}
	}
}
