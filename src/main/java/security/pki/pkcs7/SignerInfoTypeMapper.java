/*
 * Maps an attribute-type OID to the class its value should decode into. It covers the PKCS#9
 * content type, message digest, signing time and S/MIME capabilities, plus several ESS attributes.
 * ContentInfo creates one per instance and passes it down through SignedData and SignerInfos to
 * each signer's authenticated attributes.
 */
package security.pki.pkcs7;

import java.io.Serializable;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import kl.security.standard.ess.ContentHints;
import kl.security.standard.ess.ContentIdentifier;
import kl.security.standard.ess.ContentReference;
import kl.security.standard.ess.EssOids;
import kl.security.standard.ess.MsgSigDigest;
import kl.security.standard.ess.ReceiptRequest;
import kl.security.standard.ess.SigningCertificate;
import kl.security.pkcs9.CapabilitySet;
import kl.security.pkcs9.Pkcs9Oids;

public class SignerInfoTypeMapper implements ActualClassResolver, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public Class<?> getActualClass(ObjectIdentifier oid) {
		if (Pkcs9Oids.contentType.equals(oid))
			return ContentType.class;
		if (Pkcs9Oids.messageDigest.equals(oid))
			return OctetString.class;
		if (Pkcs9Oids.signingTime.equals(oid))
			return SigningTime.class;
		if (Pkcs9Oids.smimeCapabilities.equals(oid))
			return CapabilitySet.class;
		if(EssOids.signingCertificate.equals(oid)) {
			return SigningCertificate.class;
		}
		if(EssOids.receiptRequest.equals(oid)) {
			return ReceiptRequest.class;
		}
		if(EssOids.contentHints.equals(oid)) {
			return ContentHints.class;
		}
		if(EssOids.msgSigDigest.equals(oid)) {
			return MsgSigDigest.class;
		}
		if(EssOids.contentReference.equals(oid)) {
			return ContentReference.class;
		}
		if(EssOids.contentIdentifier.equals(oid)) {
			return ContentIdentifier.class;
		}
		if(EssOids.timeStampToken.equals(oid)) {
			return null;
		}
		return null;
	}
}
