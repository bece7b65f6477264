/*
 * One signer's record, in encoding order: version, issuer and serial, digest algorithm, tagged
 * authenticated attributes, signature algorithm, signature octets, then tagged unauthenticated
 * attributes. SignerInfos passes a resolver in through setTypeMapper as each signer is added, and
 * that resolver reaches only the authenticated attributes. encodeAuthenticatedAttributes
 * re-encodes those attributes inside a new Attributes set that has no tag set on it.
 */
package security.pki.pkcs7;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.Sequence;

public class SignerInfo extends Sequence {
	private Version version = new Version("version");
	
	private IssuerAndSerialNumber issuerAndSerialNumber; 
	
	private DigestAlgorithm digestAlgorithm; 
	
	private Attributes authenticatedAttributes; 
	
	private DigestEncryptionAlgorithm digestEncryptionAlgorithm; 
	
	private EncryptedDigest encryptedDigest;
	
	private Attributes unauthenticatedAttributes;
	
	public SignerInfo() { 
		addComponent(version);
		
		issuerAndSerialNumber = new IssuerAndSerialNumber("issuerAndSerialNumber");
		addComponent(issuerAndSerialNumber);
		
		digestAlgorithm = new DigestAlgorithm("digestAlgorithm");
		addComponent(digestAlgorithm);
		
		authenticatedAttributes = new Attributes("authenticatedAttributes");
		// The two attribute sets carry different tags, so the decoder can tell which of them it is
		// reading.
		authenticatedAttributes.setTag(128, 0, 1, true);
		addComponent(authenticatedAttributes);
		
		digestEncryptionAlgorithm = new DigestEncryptionAlgorithm("digestEncryptionAlgorithm");
		addComponent(digestEncryptionAlgorithm);
		
		encryptedDigest = new EncryptedDigest("encryptedDigest");
		addComponent(encryptedDigest);
		
		unauthenticatedAttributes = new Attributes("unauthenticatedAttributes");
		unauthenticatedAttributes.setTag(128, 1, 1, true);
		addComponent(unauthenticatedAttributes);
	}

    public Attributes getAuthenticatedAttributes() {
		return authenticatedAttributes;
	}
    
	/**
	 * Only the authenticated attributes receive the resolver; the unauthenticated set keeps
	 * whatever resolver it had, which is null by default.
	 */
	public void setTypeMapper(ActualClassResolver mapper) {
		authenticatedAttributes.setTypeMapper(mapper);
	}

	public DigestAlgorithm getDigestAlgorithm() {
		return digestAlgorithm;
	}

	public DigestEncryptionAlgorithm getDigestEncryptionAlgorithm() {
		return digestEncryptionAlgorithm;
	}

	public EncryptedDigest getEncryptedDigest() {
		return encryptedDigest;
	}

	public IssuerAndSerialNumber getIssuerAndSerialNumber() {
		return issuerAndSerialNumber;
	}
	
	/**
	 * Each attribute object goes into a new Attributes set, and then that set is encoded; with no
	 * attributes, an empty set is encoded. Adding runs Attributes.addComponent on the same
	 * attribute objects, which resets each one's resolver to the new set's resolver. That resolver
	 * is null, because setTypeMapper is never called on the new set.
	 */
	public byte[] encodeAuthenticatedAttributes() {
		Attributes attrs = new Attributes();
		for(int i=0; i<authenticatedAttributes.getComponentCount(); i++) {
			attrs.addComponent(authenticatedAttributes.getComponent(i));
		}
		return attrs.encode();
	}
	
	public Version getVersion() {
		return version;
	}
}
