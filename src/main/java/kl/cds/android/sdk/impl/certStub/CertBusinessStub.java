/*
 * Classifies the local certificate state into a StatusLocalCert value. getLocalCertStatus reads
 * the certificates through the shared SDK object's certFunctionStub and checks the public keys
 * through exportPublicKey. The checks run in a fixed order: signing key, signing certificate,
 * encryption key, encryption certificate, and then validity dates via isExpired.
 */
package kl.cds.android.sdk.impl.certStub;

import java.security.PublicKey;
import java.util.Date;

import kl.cds.android.sdk.bean.CertEntity;
import kl.cds.android.sdk.constant.StatusLocalCert;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.certdevice.exception.DeviceException;
import security.pki.x509.X509Cert;

public class CertBusinessStub extends AbstractCert implements Cert.CertBusiness{

	/**
	 * Treats a certificate as expired whenever now is not strictly inside its validity window. A
	 * certificate whose notBefore is still in the future, or equal to now, also returns true.
	 */
	public static boolean isExpired(X509Cert $x509Certificate){
		Date now=new Date();
		if(!$x509Certificate.getNotBefore().before(now)){
			return true;
		}
		if(!$x509Certificate.getNotAfter().after(now)){
			return true;
		}
		return false;
	}

	public CertBusinessStub(CdsSdkExImpl cdeSdkEx) {
		super(cdeSdkEx);
	}

	@Override
	public StatusLocalCert getLocalCertStatus(boolean is_dual_cert) throws CdsSdkException, DeviceException {
		CertEntity cert = this.cdsSdkEx.certFunctionStub.outputCert(is_dual_cert);
		X509Cert signCert = cert.getSignCert();
		X509Cert encCert = cert.getEncCert();

		// The signing key is checked before any certificate, so a missing key gives a NOSIGNKEY
		// status even if a signing certificate was exported.
		PublicKey pk_SIGN = cdsSdkEx.certFunctionStub.exportPublicKey(true);
		if (!is_dual_cert) {// 单证模式
			if (pk_SIGN == null) {// 无签名密钥
				return StatusLocalCert.S_LOCAL_NOSIGNKEY_NOSIGNCERT;
			} else {// 有签名密钥

				if (signCert == null) {// 无签名证书
					return StatusLocalCert.S_LOCAL_HASSIGNKEY_NOSIGNCERT;
				} else {// 有签名证书
					if (isExpired(signCert)) {
						return StatusLocalCert.S_LOCAL_HASSIGNKEY_HASSIGNCERT_EXPIRED;
					} else {
						return StatusLocalCert.S_LOCAL_HASSIGNKEY_HASSIGNCERT;
					}
				}
			}
		} else {// 双证模式
			// This key is exported before the null checks, so any exception it throws propagates
			// even when the signing key is absent.
			PublicKey pk_Enc = cdsSdkEx.certFunctionStub.exportPublicKey(false);
			if (pk_SIGN == null) {// 无签名密钥
				return StatusLocalCert.D_LOCAL_NOSIGNKEY_NOSIGNCERT_NOENCKEY_NOENCCERT;
			} else {// 有签名密钥
				if (signCert == null) {// 无签名证书
					return StatusLocalCert.D_LOCAL_HASSIGNKEY_NOSIGNCERT_NOENCKEY_NOENCCERT;
				} else {// 有签名证书
					if (pk_Enc == null) {// 无加密密钥
						if (isExpired(signCert)) {
							return StatusLocalCert.D_LOCAL_HASSIGNKEY_HASSIGNCERT_NOENCKEY_NOENCCERT_EXPIRED;
						} else {
							return StatusLocalCert.D_LOCAL_HASSIGNKEY_HASSIGNCERT_NOENCKEY_NOENCCERT;
						}
					} else {// 有加密密钥
						if (encCert == null) {// 无加密证书
							if (isExpired(signCert)) {
								return StatusLocalCert.D_LOCAL_HASSIGNKEY_HASSIGNCERT_HASENCKEY_NOENCCERT_EXPIRED;
							} else {
								return StatusLocalCert.D_LOCAL_HASSIGNKEY_HASSIGNCERT_HASENCKEY_NOENCCERT;
							}
						} else {// 有加密证书
							// When both certificates are present, either one being expired gives
							// the EXPIRED status. In the earlier branches only the signing
							// certificate's dates are checked.
							if (isExpired(signCert) || isExpired(encCert)) {
								return StatusLocalCert.D_LOCAL_HASSIGNKEY_HASSIGNCERT_HASENCKEY_HASENCCERT_EXPIRED;
							} else {
								return StatusLocalCert.D_LOCAL_HASSIGNKEY_HASSIGNCERT_HASENCKEY_HASENCCERT;
							}
						}
					}
				}
			}
		}

	}

}
