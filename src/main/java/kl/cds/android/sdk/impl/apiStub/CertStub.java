/*
 * Drives the user's certificate lifecycle against the remote service: applying for, issuing,
 * recovering, updating, unlocking and revoking the certificate held on the local cert device. Each
 * operation builds a parameter map and hands it to an AbstractHttpBody subclass for that
 * operation, which wraps it into a request message. The message goes out through
 * networkOperator.sendJson, and the same body object decodes the response. The inherited
 * userInfoCfg supplies and stores the MID and CID. cdsSdkEx provides the device, the init
 * parameters, and certFunctionStub for CSRs, PKCS#7 signatures and certificate imports. Every call
 * that uses getCertSn needs a signing certificate already on the device, so issueCert or
 * applyCertRecover must have imported one first.
 */
package kl.cds.android.sdk.impl.apiStub;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.constant.TypeUpdate;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.android.sdk.helper.IDHelper;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.cert.CertApplyBody;
import kl.cds.android.sdk.httpBody.cert.CertIssueBody;
import kl.cds.android.sdk.httpBody.cert.CertQueryInfoBody;
import kl.cds.android.sdk.httpBody.cert.CertQueryStateBody;
import kl.cds.android.sdk.httpBody.cert.CertRecoverBody;
import kl.cds.android.sdk.httpBody.cert.CertRevokeApplyBody;
import kl.cds.android.sdk.httpBody.cert.CertRevokeBody;
import kl.cds.android.sdk.httpBody.cert.CertUnlockApplyBody;
import kl.cds.android.sdk.httpBody.cert.CertUnlockBody;
import kl.cds.android.sdk.httpBody.cert.CertUpdateApplyBody;
import kl.cds.android.sdk.httpBody.cert.CertUpdateBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.android.sdk.utils.CdsApiUtil;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.constant.ApisURI;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.constant.AsymmAlgorithm;
import kl.certdevice.exception.DeviceException;

/**
 * <p>第三方证书管理相关API接口实现
 *
 * @hide
 */
public class CertStub extends AbstractApi implements Api.ICert {
    /**
     * Passes the SDK instance to the superclass; the inherited userInfoCfg and networkOperator
     * used by every method below come from there.
     */
    public CertStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    /**
     * Makes sure userInfoCfg holds a CID before a certificate application. When none is stored,
     * the CID is derived with IDHelper.generateCid from the device's exported public key. If the
     * device returns no key, one key pair is generated with the algorithm named by
     * cert_type_key_asymm_algo and the bit length from the init parameters, and the key is
     * exported again. A CID that is already stored is left untouched, even if the device key has
     * changed since.
     */
    private void checkAndSetCidBashPublickKey() throws CdsSdkException, DeviceException {
        // 设置CID
        if (TextUtils.isEmpty(userInfoCfg.getCid())) {
            JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(cdsSdkEx.getJDevice());
            PublicKey publicKey=jDeviceEnroll.exportPublicKey(true);
            if(publicKey==null){
                // 当公钥获取不到时，自动生成一次签名密钥
                jDeviceEnroll.genKeyPair(AsymmAlgorithm.valueOfByCommonName(cdsSdkEx.getInitParams().cert_type_key_asymm_algo), cdsSdkEx.getInitParams().cert_type_key_bit_length);
                publicKey=jDeviceEnroll.exportPublicKey(true);
            }
            // The CID is computed from the key's standard encoded bytes, so a different key pair
            // yields a different CID.
            String cid = IDHelper.generateCid(publicKey.getEncoded());
            userInfoCfg.setCid(cid);
        }
    }

    /**
     * Exports the signing certificate and renders its serial with BigInteger.toString(16), which
     * gives lowercase hex with no leading zeros; for example, a serial of 255 becomes "ff". Every
     * serial-based request in this class uses this exact form.
     */
    private String getCertSn() throws CdsSdkException, DeviceException {
        // 签名证书序列号，十六进制
        return ((BigInteger) cdsSdkEx.certFunctionStub.outputCert(false).getSignCert().getSerialNumber().getValue()).toString(16);
    }


    /**
     * Builds the scope for the certificate-type policy download: the user's MID and one
     * application holding one container, both named from the init parameters. selected_app and
     * selected_con repeat those names, so the single entry is also the selected one.
     */
    private PersonalPolicyParams getPolicyParams() {
        PersonalPolicyParams params = new PersonalPolicyParams();
        params.mid = userInfoCfg.getMid();
        params.selected_app = cdsSdkEx.getInitParams().cert_device_application_name;
        params.selected_con = cdsSdkEx.getInitParams().cert_device_container_name;


        List<PersonalPolicyParams.DevContainer> cons = new ArrayList<>();
        PersonalPolicyParams.DevContainer container = new PersonalPolicyParams.DevContainer();
        container.con_name = params.selected_con;
        cons.add(container);

        List<PersonalPolicyParams.DevApplication> apps = new ArrayList<>();
        PersonalPolicyParams.DevApplication application = new PersonalPolicyParams.DevApplication();
        application.app_name = params.selected_app;
        application.cons = cons;
        apps.add(application);

        params.apps = apps;

        return params;
    }


    /**
     * The order matters: the policy is downloaded and parsed first, then a CID is set on
     * userInfoCfg, and only then is CertApplyBody constructed from userInfoCfg. Only cert_type and
     * mid are put explicitly. The returned status is whatever CertApplyBody decodes; no
     * certificate is imported here, because issueCert does that.
     */
    @Override
    public StatusRemoteCert applyCert() throws CdsSdkException, DeviceException {
        // 下载并解析策略
        cdsSdkEx.policyStub.downAndPrasePolicy(TypePolicy.P_CERT_TYPE, getPolicyParams());


        // 设置CID
        checkAndSetCidBashPublickKey();

        // 申请证书
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("cert_type", cdsSdkEx.getInitParams().cert_type_id);
        enReqParams.put("mid", userInfoCfg.getMid());
        AbstractHttpBody<StatusRemoteCert> abstractHttpBody = new CertApplyBody(userInfoCfg);
        // The request-type string of CERT_APPLY_ISSUE tags the message, and the same ApisURI
        // constant selects the endpoint in sendJson.
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_APPLY_ISSUE.getReqType());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_APPLY_ISSUE);
        StatusRemoteCert statusRemoteCert = abstractHttpBody.getRespMessages(rawRespParams);
        return statusRemoteCert;
    }

    /**
     * Recovers the certificate pair named by the given signing and encryption serials and sends a
     * fresh PKCS#10 request generated on the device. On an ISSUED response it imports the returned
     * signing certificate, encryption certificate and encryption key, then recomputes the CID. Any
     * other status throws LOCAL_RESTORE_CERT_SECRET_STATE_ERROR before anything is imported, so
     * the device and the stored CID stay as they were.
     */
    @Override
    public StatusRemoteCert applyCertRecover(String p_sig_cert_sn, String p_enc_cert_sn) throws CdsSdkException, DeviceException {
        // 生成请求
        String base64_pkcs_csr = cdsSdkEx.certFunctionStub.genPKCS10Request();

        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("signCertSerial", p_sig_cert_sn);
        enReqParams.put("encCertSerial", p_enc_cert_sn);
        enReqParams.put("cert_request", base64_pkcs_csr);
        AbstractHttpBody<Map<String, Object>> mapAbstractHttpBody = new CertRecoverBody(userInfoCfg);
        Map<String, Object> enMsg = mapAbstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_RECOVER.getReqType());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_RECOVER);
        Map<String, Object> respParams = mapAbstractHttpBody.getRespMessages(rawRespParams);
        String cert_sign = (String) respParams.get("cert_sign");
        String cert_enc = (String) respParams.get("cert_enc");
        String cert_enc_key = (String) respParams.get("cert_enc_key");
        // cert_status is read through Number, so any numeric type produced by the response parser
        // works. If the field is missing, this line throws NullPointerException before any import
        // happens.
        Integer cert_status = ((Number) respParams.get("cert_status")).intValue();
        // 解析证书与公私钥，日志中不输出加密密钥
        Map<String, Object> loggedParams = new HashMap<>(respParams);
        loggedParams.remove("cert_enc_key");
        LogCdsAndroidSdk.i("certRecover return params :" + loggedParams.toString());
        StatusRemoteCert statusRemoteCert = StatusRemoteCert.valueOf(cert_status);

        if (statusRemoteCert != StatusRemoteCert.ISSUED) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_RESTORE_CERT_SECRET_STATE_ERROR, "恢复证书密钥返回证书状态异常：" + statusRemoteCert.toString());
        }
        cdsSdkEx.certFunctionStub.importCert(cert_sign, cert_enc, cert_enc_key);
        // 设置用户的cid
        String cid = IDHelper.generateCid(cdsSdkEx.certFunctionStub.exportPublicKey(true).getEncoded());
        userInfoCfg.setCid(cid);
        return StatusRemoteCert.valueOf(cert_status);
    }

    /**
     * Applies for revocation of the current signing certificate. The request carries the
     * certificate's hex serial and a PKCS#7 signature, made with the signing certificate, over the
     * bytes of the request-type string. No local state changes here; revokeCert is the call that
     * also deletes the container and resets the IDs.
     */
    @Override
    public StatusRemoteCert applyRevokeCert() throws CdsSdkException, DeviceException {
        // 获取证书序列号
        String signCertSn = getCertSn();

        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("cert_sn", signCertSn);

        // 签名：使用签名证书对该接口请求的ApisURI.CERT_APPLY_REVOKE.getReqType()名称签名
        String b64Signature = cdsSdkEx.certFunctionStub.genB64PKCS7Sign(ApisURI.CERT_APPLY_REVOKE.getReqType().getBytes());
        enReqParams.put("op_signature", b64Signature);
        AbstractHttpBody<StatusRemoteCert> abstractHttpBody = new CertRevokeApplyBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_APPLY_REVOKE.getReqType());

        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_APPLY_REVOKE);
        StatusRemoteCert statusRemoteCert = abstractHttpBody.getRespMessages(rawRespParams);
        return statusRemoteCert;
    }

    /**
     * Submits an unlock application identified by the signing serial and the MID. Unlike the
     * revoke and update applications, it sends no op_signature. unlockCert is the call that
     * returns a PIN.
     */
    @Override
    public StatusRemoteCert applyUnlockCert() throws CdsSdkException, DeviceException {
        // 获取证书序列号
        String signCertSn = getCertSn();

        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("cert_sn", signCertSn);
        enReqParams.put("mid", userInfoCfg.getMid());
        AbstractHttpBody<StatusRemoteCert> abstractHttpBody = new CertUnlockApplyBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_APPLY_UNLOCK.getReqType());

        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_APPLY_UNLOCK);
        StatusRemoteCert statusRemoteCert = abstractHttpBody.getRespMessages(rawRespParams);
        return statusRemoteCert;
    }

    /**
     * Applies for a certificate update. It sends a signature over the CERT_APPLY_UPDATE request
     * type, the current serial and cert type, and a new_cid computed from the device's current
     * signing public key. The message is tagged with the decimal text of typeUpdate's id instead
     * of the request type, while CERT_APPLY_UPDATE still selects the endpoint.
     */
    @Override
    public StatusRemoteCert applyUpdateCert(TypeUpdate typeUpdate) throws CdsSdkException, DeviceException {
        String base64_pkcs_signature = cdsSdkEx.certFunctionStub.genB64PKCS7Sign(ApisURI.CERT_APPLY_UPDATE.getReqType().getBytes());

        // 获取公钥
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(cdsSdkEx.getJDevice());
        PublicKey publicKey = jDeviceEnroll.exportPublicKey(true);

        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("mid", userInfoCfg.getMid());
        enReqParams.put("cert_sn", getCertSn());
        enReqParams.put("cert_type", cdsSdkEx.getInitParams().cert_type_id);
        enReqParams.put("new_cid", IDHelper.generateCid(publicKey.getEncoded()));
        enReqParams.put("op_signature", base64_pkcs_signature);

        AbstractHttpBody<StatusRemoteCert> abstractHttpBody = new CertUpdateApplyBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, String.valueOf(typeUpdate.getId()));
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_APPLY_UPDATE);
        StatusRemoteCert statusRemoteCert = abstractHttpBody.getRespMessages(rawRespParams);
        return statusRemoteCert;
    }

    /**
     * Issues the certificate from a PKCS#10 request generated on the device, sent together with
     * the MID. The signing certificate, encryption certificate and encryption key are imported
     * only when the decoded status is ISSUED. Any other status throws LOCAL_ISSUE_CERT_STATE_ERROR
     * with nothing imported. Unlike applyCertRecover, this method leaves the CID as it was set
     * earlier.
     */
    @Override
    public StatusRemoteCert issueCert() throws CdsSdkException, DeviceException {
        // 生成请求
        String base64_pkcs_csr = cdsSdkEx.certFunctionStub.genPKCS10Request();
        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("mid", userInfoCfg.getMid());
        enReqParams.put("cert_request", base64_pkcs_csr);
        AbstractHttpBody<Map<String, Object>> mapAbstractHttpBody = new CertIssueBody(userInfoCfg);
        Map<String, Object> enMsg = mapAbstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_ISSUE.getReqType());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_ISSUE);
        Map<String, Object> respParams = mapAbstractHttpBody.getRespMessages(rawRespParams);
        String cert_sign = (String) respParams.get("cert_sign");
        String cert_enc = (String) respParams.get("cert_enc");
        String cert_enc_key = (String) respParams.get("cert_enc_key");
        Integer cert_status = ((Number) respParams.get("cert_status")).intValue();
        // 解析证书与公私钥，日志中不输出加密密钥
        Map<String, Object> loggedParams = new HashMap<>(respParams);
        loggedParams.remove("cert_enc_key");
        LogCdsAndroidSdk.i("issueCert return params :" + loggedParams.toString());
        StatusRemoteCert statusRemoteCert = StatusRemoteCert.valueOf(cert_status);

        if (statusRemoteCert != StatusRemoteCert.ISSUED) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_ISSUE_CERT_STATE_ERROR, "签发证书状态异常：" + statusRemoteCert.toString());
        }
        cdsSdkEx.certFunctionStub.importCert(cert_sign, cert_enc, cert_enc_key);

        // The status is ISSUED at this point, since any other value threw above.
        return StatusRemoteCert.valueOf(cert_status);
    }


    /**
     * Queries certificate details by the current signing serial and returns the decoded map
     * unchanged. This is the only call in this class that invokes getReqMessages without a
     * request-type argument.
     */
    @Override
    public Map<String, Object> queryCertInfo() throws CdsSdkException, DeviceException {
        AbstractHttpBody<Map<String, Object>> mapAbstractHttpBody = new CertQueryInfoBody(userInfoCfg);
        Map<String, Object> enReqParams = new HashMap<>();
        // 获取证书序列号
        String signCertSn = getCertSn();
        enReqParams.put("cert_sn", signCertSn);
        Map<String, Object> enMsg = mapAbstractHttpBody.getReqMessages(enReqParams);
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_INFO_QUERY);
        Map<String, Object> respParams = mapAbstractHttpBody.getRespMessages(rawRespParams);
        return respParams;
    }

    /**
     * Asks for the remote certificate state with an empty parameter map, so the message holds only
     * what CertQueryStateBody adds. It reads nothing from the device and needs no serial.
     */
    @Override
    public StatusRemoteCert queryCertState() {
        AbstractHttpBody<StatusRemoteCert> abstractHttpBody = new CertQueryStateBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(new HashMap<String, Object>(), ApisURI.CERT_STATE_QUERY.getReqType());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_STATE_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

    /**
     * Revokes the certificate and then clears local state: the container is deleted, and the MID
     * and CID are reset through IDHelper. p_devPin is only checked for being non-blank; it is not
     * passed on. If revokeCertCore throws, the deletion and reset never run, so local state
     * survives a failed revocation.
     */
    @Override
    public StatusRemoteCert revokeCert(String p_devPin) throws CdsSdkException, DeviceException {
        CdsApiUtil.notBlank(p_devPin, "devPin");
        StatusRemoteCert statusRemoteCert = revokeCertCore();

        // 删除证书
        cdsSdkEx.deleteContainer();
        // 重置MID与CID
        IDHelper.reset(userInfoCfg);

        return statusRemoteCert;
    }


    /**
     * Sends the revocation request with the hex serial and a PKCS#7 signature over the CERT_REVOKE
     * request type. It changes no local state and performs no PIN check; revokeCert adds both
     * around it.
     */
    public StatusRemoteCert revokeCertCore() throws CdsSdkException, DeviceException {
        String signCertSn = getCertSn();
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("cert_sn", signCertSn);
        // 请求吊销证书 签名
        enReqParams.put("op_signature", cdsSdkEx.certFunctionStub.genB64PKCS7Sign(ApisURI.CERT_REVOKE.getReqType().getBytes()));

        AbstractHttpBody<StatusRemoteCert> abstractHttpBody = new CertRevokeBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_REVOKE.getReqType());

        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_REVOKE);
        StatusRemoteCert statusRemoteCert = abstractHttpBody.getRespMessages(rawRespParams);
        return statusRemoteCert;
    }

    /**
     * Requests an unlock of the current certificate, naming the device application from the init
     * parameters as key_app_name. It returns the string that CertUnlockBody decodes from the
     * response as the unlock PIN; the PIN is not applied to the device here.
     */
    @Override
    public String unlockCert() throws CdsSdkException, DeviceException {
        // 获取证书序列号
        String signCertSn = getCertSn();
        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("cert_sn", signCertSn);
        enReqParams.put("mid", userInfoCfg.getMid());
        enReqParams.put("key_app_name", cdsSdkEx.getInitParams().cert_device_application_name);
        AbstractHttpBody<String> abstractHttpBody = new CertUnlockBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, ApisURI.CERT_UNLOCK.getReqType());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_UNLOCK);
        String unlockPin = abstractHttpBody.getRespMessages(rawRespParams);

        return unlockPin;
    }

    /**
     * Carries out the update: it exports the device's signing public key for new_cid, signs the
     * CERT_UPDATE request type and attaches a fresh PKCS#10 request, then imports what the server
     * returns. The status is returned as decoded, without the ISSUED check that issueCert applies.
     */
    @Override
    public StatusRemoteCert updateCert(TypeUpdate typeUpdate) throws CdsSdkException, DeviceException {

        // 获取公钥
        JDevice jDevice = cdsSdkEx.getJDevice();
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(jDevice);
        PublicKey publicKey = jDeviceEnroll.exportPublicKey(true);
        // 签名
        String b64Signature = cdsSdkEx.certFunctionStub.genB64PKCS7Sign(ApisURI.CERT_UPDATE.getReqType().getBytes());

        // 请求
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("mid", userInfoCfg.getMid());
        // The serial is read before anything new is imported, so it names the certificate being
        // replaced.
        enReqParams.put("cert_sn", getCertSn());
        enReqParams.put("new_cid", IDHelper.generateCid(publicKey.getEncoded()));
        enReqParams.put("op_signature", b64Signature);
        // 生成PKCS#10请求
        String base64_pkcs_csr = cdsSdkEx.certFunctionStub.genPKCS10Request();
        enReqParams.put("cert_request", base64_pkcs_csr);


        AbstractHttpBody<Map<String, Object>> abstractHttpBody = new CertUpdateBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, String.valueOf(typeUpdate.getId()));
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.CERT_UPDATE);


        Map<String, Object> respParams = abstractHttpBody.getRespMessages(rawRespParams);

        // The status is decoded before the certificates are checked, so a missing cert_status
        // throws before anything is written to the device.
        StatusRemoteCert statusRemoteCert = StatusRemoteCert.valueOf(((Number) respParams.get("cert_status")).intValue());
        String p_cert_sign = (String) respParams.get("cert_sign");
        String p_cert_enc = (String) respParams.get("cert_enc");
        String p_cert_enc_key = (String) respParams.get("cert_enc_key");

        CdsApiUtil.notBlank(p_cert_sign, "签名证书");

        // The signing certificate arrives as Base64 text and is decoded to raw bytes with Commons
        // Codec before it is written to the device.
        jDeviceEnroll.importCertificate(true, org.apache.commons.codec.binary.Base64.decodeBase64(p_cert_sign.getBytes()));

        // The encryption certificate is required only for dual-cert types. In that case importCert
        // receives the signing certificate again, together with the encryption certificate and
        // key. For single-cert types, cert_enc and cert_enc_key are ignored.
        if (cdsSdkEx.getInitParams().cert_type_is_dual_cert) {
            CdsApiUtil.notBlank(p_cert_enc, "加密证书");
            cdsSdkEx.certFunctionStub.importCert(p_cert_sign, p_cert_enc, p_cert_enc_key);
        }

        return statusRemoteCert;
    }

}
