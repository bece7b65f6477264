package kl.security.crl;

import app.security.asn1.SequenceOf;
import app.security.asn1.UtcTime;
import app.security.asn1.Sequence;
import security.pki.x509.AlgorithmIdentifier;
import security.pki.x509.Extensions;
import security.pki.x509.Name;
import security.pki.x509.SignatureInfo;
import security.pki.x509.Version;

/**
 * A signed CRL whose to-be-signed part is the TbsCertList below.
 */
public class CertificateRevocationList extends SignatureInfo {
	public CertificateRevocationList() {
		setParameters(new TbsCertList("tbs"));
	}

	class TbsCertList extends Sequence {
		private Version version = new Version("version");
		private AlgorithmIdentifier signature = new AlgorithmIdentifier("signature");
		private Name issuer;
		private UtcTime lastUpdate;
		private UtcTime nextUpdate;
		private SequenceOf revokedCertificates;
		private Extensions crlExtensions = new Extensions("crlExtensions");
		
		/**
		 * Add order fixes the field order: the optional version (present in a v2 CRL), signature,
		 * issuer, lastUpdate, nextUpdate, the entries, then the optional [0] EXPLICIT extensions.
		 * The entries list may be absent, which covers a CRL with no revoked certificates.
		 */
		public TbsCertList() {
			version.setOptional(true);
			addComponent(version);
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
			crlExtensions.setTag(0x80, 0, 2, true);
			addComponent(crlExtensions);
		}

		public TbsCertList(String id) {
			this();
			setIdentifier(id);
		}
	}
}
