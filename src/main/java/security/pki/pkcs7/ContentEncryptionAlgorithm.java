/*
 * An algorithm identifier with IV parameters whose parameter slot switches to PbeParams when the
 * decoded algorithm is one of a fixed list of password-based OIDs.
 */
package security.pki.pkcs7;

import security.pki.x509.AlgorithmWithIvParameters;
import kl.security.pbe.PbeOids;
import kl.security.pkcs12.PbeParams;
import kl.security.pkcs12.Pkcs12Oids;

public class ContentEncryptionAlgorithm extends AlgorithmWithIvParameters {
	public ContentEncryptionAlgorithm() {
		// The listener is registered on the algorithm OID, so the PBE check runs as soon as that
		// OID has been decoded.
		super.getAlgorithm().addDecodeListener(new AlgorithmDecodeListener(this));
	}
	public ContentEncryptionAlgorithm(String id) {
		this();
		setIdentifier(id);
	}
	
	/**
	 * Compares against six PKCS#12 PBE OIDs and one MD5/DES OID; any other algorithm leaves the
	 * parameters as they were.
	 */
	public void addPbeParamIfNeeded() {
		if(getAlgorithm().equals(Pkcs12Oids.pbeWithSha1And128BitRc4)
		|| getAlgorithm().equals(Pkcs12Oids.pbeWithSha1And40BitRc4)
		|| getAlgorithm().equals(Pkcs12Oids.pbeWithSha1And3KeyTripleDes)
		|| getAlgorithm().equals(Pkcs12Oids.pbeWithSha1And2KeyTripleDes)
		|| getAlgorithm().equals(Pkcs12Oids.pbeWithSha1And128BitRc2)
		|| getAlgorithm().equals(Pkcs12Oids.pbeWithSha1And40BitRc2)
		|| getAlgorithm().equals(PbeOids.pbeWithMd5AndDes)) {
			super.getParameters().setActual(new PbeParams("pbeparam"));
		}
	}
}
