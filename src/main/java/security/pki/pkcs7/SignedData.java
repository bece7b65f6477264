/*
 * A sequence for signed data: version, digest algorithm set, the encapsulated ContentInfo, tagged
 * certificate and CRL sets, then signer infos. After creating it, ContentInfo calls setTypeMapper.
 * That call hands the resolver to the SignerInfos set, so each signer's authenticated attributes
 * can resolve the types of their values.
 */
package security.pki.pkcs7;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.Sequence;

public class SignedData extends Sequence
{
	private Version version = new Version("version");
	private DigestAlgorithms digestAlgorithms;
	private ContentInfo contentInfo;
	private Certificates certificates;
	private CRLs crls;
	private SignerInfos signerInfos;

	public SignedData() { 
		addComponent(version);
		
		digestAlgorithms = new DigestAlgorithms("digestAlgorithms");
		addComponent(digestAlgorithms);
		
		contentInfo = new ContentInfo("contentInfo");
		addComponent(contentInfo);
		
		certificates = new Certificates("certificates");
		// Certificates and CRLs get different tags, so the decoder can tell which of the two sets
		// it is reading.
		certificates.setTag(128, 0, 1, true);
		addComponent(certificates);
		
		crls = new CRLs("crls");
		crls.setTag(128, 1, 1, true);
		addComponent(crls);
		
		signerInfos = new SignerInfos("signerInfos");
		addComponent(signerInfos);
	}
	public SignedData(String id) {
		this();
		setIdentifier(id);
	}
	
	public Certificates getCertificates() { return certificates; }
	/**
	 * A shortcut to the signer at the given index in signerInfos.
	 */
	public SignerInfo getSignerInfo(int index) { return signerInfos.getSignerInfo(index); }

	/**
	 * Call this before signer infos are decoded, because SignerInfos passes the resolver to each
	 * element only at the moment that element is added.
	 */
	public void setTypeMapper(ActualClassResolver mapper) {
		signerInfos.setTypeMapper(mapper);
	}
	
	public ContentInfo getContentInfo() { return contentInfo; }
	public DigestAlgorithms getDigestAlgorithms() { return digestAlgorithms; }
	public SignerInfos getSignerInfos() { return signerInfos; }
	public Version getVersion() { return version; }
}
