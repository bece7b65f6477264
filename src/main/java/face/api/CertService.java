/*
 * Declares certificate and identity operations that each return a CallbackBean, holding a numeric
 * code, descriptions and a typed payload (String, byte[], Integer or CertificateInfo), instead of
 * taking a callback. Inputs are plain strings, flags and byte arrays, or IdentityInfo and
 * ApplyInfo records for the submit, update, query and cancel calls.
 */
package face.api;

import certificate.CertificateInfo;
import face.info.ApplyInfo;
import face.info.IdentityInfo;
import face.model.CallbackBean;

public interface CertService {

    CallbackBean<String> requestCert(int scenario, boolean enableOCSP);

    CallbackBean<String> setEnabled(Boolean b);

    CallbackBean<String> verifyToken(String s);

    CallbackBean<String> bindCert(String clientIp, String certChainBase64, String s2);

    @Deprecated
    CallbackBean<String> signLegacy(String sealKeyName, byte[] b2);

    CallbackBean<byte[]> encryptData(String sealKeyName, byte[] iv, byte[] b6, byte[] b8, int mode);
    CallbackBean<byte[]> decryptData(boolean isPrivateKey, byte[] b1);

    CallbackBean<byte[]> hashData(byte[] b1);

    CallbackBean<String> queryIdentity(IdentityInfo info);
    CallbackBean<String> queryState();

    CallbackBean<String> queryApply(ApplyInfo info);

    /**
     * Takes a boxed Boolean, so null is a possible argument that an implementation has to handle.
     */
    CallbackBean<Integer> getLimit(Boolean forceRefresh);

    CallbackBean<String> queryByToken(String authToken);

    CallbackBean<byte[]> verifySignature(String sealKeyName, byte[] signatureBase64);

    CallbackBean<byte[]> decodeData(byte[] inputBase64);

    CallbackBean<String> cancelIdentity(IdentityInfo info);

    CallbackBean<String> cancelApply(ApplyInfo info);

    CallbackBean<String> submitIdentity(IdentityInfo info);

    CallbackBean<String> submitApply(ApplyInfo info);

    CallbackBean<CertificateInfo> queryCertInfo(String alias);

    CallbackBean<Integer> changePin(String txCode, String newPin);

    CallbackBean<String> updateIdentity(IdentityInfo info);

    CallbackBean<String> updateApply(ApplyInfo info);

    CallbackBean<String> queryStatus(String tag);

    CallbackBean<String> queryDetail(String queryId);

    CallbackBean<Integer> verifyPin(String testAlias);
}
