/*
 * Carries out certificate operations against a crypto device: enumerating certificates through a
 * named provider, exporting public keys, building PKCS#7 signatures and PKCS#10 requests,
 * importing certificates, key pairs and PFX files, and reading the current certificates.
 * Enumeration talks to the provider directly through handle-based ProviderLoader calls. Most other
 * methods wrap the device held by the shared SDK object in a new JDeviceEnroll. The key algorithm,
 * key length, dual-certificate mode and the application and container names come from the SDK's
 * InitParams, so those must be set first. importPfx may create an application and a container and
 * replace the SDK's current device.
 */
package kl.cds.android.sdk.impl.certStub;

import org.apache.commons.codec.binary.Base64;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kl.cds.android.sdk.bean.CertBindParams;
import kl.cds.android.sdk.bean.CertEntity;
import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.PinParams;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplImportPFXErrorCode;
import kl.cds.android.sdk.exception.ImportPFXException;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.android.sdk.utils.CdsApiUtil;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.JDeviceMgr;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.constant.AsymmAlgorithm;
import kl.certdevice.constant.ContainerType;
import kl.certdevice.exception.DeviceError;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.JDeviceUtil;
import kl.certdevice.util.PFXUtils;
import kl.security.oid.GmOids;
import security.pki.x509.X509Cert;

public class CertFunctionStub extends AbstractCert implements Cert.CertFunction {

    public CertFunctionStub(CdsSdkExImpl cdeSdkEx) {
        super(cdeSdkEx);
    }

    /**
     * Returns one CertBindParams for each container that holds an exportable signing certificate.
     * An empty list means the provider failed to load or no device was found. Handles are opened
     * in the order device, application, container and closed in reverse order.
     */
    @Override
    public List<CertBindParams> enumCertWithSameCspName(String cspName) throws DeviceException {
        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "csp_name=%s", cspName));
        List<CertBindParams> list = new ArrayList<>();

        boolean loadProvider = ProviderMgr.loadProvider(cspName, cdsSdkEx.mContext);
        if (!loadProvider) {
            LogCdsAndroidSdk.w("loadProvider failed");
            return list;
        }

        // Takes the handle of the first entry in the provider list rather than looking the
        // provider up by cspName.
        long provHandle = ProviderMgr.getProviders()[0].getHandle();
        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "provHandle=%d", provHandle));

        String[] enumDevice = ProviderLoader.enumDevice(provHandle);
        if (enumDevice == null || enumDevice.length == 0) {
            LogCdsAndroidSdk.w(String.format(Locale.getDefault(), "enumDevice length=0，csp_name=%s,provHandle=%d", cspName, provHandle));
            return list;
        }
        // Only the first enumerated device is scanned.
        String devName = enumDevice[0];

        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum devName：%s", devName));

        long devHandle = ProviderLoader.connect(provHandle, devName);
        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "devHandle=%d", devHandle));

        String[] enumApps = ProviderLoader.enumApplication(provHandle, devHandle);
        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum appNames：%s", Arrays.toString(enumApps)));

        DeviceInfo deviceInfo = ProviderLoader.getDeviceInfo(provHandle, devHandle);

        for (String appName : enumApps) {
            LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum current appName：%s", appName));
            long appHandle = ProviderLoader.openApplication(provHandle, devHandle, appName);

            String[] enumCon = ProviderLoader.enumContainer(provHandle, appHandle);
            LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum conNames：%s", Arrays.toString(enumCon)));
            for (String conName : enumCon) {
                LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum current conName：%s", conName));
                long conHandle = ProviderLoader.openContainer(provHandle, appHandle, conName);

                // Any container type other than RSA is labelled SM2.
                String conType = ProviderLoader.getContainerType(provHandle, conHandle).equals(ContainerType.RSA) ? "RSA" : "SM2";
                LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum conType：%s", conType));

                X509Cert ret_sign_cert = null;
                X509Cert ret_enc_cert = null;
                CertBindParams params = null;
                // A failed signing-certificate export is logged and leaves that container out of
                // the result instead of aborting the scan.
                try {
                    ret_sign_cert = ProviderLoader.exportCertificate(provHandle, conHandle, true);
                } catch (DeviceException e) {
                    LogCdsAndroidSdk.e("exportCertificate failed", e);
                }

                if (ret_sign_cert != null) {
                    CertEntity entity = new CertEntity(ret_sign_cert, null);

                    params = new CertBindParams();
                    params.setCertEntity(entity);
                    params.setDeviceInfo(deviceInfo);
                    params.setCspName(cspName);
                    params.setCertType(conType);
                    params.setDevName(devName);
                    params.setAppName(appName);
                    params.setConName(conName);

                    // The encryption certificate is optional. If its export fails or returns null,
                    // the entity keeps a null encryption certificate and the entry is still added.
                    try {
                        ret_enc_cert = ProviderLoader.exportCertificate( provHandle , conHandle , false );
                    } catch ( DeviceException e ) {
                        e.printStackTrace( );
                    }
                    if ( ret_enc_cert!= null ){
                        entity.setEncCert( ret_enc_cert );
                    }
                }

                if (params != null) {
                    LogCdsAndroidSdk.d(params.toString());
                    list.add(params);
                }
                // Each container is closed whether or not it produced an entry.
                ProviderLoader.closeContainer( provHandle , conHandle );
            }
            ProviderLoader.closeApplication(provHandle, appHandle);
        }
        ProviderLoader.disConnect(provHandle, devHandle);

        return list;
    }

	@Override
	public PublicKey exportPublicKey(boolean is_sign) throws CdsSdkException, DeviceException {
		// Uses the device returned by getJDevice on the SDK object. is_sign selects the signing
		// key (true) or the encryption key (false). CertBusinessStub treats a null result as a
		// missing key.
		JDeviceEnroll enroll = new JDeviceEnroll(cdsSdkEx.getJDevice());
		return enroll.exportPublicKey(is_sign);
	}

	@Override
	public String genB64PKCS7Sign(byte[] msg) throws CdsSdkException {
		JDeviceEnroll enroll = new JDeviceEnroll(this.cdsSdkEx.devStub.getJDevice());
		// Signs msg with the current device and Base64-encodes the bytes returned by p7Sign.
		byte[] pkcs1Sign = enroll.p7Sign(msg);
		return new String(Base64.encodeBase64(pkcs1Sign));
	}

	@Override
	public String genPKCS10Request() throws CdsSdkException {
		InitParams initParams = this.cdsSdkEx.getInitParams();
        // The SM4-ECB OID is passed only in dual-certificate mode; in single mode null is passed.
        String sm4Usage = initParams.cert_type_is_dual_cert ? GmOids.GMJ_ALGO_SM4_ECB.toString() : null;
		// Uses the fixed subject C=CN, CN=P10 and looks up the algorithm by its common name from
		// InitParams. The literal true takes the place of isSignKey in the three-argument
		// overload, which additionally passes usage and keyUsage.
		byte[] p10 = new JDeviceEnroll(this.cdsSdkEx.devStub.getJDevice()).genP10Req("C=CN, CN=P10",
                AsymmAlgorithm.valueOfByCommonName( initParams.cert_type_key_asymm_algo ),
                initParams.cert_type_key_bit_length,
                true, sm4Usage );
		return new String(Base64.encodeBase64(p10));
	}

    /**
     * 获取P10请求
     *
     * @param isSignKey 是否使用签名密钥
     * @param keyUsage  密钥用法
     * @return base64P10
     * @throws CdsSdkException
     */
    @Override
    public String genPKCS10Request(boolean isSignKey, String usage, String keyUsage) throws CdsSdkException {
        InitParams initParams = this.cdsSdkEx.getInitParams();
        String sm4Usage = initParams.cert_type_is_dual_cert ? GmOids.GMJ_ALGO_SM4_ECB.toString() : null;
        byte[] p10 = new JDeviceEnroll(this.cdsSdkEx.devStub.getJDevice()).genP10Req("C=CN, CN=P10",
                AsymmAlgorithm.valueOfByCommonName( initParams.cert_type_key_asymm_algo ),
                initParams.cert_type_key_bit_length, isSignKey, sm4Usage, usage, keyUsage );
        return new String(Base64.encodeBase64(p10));
    }

	@Override
	public void importCert(String signCertB64, String encCertB64, String envelopedKeyPairb64)
			throws CdsSdkException, DeviceException {
		// The signing certificate is required in every mode. The encryption certificate and the
		// enveloped key pair are checked only in dual mode, and only after the signing certificate
		// has already been imported, so a blank value there leaves the new signing certificate in
		// place.
		CdsApiUtil.notBlank(signCertB64, "b64SignCert");

		InitParams initParams = this.cdsSdkEx.getInitParams();

		JDeviceEnroll enroll = new JDeviceEnroll(cdsSdkEx.devStub.getJDevice());
		enroll.importCertificate(true, Base64.decodeBase64(signCertB64.getBytes()));
		// 双证模式
		if (initParams.cert_type_is_dual_cert) {
			CdsApiUtil.notBlank(encCertB64, "b64EncCert");
			CdsApiUtil.notBlank(envelopedKeyPairb64, "b64EnvelopedKeyPair");
            enroll.importKeyPair(AsymmAlgorithm.valueOfByCommonName( initParams.cert_type_key_asymm_algo ), Base64.decodeBase64(envelopedKeyPairb64.getBytes()));
            enroll.importCertificate(false, Base64.decodeBase64(encCertB64.getBytes()));
		}
	}

	@Override
	public String importPfx(boolean isSignCert, String pfxStr, String secretPwd, PinParams pinParam, String providerName)
			throws CdsSdkException, DeviceException {
		// The application and container names from InitParams select which device should hold the
		// PFX.
		String appName = this.cdsSdkEx.getInitParams().cert_device_application_name;
		String coName = this.cdsSdkEx.getInitParams().cert_device_container_name;

		List<JDevice> deviceList = JDeviceMgr.enumDevice();
		List<JDevice> devList = JDeviceUtil.filterDevice(deviceList, null, appName, coName);

		// When devices exist but none has this application and container, both are created: the
		// application on the first enumerated device, and the container on the first device that
		// now has appName. The list is then refreshed and its first device becomes devStub's
		// device. pinParam is dereferenced only on this path. When a matching device already
		// exists, devStub's current device is used unchanged.
		if (devList.isEmpty() && !deviceList.isEmpty()) {// 本地无密钥容器
			// 创建应用
			JDeviceMgr.createApplication(deviceList.get(0), appName, pinParam.devicePin.getBytes(), pinParam.soPin,
					pinParam.userPin);

			// 创建容器
			JDeviceMgr.createContainer(
					JDeviceUtil.filterDevice(JDeviceMgr.enumDevice(), null, appName, null).get(0),
					coName);
			devList = JDeviceUtil.filterDevice(JDeviceMgr.enumDevice(), null, appName, coName);

			// 初始化证书设备参数
			JDevice device = devList.get(0);
			this.cdsSdkEx.devStub.setJDevice(device);
		}

		// The list can only be empty here when no device is present at all.
		if (devList.isEmpty()) {
			throw new DeviceException(0,"Don`t have validDevices. Can not import pfx!");
		}

		// 导入证书
		byte[] pfxByte;
		boolean isSign;
		String certType;
		try {
			// Any parsing failure is rethrown as a DeviceException with code 0.
			pfxByte = PFXUtils.getPfxByte(pfxStr);
			isSign = PFXUtils.isSignCert(pfxByte, secretPwd);
			certType = PFXUtils.getCertType(pfxByte, secretPwd);
		} catch (Exception e) {
			throw new DeviceException(0,"Pfx type format failed!");
		}

		// The PFX's own type must match the caller's isSignCert flag. Requesting a signing import
		// with an encryption PFX gives LOCAL_SIGN_CERT_TYPE_ERROR; the reverse gives
		// LOCAL_ENC_CERT_TYPE_ERROR.
		if (isSignCert && !isSign) {
			throw new ImportPFXException(ImplImportPFXErrorCode.LOCAL_SIGN_CERT_TYPE_ERROR);
		}
		if (!isSignCert && isSign) {
			throw new ImportPFXException(ImplImportPFXErrorCode.LOCAL_ENC_CERT_TYPE_ERROR);
		}
		// Only encryption imports compare the PFX's certificate type with providerName; any
		// difference fails here. Signing imports skip this check.
		if (!isSignCert && !certType.equals(providerName)) {
			throw new ImportPFXException(ImplImportPFXErrorCode.LOCAL_DIFFERENT_ALGORITHM_ERROR);
		}

		JDeviceEnroll enroll = new JDeviceEnroll(this.cdsSdkEx.devStub.getJDevice());
		// isSign is read from the PFX itself and has been confirmed equal to isSignCert. certType
		// is returned so the caller learns the imported type.
		enroll.importPfx(secretPwd, isSign, pfxByte);
		return certType;
	}

	@Override
	public CertEntity outputCert(boolean is_dual_cert) throws CdsSdkException, DeviceException {
		JDeviceEnroll enroll = new JDeviceEnroll(this.cdsSdkEx.devStub.getJDevice());

		X509Cert signCert = null;
		X509Cert encCert = null;
		// A missing certificate (SAR_CERTNOTFOUNDERR) is logged and leaves the field null. Any
		// other device error is rethrown.
		try {
			signCert = enroll.exportCertificate(true);
		} catch (DeviceException e) {
			if (e.getError() == DeviceError.SAR_CERTNOTFOUNDERR) {
				LogCdsAndroidSdk.w("导出签名证书，出现证书不存在");
			} else {
				throw e;
			}
		}
		// The encryption certificate is read only in dual mode, so in single mode the entity
		// always has a null encryption certificate.
		if (is_dual_cert) {
			try {
				encCert = enroll.exportCertificate(false);
			} catch (DeviceException e) {
				if (e.getError() == DeviceError.SAR_CERTNOTFOUNDERR) {
					LogCdsAndroidSdk.w("导出加密证书，出现证书不存在");
				} else {
					throw e;
				}
			}
		}
		// Either certificate may be null, and CertBusinessStub relies on these nulls to detect
		// missing certificates.
		return new CertEntity(signCert, encCert);
	}
}
