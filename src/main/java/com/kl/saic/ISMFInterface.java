/*
 * Declares the SDK's operations, and each one returns a Result that carries an error code, text
 * and an optional payload. The calls fall into groups: setup and teardown, signing and encryption
 * against an SMFCtx, streamed cipher and digest work, PIN handling, the certificate lifecycle in
 * online and offline forms, and an SSL channel. Context objects carry state from one call to the
 * next, so an Init call supplies the context that the matching Update and Final calls take.
 */
package com.kl.saic;

import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCipherCtx;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.bean.SMFDigestCtx;
import com.kl.saic.bean.SMFSslCtx;

import java.security.cert.X509Certificate;
import java.util.Map;

import kl.cds.android.sdk.bean.AuthFinalResults;
import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.certdevice.constant.SymnCipher;

/**
 * 智能移动化框架接口。
 */
public interface ISMFInterface {

    /**
     * 动态发证
     */
    public Result SMF_AutoRegisterUser(Map<String, Object> reign, String... userId);

    /**
     * 申请认证码
     */
    public Result<AuthInitResults> SMF_AuthApply(TypeAuth type, Map<String, String> reign);

    /**
     * 输入认证码，进行认证
     */
    public Result<AuthFinalResults> SMF_AuthFinal(Map<String, Object> reign);

    /**
     * 获取策略结果，需要在线调用
     */
    public Result<String> SMF_GetOnlineInitPolicy( String policyBusinessId , String userId_idN ,String... mparams); //联机获取策略

    /**
     * 清除sdk示例
     */
    public Result<Boolean> SMF_clear();

    /**
     * sdk初始化
     * @param appName 应用名称
     * @param objId userId
     */
    public Result<SMFCtx> SMF_Initialize(String appName, String objId, String... mparams);
    /**
     * SMF_Initialize and SMF_InitializeOffline both yield the SMFCtx that many later certificate,
     * signing and PIN calls take as their first argument.
     */
    public Result<SMFCtx> SMF_InitializeOffline(String appName, String objId);
    public Result SMF_Uninitialize(SMFCtx context);
    public Result<Boolean> SMF_SetDFK(String dfk);

    public Result<Boolean> SMF_InitDefaultPin(String defaultPin);
    public Result<Boolean> SMF_Initialize_pre(String appName, String... mparams);

    public Result<Byte> SMF_SignMessage(SMFCtx context, boolean detach, byte[] message);
    public Result<Byte> SMF_SignData(SMFCtx context, byte[] data);
    public Result<Byte> SMF_EncryptMessage(SMFCtx ctx, String[] recipients, SymnCipher symnCipher, byte[] message);
    public Result<Byte> SMF_DecryptMessage(SMFCtx context, byte[] cipher);
    public Result<Byte> SMF_Parser_SignedMessge(byte[] signature, int verifyCert);
    public Result SMF_VerifyMessage(SMFCtx context, byte[] data, byte[] signature);
    /**
     * This overload supplies an explicit certificate array alongside the data and signature.
     */
    public Result SMF_VerifyMessage(SMFCtx context, byte[] data, byte[] signature,  X509Certificate[] certArray);
    public Result SMF_VerifyData(SMFCtx context, String algorithm, byte[] data, byte[] signature);
    /**
     * SMF_Cipher takes the algorithm, key, iv and flag enc in a single call. These are the same
     * inputs SMF_CipherInit takes before data is streamed through SMF_CipherUpdate and
     * SMF_CipherFinal.
     */
    public Result<Byte> SMF_Cipher(String algorithm, byte[] data, byte[] key, byte[] iv, int enc);

    public Result<Byte> SMF_ExECCEncrypt(SMFCtx context, String recipient, byte[] clear);

    public Result<Byte> SMF_ExECCDecrypt(SMFCtx context, byte[] cipher);
    public Result<String> SMF_ExportCertificate(SMFCtx certCtx, boolean base64);
    /**
     * The SMFCipherCtx returned by SMF_CipherInit wraps a javax.crypto.Cipher, so Update and Final
     * work on the Cipher inside the context that Init returned.
     */
    public Result<SMFCipherCtx> SMF_CipherInit(String algorithm, byte[] key, byte[] iv, int enc);
    public Result<Byte> SMF_CipherUpdate(SMFCipherCtx pctx, byte[] in);
    public Result<Byte> SMF_CipherFinal(SMFCipherCtx pctx);
    public Result<Byte> SMF_Digest(String algorithm, byte[] data);
    /**
     * Digest streaming follows the same pattern: SMF_DigestInit yields an SMFDigestCtx holding a
     * MessageDigest, SMF_DigestUpdate feeds it and SMF_DigestFinal completes it.
     */
    public Result<SMFDigestCtx> SMF_DigestInit(String algorithm);
    public Result SMF_DigestUpdate(SMFDigestCtx ctx, byte[] in);
    public Result<Byte> SMF_DigestFinal(SMFDigestCtx pctx);
    /**
     * PIN calls act on the certificate that the SMFCtx represents. ChangePin and VerifyPin return
     * an Integer payload.
     */
    public Result<Integer> SMF_ChangePin(SMFCtx certCtx, String oldPin, String newPin);
    public Result<Integer> SMF_VerifyPin(SMFCtx certCtx, String pin);
    public Result SMF_PinReset(SMFCtx certCtx, String newPin);
    public Result SMF_PinResetOffline(SMFCtx ctx, String param1, String newPin);
    /**
     * Where an Offline variant of a lifecycle call exists, several of those offline forms return a
     * String payload, and SMF_CertInstallOffline also takes two string buffers.
     */
    public Result SMF_CertInstall(SMFCtx context);
    public Result SMF_CertInstallOffline(SMFCtx context, String cabuf, String p10buf);


    public Result SMF_CertDelay(SMFCtx context);

    public Result SMF_CertUpdate(SMFCtx context);

    public Result<String> SMF_CertUpdateOffline(SMFCtx context);

    public Result SMF_CertEnroll(SMFCtx context, String User);

    public Result SMF_CertRevoke(SMFCtx context);

    public Result SMF_CertRevokeOffline(SMFCtx context);

    public Result<String> SMF_CertEnrollOffline(SMFCtx ctx); //离线申请数字证书

    public Result<String> SMF_CertRenewOffline(SMFCtx ctx);

    public Result SMF_CertRenew(SMFCtx context);

    /**
     * 证书状态的获取。
     * @param context 上下文
     * @param needSync 是否需要同步
     * @return 返回一个结果对象
     */
    public Result<Integer> SMF_CertState(SMFCtx context,boolean needSync);
    public Result SMF_CertRecover(SMFCtx context, String KeyStoreGuid, String DfkGuid);
    public Result<String> SMF_CertBind(String SafeBoxGuid, String KeyGuid, String DfkGuid);
    public Result SMF_ResetAll(SMFCtx contex);

    public Result<String> SMF_CertDelayOffline(SMFCtx contex);

    public Result<Integer> SMF_GetCertExpired(SMFCtx contex);
    /**
     * The SMFSslCtx created by SMF_SSLNew is passed to connect, send and receive, and then to
     * shutdown and free. This matches the JNISSL native methods in JInterface, which take the same
     * context type.
     */
    public Result<SMFSslCtx> SMF_SSLNew(SMFCtx contex, int protocol, String certAlias);

    public Result SMF_SSLConnect(SMFSslCtx contex, String netAddr, int timeout);
    public Result<Integer> SMF_SSLSend(SMFSslCtx contex, byte[]  contents);
    public Result<Byte> SMF_SSLRecv(SMFSslCtx contex);

    public Result SMF_SSLShutdown(SMFSslCtx contex);

    public Result SMF_SSLFree(SMFSslCtx contex);

    public Result<String> SMF_GetCid(SMFCtx contex);

    /**
     * A certificate field is selected either by an int code or by an OID string, and the result
     * can optionally be Base64-encoded.
     */
    public Result<String> SMF_GetCertInfo(SMFCtx contex, int certInfo, boolean base64Encoded);

    public Result<String> SMF_GetCertInfoByOid(SMFCtx contex, String certOid, boolean base64Encoded);


}
