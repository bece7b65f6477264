package kl.cds.android.sdk.impl.certStub;

import java.security.PublicKey;
import java.util.List;

import kl.cds.android.sdk.bean.CertBindParams;
import kl.cds.android.sdk.bean.CertEntity;
import kl.cds.android.sdk.bean.PinParams;
import kl.cds.android.sdk.constant.StatusLocalCert;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.certdevice.exception.DeviceException;

/**
 * Marker root for the certificate stubs, which split into a status query (CertBusiness) and device
 * operations (CertFunction).
 */
public interface Cert {
	
	/**
	 * Derives the local certificate state from what CertFunction reports, so it depends on that
	 * stub's results.
	 */
	public static interface CertBusiness extends Cert{
		
		/**
		 * 获取当前证书状态
		 * 
		 * @param is_dual_cert 是否双证模式
		 * @throws CdsSdkException
		 * @throws DeviceException 
		 */
		StatusLocalCert getLocalCertStatus(boolean is_dual_cert) throws CdsSdkException, DeviceException;
	
	}
	
	/**
	 * Device-level certificate operations: enumerating, importing, signing, building P10 requests
	 * and exporting. Device failures surface as DeviceException.
	 */
	public static interface CertFunction extends Cert{
		
		/**
		 * 枚举证书
		 */
		List<CertBindParams> enumCertWithSameCspName(String cspName) throws DeviceException;
		
		
		/**
		 * 导入证书
		 * 
		 * @param signCertB64
		 * @param encCertB64
		 * @param envelopedKeyPairB64
		 * @throws CdsSdkException
		 * @throws DeviceException 
		 */
		void importCert(String signCertB64, String encCertB64, String envelopedKeyPairB64)
				throws CdsSdkException, DeviceException;
		
		/**
		 * 导入PFX证书
		 * 
		 * @param isSignCert
		 * @param pfxStr
		 * @param secretPwd
		 * @param pinParam
		 * @param providerName
		 * @return cert type
		 * @throws DeviceException 
		 * @throws CdsSdkException 
		 * @throws ImportPFXException 
		 */
		String importPfx(boolean isSignCert, String pfxStr, String secretPwd, PinParams pinParam, String providerName)
				throws CdsSdkException, DeviceException;
		
		/**
		 * 获取P10请求
		 * 
		 * @return base64P10
		 * @throws CdsSdkException
		 */
		String genPKCS10Request() throws CdsSdkException;

		/**
		 * 获取P10请求
		 * 
		 * @param isSignKey
		 * @param usage
		 * @return base64P10
		 * @throws CdsSdkException
		 */
		String genPKCS10Request(boolean isSignKey, String usage, String keyUsage) throws CdsSdkException;
		
		/**
		 * 生成消息签名
		 * 
		 * @param msg 消息
		 * @return 签名,base64
		 * @throws CdsSdkException
		 */
		String genB64PKCS7Sign(byte[] msg) throws CdsSdkException;

		/**
		 * 当前证书信息
		 * 
		 * @param is_dual_cert 是否双证模式
		 * @throws CdsSdkException
		 * @throws DeviceException 
		 */
		CertEntity outputCert(boolean is_dual_cert) throws CdsSdkException, DeviceException;
		
		/**
		 * 公钥
		 * 
		 * @param is_sign
		 * @throws CdsSdkException
		 * @throws DeviceException 
		 */
		PublicKey exportPublicKey(boolean is_sign) throws CdsSdkException, DeviceException;


	}

}
