/*
 * Implements the lite certificate SSO client on top of an SMF certificate SDK (ismf with its
 * context smfCtx), an SSO REST client and a local SSL proxy client. initialize must succeed first:
 * it builds ismf and smfCtx into static fields that most certificate and ticket methods check
 * before doing any work, and it fills the ServerUrlBundle that the password methods test. Methods
 * that need a PIN go through verifyPIN, which reconciles the PIN stored on the server with the
 * local certificate container. Ticket methods then get a TGT through TGTManager and trade it for
 * service tickets, renewing it once when the server reports it stale. The proxy methods keep the
 * uid, PIN and policy in StorageManager so that a later start can reuse a proxy that is already
 * running, and public methods mostly report their outcome by filling a Result rather than
 * throwing.
 */
package com.kl.saic.sso.ssoJW;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import app.logger.LiteSdkLog;
import app.storage.StorageManager;
import app.monitor.DeviceIdentity;
import app.monitor.GsonUtil;
import app.monitor.PerfTracer;
import app.sso.api.SsoApiClient;
import app.config.Constants;
import app.sso.model.Credential;
import app.sso.model.Envelope;
import app.sso.model.ExtendedSettings;
import app.sso.model.PageInfo;
import app.sso.model.Payload;
import app.util.ErrorMessages;
import app.log.MethodParams;
import app.log.ServiceLogger;
import org.apache.commons.lang3.StringUtils;
import app.client.session.SessionHeaders;

import com.google.gson.Gson;
import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.SmfSdkFactory;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.constant.Settings;
import com.kl.saic.constant.SmfError;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.kit.StringKit;
import com.kl.saic.sso.ssoJW.bean.CertApp;
import com.kl.saic.sso.ssoJW.bean.FaceToken;
import com.kl.saic.sso.ssoJW.bean.SMSType;
import com.kl.saic.sso.ssoJW.bean.ServerUrlBundle;
import com.kl.saic.sso.ssoJW.bean.exception.LiteCertSSOException;
import com.kl.saic.sso.ssoJW.constant.JWServerStatusCode;
import com.kl.saic.sso.ssoJW.helper.ADBLogHelper;
import com.kl.saic.sso.ssoJW.helper.PinManager;
import com.kl.saic.sso.ssoJW.helper.ProxyStatusManager;
import com.kl.saic.sso.ssoJW.helper.SMSTokenHelper;
import com.kl.saic.sso.ssoJW.helper.TGTManager;
import com.kl.saic.sso.ssoJW.helper.policy.PolicyParseHelper;
import com.kl.saic.util.FileUtils;
import com.kl.saic.util.LogSaicSdk;
import com.kl.saic.util.TidHelper;
import com.zentafen.kiamsso_sdk.exception.SSOApiException;
import com.selladex.sdk.ProxyProfile;
import com.selladex.sdk.constant.EVENT_STATUS;
import com.selladex.sdk.event.EventDispatcher;
import com.selladex.sdk.exception.SslSdkException;
import com.selladex.sdk.proxy.ProxyClient;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.helper.IDHelper;
import kl.cds.android.sdk.utils.EncryptUtil;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.constant.AsymmAlgorithm;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;

/**
 * Every field is static, so the constructor of any new instance replaces the context, proxy client
 * and helper managers for all callers, while ismf and smfCtx keep whatever the last initialize
 * call left in them. The EventDispatcher listener method updateState has an empty body, so proxy
 * events do not change any state here.
 */
public class LiteCertSSOImpl implements ILiteCertSSOInterface, EventDispatcher.StateListener {
    /**
     * Application context, set by the constructor. Every method that asks the system for a
     * service, reads the data directory or loads native providers dereferences it.
     */
    public static Context mContext;
    /**
     * Proxy client that SSO_StartSSLProxy configures and starts and that SSO_StopSSLProxy queries
     * and stops. SSO_StartSSLProxy refuses to run when it is null.
     */
    public static ProxyClient mProxyControl;
    /**
     * PIN helper. It answers whether a local certificate exists, checks and uploads the
     * server-side PIN, and holds a PIN cache that resetHandle clears. initialize calls its init
     * method after the context is ready.
     */
    public static PinManager mPinManager;
    public static ProxyStatusManager mProxyStatusManager;
    /**
     * TGT holder. getCurrentTGT returns the cached ticket-granting ticket (empty means none),
     * getTGT_TypePkcs7 fetches a new one, and saveCurrentTGT("") discards it on logout.
     */
    public static TGTManager mTGTmanager;
    /**
     * SMF SDK facade, assigned only by initialize from SmfSdkFactory. Its sdk member carries the
     * user config (uid, tid, cid) that most requests read. It stays null until initialize runs,
     * which is why most methods test it together with smfCtx.
     */
    public static ISMFImpl ismf;
    /**
     * SMF context produced by SMF_InitializeOffline in initialize. It carries the device handle
     * (jDevice), the certificate type and the certificate container data that the certificate
     * operations use.
     */
    public static SMFCtx smfCtx;
    /**
     * Server URLs. The constructor resets this to an empty bundle, and initialize sets the CDS
     * URL, the SSO URL and the proxy-policy download URL; authUserPwd, changeUserPwd, setUserPwd
     * and unlockUserPwd return ERROR_DATA while isUrlEmpty reports it empty.
     */
    private static ServerUrlBundle mServerUrlBundle;

    /**
     * Stores the context and proxy client and takes the singleton managers, handing them this
     * instance. No SDK state is built here, so initialize must still be called before any
     * certificate or ticket method.
     */
    public LiteCertSSOImpl(Context context, ProxyClient proxyControl) {
        mContext = context;
        mProxyControl = proxyControl;
        mPinManager = PinManager.getInstance(this);
        mProxyStatusManager = ProxyStatusManager.getInstance(this);
        mTGTmanager = TGTManager.getInstance(this);
        // A fresh bundle means a second construction forgets any URLs set by an earlier
        // initialize.
        mServerUrlBundle = new ServerUrlBundle();
    }

    /**
     * Used in issueCert's error paths so that the local cid matches a key pair still held in the
     * device. It first puts back the cid from before the call, then derives a new cid from the
     * device's exported public key whenever one can be exported. If export returns null, the old
     * cid stays; if export or derivation throws, the error is logged and whichever cid was set
     * last stays.
     */
    private void checkAndRestCidInException(String oldCid) {
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(smfCtx.jDevice);
        // Setting the old value first means a failure below still leaves a known cid rather than
        // the empty one issueCert set.
        ismf.sdk.getUserInfoCfg().setCid(oldCid);
        try {
            PublicKey publicKey = jDeviceEnroll.exportPublicKey(true);
            if (publicKey != null) {
                // The cid is a function of the public key's encoded bytes, so it follows whichever
                // key pair is currently in the device.
                String cid = IDHelper.generateCid(publicKey.getEncoded());
                ismf.sdk.getUserInfoCfg().setCid(cid);
            }
        } catch (Throwable e) {
            LiteSdkLog.error("generate cid failed in issueCert checkand reset cid,newcid=" + ismf.sdk.getUserInfoCfg().cid + ",oldCid=" + oldCid + ",error=" + CheckKit.getStringFromThrow(e));
            e.printStackTrace();
        }
    }

    /**
     * Decides whether an already running proxy can be reused. It returns true only when the proxy
     * reports running on the given port, the stored SSO_LATEST_VER value equals pinCode, and the
     * stored SSO_LATEST_UID is non-empty and equal to the current uid. When the proxy runs but
     * those do not match, it stops the proxy so that the caller can start a new one. Every
     * exception is logged and turns into false.
     */
    private boolean checkIfPreStartUseful(String pinCode, String proxyPort) {
        try {
            int tmpProxyPort = 0;
            // An empty port string gives port 0; a non-numeric port throws NumberFormatException,
            // which the outer catch turns into false.
            if (!TextUtils.isEmpty(proxyPort))
                tmpProxyPort = Integer.parseInt(proxyPort);
            boolean status;
            status = ProxyStatusManager.getProxyStatus(tmpProxyPort, false);
            if (status) {
                LiteSdkLog.warn("proxy has started by processLifeCycleManager");
                // 读取上次启动代理时保存的版本及uid
                String latestVer = StorageManager.getInstance().get("SSO_LATEST_VER", String.class);
                String latestUid = StorageManager.getInstance().get("SSO_LATEST_UID", String.class);
                if (pinCode.equals(latestVer) && !TextUtils.isEmpty(latestUid) && latestUid.equals(ismf.sdk.getUserInfoCfg().uid)) {
                    //新版本与老版本策略一致则返回成功（不重新启动）
                    LiteSdkLog.warn("proxy has started by processLifeCycleManager,policy is the same,return true directly!");
                    return true;
                }
                LiteSdkLog.debug("uid changed from " + latestUid + "to" + ismf.sdk.getUserInfoCfg().uid + " or key changed,stop proxy which is running,try to start a new proxy!");
                // Reached when the uid or the stored value differs, such as the same uid with a
                // different PIN. The proxy is stopped and false is returned so the caller goes on
                // to start a new one.
                ProxyStatusManager.stopProxy(2);
            }
        } catch (Throwable threadError) {
            LiteSdkLog.error("stop proxy which is running,try to start a new proxy failed" + CheckKit.getStringFromThrow(threadError));
        }
        return false;
    }

    /**
     * Picks the terminal id that initialize passes to TidHelper. A non-empty tid argument wins;
     * otherwise the device channel from DeviceIdentity is used; if that is also empty, the id is
     * EncryptUtil.Base64_SM3 of the uid's bytes. The last case gives the same value each time for
     * a given uid. A null uid on that path throws NullPointerException, which initialize's catch
     * maps to INIT_FAILED.
     */
    private String getValidateTid(String uid, String tid) {
        if (!TextUtils.isEmpty(tid))
            return tid;
        else {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE);
            String deviceTid = DeviceIdentity.getChannel();
            if (!TextUtils.isEmpty(deviceTid))
                return deviceTid;
            return EncryptUtil.Base64_SM3(uid.getBytes());
        }
    }

    /**
     * Reloads the file-store crypto provider and points both device handles at the new native
     * handle. The provider is unloaded by the path of its native library under the app's
     * nativeLibraryDir and then reloaded by its provider name. The first provider's handle is then
     * pushed into smfCtx.jDevice and into the SDK's devStub device, so both references use the
     * same handle afterwards. The cached PINs are then cleared because they belonged to the
     * previous handle.
     */
    private void resetHandle() throws CdsSdkException, DeviceException {
        ProviderMgr.getP7Provider().UnInitProvider(mContext.getApplicationInfo().nativeLibraryDir + "/libSKFFileStore.so");
        ProviderMgr.loadProvider("KOAL File Store v1.0", mContext);
        // Takes element 0 of the provider list, so this relies on loadProvider having left at
        // least one provider registered.
        long newHandle = ProviderMgr.getProviders()[0].getHandle();
        smfCtx.jDevice.getHandle().resetHandle(newHandle);
        ismf.sdk.devStub.getJDevice().getHandle().resetHandle(newHandle);
        //清空缓存的pin
        mPinManager.clearAll();
    }

    /**
     * Brings the server-side certificate to the revoked state and then makes a fresh key pair in
     * the local container, for issueCert's re-issue path. The switch cases have no breaks, so each
     * state runs every later step. ISSUED applies for unlock and then goes on exactly as
     * TOBE_UNLOCKED does. TOBE_UNLOCKED unlocks, resets the PIN to Settings.INIT_PIN, verifies it,
     * applies for revocation and then revokes. TOBE_REVOKED only revokes, and CERT_REVOKED skips
     * straight to key generation. Any other state returns without touching the keys. Every
     * exception is logged and swallowed, so issueCert continues to enrol regardless.
     */
    private void revokeLocalCert() {
        try {
            StatusRemoteCert statusRemoteCert = ismf.sdk.queryCertState();
            // The SDK stub is pointed at the context's device before the unlock and revoke calls,
            // so they act on the same container that smfCtx describes.
            ismf.sdk.devStub.setJDevice(smfCtx.jDevice);
            switch (statusRemoteCert) {
                case ISSUED: {
                    //apply for unlock
                    ismf.sdk.applyUnlockCert();
                }
                case TOBE_UNLOCKED: {
                    //unlock cert
                    String token = ismf.sdk.unlockCert();
                    //set pin code to default pin code
                    ismf.sdk.resetPin(token, Settings.INIT_PIN);
                    //verify Pin
                    ismf.sdk.verifyPIN(Settings.INIT_PIN);
                    //apply revoke
                    ismf.sdk.applyRevokeCert();
                }
                case TOBE_REVOKED: {
                    //revoke cert
                    ismf.sdk.certStub.revokeCertCore();
                    LiteSdkLog.warn("revoke cert by revokeCore success!");
                }
                case CERT_REVOKED: {
                    break;
                }
                default:
                    return;
            }
            //本地密钥对安全容器重建
            AsymmAlgorithm asymmAlgorithm = AsymmAlgorithm.valueOfByCommonName(smfCtx.certType.cert_type_key_asymm_algo);
            JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(smfCtx.jDevice);
            //generate key
            jDeviceEnroll.genKeyPair(asymmAlgorithm, smfCtx.certType.cert_type_key_bit_length);
            //设置cid为空
            ismf.sdk.getUserInfoCfg().setCid("");
        } catch (Throwable e) {
            //错误没有关系
            LiteSdkLog.error("Try to revoke cert error!detail=" + CheckKit.getStringFromThrow(e));
        }
    }


    /**
     * Stores the SSO URL twice: in the global Constants.sharedKey that other classes read, and in
     * the bundle that is persisted by saveBundle.
     */
    private void setSSOURL(String ssoUrl) {
        Constants.sharedKey = ssoUrl;
        mServerUrlBundle.setSsoServerUrl(ssoUrl);
    }

    /**
     * Resets the local PIN to pinCode through the server-side unlock flow, but only when the
     * certificate state is ISSUED: apply for unlock, unlock for a token, reset the PIN with it and
     * verify the new PIN. Any other state is only logged, and every exception is logged and
     * swallowed, so the caller gets no signal of failure.
     */
    private void unlockLocalPin(String pinCode) {
        try {
            StatusRemoteCert statusRemoteCert = ismf.sdk.queryCertState();
            ismf.sdk.devStub.setJDevice(smfCtx.jDevice);
            switch (statusRemoteCert) {
                case ISSUED: {
                    //apply for unlock
                    ismf.sdk.applyUnlockCert();
                    //unlock cert
                    String token = ismf.sdk.unlockCert();
                    //set pin code to the given pin code
                    ismf.sdk.resetPin(token, pinCode);
                    //verify Pin
                    ismf.sdk.verifyPIN(pinCode);
                    break;
                }
                default: {
                    LiteSdkLog.error("Wired error,local cert exist but no cert history in cdss!");
                    break;
                }
            }
        } catch (Throwable e) {
            LiteSdkLog.error("Try to revoke cert error!detail=" + CheckKit.getStringFromThrow(e));
        }
    }

    // 返回值：0 校验通过，1 仅服务端校验通过，2 pin错误
    private int verifyPIN(String pinCode) throws SmfSdkException {
        //sdkSession 为空 => 没有调用过 initialize
        //smfCtx 为空   => initialize 失败了
        if (CheckKit.validSmfCtx(smfCtx) && ismf != null) {
            // Returns 0 when the PIN passed a local check (or the server check while a local
            // certificate exists), 1 when only the server could check it, and 2 for a wrong PIN.
            // It throws SmfSdkException when there is neither a server PIN nor a local
            // certificate, on a local error other than a wrong PIN, and when smfCtx or ismf is not
            // usable. With both a server PIN and a local certificate, the server is the authority:
            // a match there returns 0 after the local PIN is brought in line by
            // checkAndChangeLocalPin. With only a server PIN, a match returns 1. With only a local
            // certificate, a local match returns 0 and also uploads the PIN so that later calls
            // take the server branch.
            Boolean hasServerPin = mPinManager.hasCertPinServer();
            Boolean localCertExist = mPinManager.checkCertExist(false);
            if (hasServerPin && localCertExist) {
                if (mPinManager.checkCertPinServer(pinCode)) {
                    mPinManager.checkAndChangeLocalPin(pinCode);
                    return 0;
                } else
                    return 2;
            } else if (hasServerPin) {
                //server has pin ,valid by server!
                return mPinManager.checkCertPinServer(pinCode) ? 1 : 2;
            } else if (localCertExist) {
                Result<Integer> verifyPIN = ismf.SMF_VerifyPin(smfCtx, pinCode);
                if (verifyPIN.getErrorCode() == 0) {
                    // The upload makes the server hold a copy of a PIN that has just passed the
                    // local check.
                    mPinManager.uploadServerPin(ismf.sdk.getUserInfoCfg().uid, pinCode);
                    return 0;
                } else {
                    // Only a local failure whose message is exactly WrongPINException counts as a
                    // wrong PIN (2). Any other local failure raises SmfSdkException with the SDK's
                    // detail text.
                    if (verifyPIN.getMessage().equals("WrongPINException"))
                        return 2;
                    throw new SmfSdkException("验证本地pin异常:" + verifyPIN.getDetail());
                }
            } else {
                //两端均未上传证书的情况
                throw new SmfSdkException("no cert in server and local");
            }
        } else {
            throw new SmfSdkException(SmfError.SMF_INVALIED_SMF_CTX.getDesc());
        }
    }

    /**
     * Checks a face image against the server and returns a token pair. The request is fetchPair
     * with the current uid and the Base64 face data. On code 20000 the payload string is
     * Base64-encoded into the plain token, and that token is SM4-encrypted under EncryptUtil.SEED
     * into the gateway token; both go into the FaceToken. Codes 31100, 31101 and 31102 each map to
     * their own face error. Any other code becomes SSO_SERVER_ERROR carrying the raw code and the
     * server tag.
     */
    @Override
    @MethodParams({"uid", "B64FaceData"})
    public Result<FaceToken> FaceDetectionAuth(String B64FaceData) {
        Result<FaceToken> result = new Result<>();
        try {
            if (mContext == null) {
                Result.setResult(result, SmfError.SSO_JW_INIT_INVALIDATE_APP_CONTEXT_ERROR);
                return result;
            }
            if (!CheckKit.validSmfCtx(smfCtx)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            // ismf must already be set here; validSmfCtx alone does not test ismf, so a null ismf
            // throws NullPointerException and is reported as a face detection failure by the last
            // catch.
            Envelope<String> st = SsoApiClient.getInstance().fetchPair(ismf.sdk.getUserInfoCfg().uid, B64FaceData);
            if (st.getCode() == 20000) {
                String Token = Base64.encodeToString(st.getPayload().getBytes(), Base64.DEFAULT);
                String B64GwToken = EncryptUtil.B64_SM4Encrypt(EncryptUtil.SEED.getBytes(), Token.getBytes());
                result.setObject(new FaceToken(Token, B64GwToken));
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else if (st.getCode() == 31100) {
                //face certification failed
                Result.setResult(result, SmfError.SSO_JW_AUTH_FACE_DETECTION_FAILD);
                //失败-人脸识别错误
                result.setErrorCode(st.getCode());
            } else if (st.getCode() == 31101) {
                //no face data on server
                Result.setResult(result, SmfError.SSO_JW_FACE_DETECTION_AUTH_FAILED_NO_FACE_DATA_IN_SERVER);
            } else if (st.getCode() == 31102) {
                //face detection server failed
                Result.setResult(result, SmfError.SSO_JW_FACE_DETECTION_SERVER_FAILED);
            } else {
                Result.setResult(result, SmfError.SSO_JW_SSO_SERVER_ERROR);
                result.setErrorCode(st.getCode());
                result.setDetail(st.getTag());
            }
        } catch (SSOApiException e) {
            // SSO client exceptions are translated into an SmfError by
            // JWServerStatusCode.getSSOError. Every other Throwable becomes
            // AUTH_FACE_DETECTION_FAILD carrying the exception text.
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Throwable e) {
            Result.setResult(result, SmfError.SSO_JW_AUTH_FACE_DETECTION_FAILD);
            result.setMessage(CheckKit.getStringFromThrow(e));
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Downloads the SSL proxy policy from the CDS server and returns it as readable text. The
     * object starts as an empty string so that callers get a string even on failure. An empty
     * download, or a parse that yields null, is still reported with the OK code, and the object
     * then holds one of two fixed explanatory texts instead of a policy.
     */
    @Override
    public Result<String> SSO_GetSSLProxyPolicy() {
        Result<String> result = new Result<>();
        result.setObject("");
        try {
            String gwPolicy = "";
            //get original policy
            Map rawPolicyMap = ismf.sdk.downloadPolicy(null, TypePolicy.E_SSL);
            if (rawPolicyMap == null || rawPolicyMap.size() == 0) {
                LiteSdkLog.error("下载的策略内容为空");
                gwPolicy = "CDS服务端未设置代理策略";
            } else {
                LiteSdkLog.debug("下载的策略内容：" + rawPolicyMap.toString());
                // Raw map to policy map, to SSL policy string, to UTF-8 name. This is the same
                // final conversion that SSO_StartSSLProxy applies before it hands a policy to the
                // proxy.
                gwPolicy = PolicyParseHelper.getUTF8Name(PolicyParseHelper.getSSLPolicyString(PolicyParseHelper.getPolicyMap(rawPolicyMap)));
                if (gwPolicy == null)
                    gwPolicy = "CDS服务端设置的代理策略内容为空";
            }
            result.setObject(gwPolicy);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (CdsApiException e) {
            // Download failures (CdsApiException) and parse failures (CdsSdkException) map to
            // different errors. Unchecked exceptions, including a NullPointerException when ismf
            // is not initialized, are not caught here and reach the caller.
            logErrStr(e.getMessage().toString(), result, SmfError.SSL_JW_DOWNLOAD_SSL_POLICY_FAILED);
            e.printStackTrace();
        } catch (CdsSdkException xml) {
            logErrStr(xml.getMessage().toString(), result, SmfError.SSL_JW_PARSER_SSL_POLICY_FAILED);
            xml.printStackTrace();
        }
        return result;
    }

    @Override
    public Result<Boolean> SSO_NotifyAppState() {
        return null;
    }

    /**
     * Starts the local SSL proxy with the user's certificate. The order is fixed: the local
     * certificate must exist, the context and proxy client must be set, and the PIN must pass a
     * local check before any policy work. The policy comes from the SSL_POLICY cache, or is
     * downloaded when the cache is empty, and it must list at least one application. A running
     * proxy with the same uid and PIN is reused. Otherwise the cipher, policy and first
     * certificate are configured, the proxy is started against the first application's server, and
     * the uid, PIN and policy are stored for the next reuse check.
     */
    @Override
    @MethodParams({"pinCode"})
    public synchronized Result<Boolean> SSO_StartSSLProxy(String pinCode) {
        PerfTracer.getInstance().startFlow(false, "SDK_StartSSLProxy");
        PerfTracer.getInstance().recordSpan(1, "start_StartSSLProxy");
        List<CertApp> certAppInfolist = null;
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            String gwPolicy = null;
            // No local certificate returns SSL_JW_NO_CERT before the context check, so this runs
            // even when initialize never set smfCtx.
            if (!mPinManager.checkCertExist(false)) {
                //本地无证
                Result.setResult(result, SmfError.SSL_JW_NO_CERT);
                return result;
            }
            //判断context是否正确，只有在context正确的情况下才调用ISMF，否则报错，不进行后续操作
            if (smfCtx == null || mProxyControl == null) {
                Result.setResult(result, SmfError.SSL_JW_INVALIDATE_SSLCONTEXT);
                return result;
            }

            //密码校验
            CheckKit.checkNotOkStop(ismf.SMF_VerifyPin(smfCtx, pinCode));
            //get ssl policy
            gwPolicy = StorageManager.getInstance().get("SSL_POLICY", String.class);
            if (TextUtils.isEmpty(gwPolicy))
                //避免重复下载策略
                gwPolicy = PolicyParseHelper.getSSLPolicyContent(mServerUrlBundle.getGwPolicyUrl(), ismf);
            // Only element 0 of this list is used below: its appPort is the local port, and its
            // serverIP and serverPort are the remote end of the proxy.
            certAppInfolist = PolicyParseHelper.getCertAppInfolist(gwPolicy);
            if (certAppInfolist == null || certAppInfolist.size() == 0) {
                Result.setResult(result, SmfError.SSL_JW_INVALIDATE_SSL_POLICY);
                //reportLog
                ServiceLogger.logServiceCall(pinCode, result);
                return result;
            }

            try {
                //相同uid相同版本不需要再次启动，直接返回true
                if (checkIfPreStartUseful(pinCode, certAppInfolist.get(0).appPort)) {
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    result.setObject(true);
                    return result;
                }
            } catch (Exception startProxyExcetion) {
                LiteSdkLog.error("check preStartFailed");
            }

            mProxyControl.setConfigValue("SSLMethod", "gmvpn");
            mProxyControl.setConfigValue("Cipher", "-ALL:+kRSA:+aRSA:AES256-SHA:RSA-ECDSA-AES256-SM3:ECC-SM4-SM3");
            // The policy is given to the proxy with an HTTP status line in front of it, after the
            // same UTF-8 conversion that SSO_GetSSLProxyPolicy uses.
            String proxyPolicy = "HTTP/1.1 200 OK\n" + PolicyParseHelper.getUTF8Name(gwPolicy);
            mProxyControl.setConfigValue("Policy", proxyPolicy);
            // Certificates are listed from the SKF file-store library. An empty or null list
            // raises LiteCertSSOException, whose own SmfError becomes the result.
            Map<String, String> certList = mProxyControl.listCertificates("libSKFFileStore.so");
            if (certList == null || certList.isEmpty()) {
                throw new LiteCertSSOException(SmfError.SSL_JW_NO_CERT);
            }

            // 仅使用第一个证书
            for (Map.Entry<String, String> entry : certList.entrySet()) {
                int res = mProxyControl.setCertificate(entry.getKey(), pinCode);
                // setCertificate returns 1 on success; any other value is reported as
                // SSL_JW_NO_CERT.
                if (res != 1) {
                    throw new LiteCertSSOException(SmfError.SSL_JW_NO_CERT);
                }
                break;
            }

            ProxyProfile proxyProfile = new ProxyProfile("Default-ZHJW-SSL");
            proxyProfile.mServerIp = certAppInfolist.get(0).serverIP;
            proxyProfile.mServerPort = certAppInfolist.get(0).serverPort;
            mProxyControl.startWithProfile(proxyProfile);
            String proxyPort = certAppInfolist.get(0).appPort;
            // The local port is stored under LOCAL_STATUS_PORT in addition to being passed to the
            // start-status check.
            StorageManager.getInstance().put("LOCAL_STATUS_PORT", proxyPort);
            // The error code is set to SMF_OK whatever this returns, so the Boolean object is what
            // tells the caller whether the proxy actually came up.
            boolean startStatus = mProxyStatusManager.getSSLProxyStartStatus(proxyPort);
            LiteSdkLog.debug("SSL APP_STATE Listener ADD!save data to sharedPerference!");
            // These three values are what checkIfPreStartUseful compares on the next start; they
            // are written only after startWithProfile has returned without throwing.
            StorageManager.getInstance().put("SSO_LATEST_UID", ismf.sdk.getUserInfoCfg().uid);
            StorageManager.getInstance().put("SSO_LATEST_VER", pinCode);
            StorageManager.getInstance().put("SSL_POLICY", gwPolicy);
            LiteSdkLog.debug("SSL APP_STATE Listener ADD!");
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(startStatus);
        } catch (SmfSdkException certException) {
            Result.setResult(result, SmfError.SSL_JW_NO_CERT);
            result.setMessage(CheckKit.getStringFromThrow(certException));
            certException.printStackTrace();
        } catch (CdsSdkException certException) {
            Result.setResult(result, JWServerStatusCode.getCDSError(CheckKit.getStringFromThrow(certException), SmfError.SSL_JW_INVALIDATE_SSL_POLICY));
            result.setMessage(CheckKit.getStringFromThrow(certException));
            certException.printStackTrace();
        } catch (LiteCertSSOException certException) {
            Result.setResult(result, certException.getSmfError());
            certException.printStackTrace();
        } catch (SslSdkException sslSdkException) {
            Result.setResult(result, SmfError.SSL_JW_START_PROXY_FAILED);
            result.setMessage(CheckKit.getStringFromThrow(sslSdkException));
            sslSdkException.printStackTrace();
        } catch (Throwable th) {
            Result.setResult(result, SmfError.SSL_JW_START_PROXY_FAILED);
            result.setMessage(CheckKit.getStringFromThrow(th));
            th.printStackTrace();
        }
        PerfTracer.getInstance().finishStage(2);
        //reportLog
        ServiceLogger.logServiceCall(pinCode, result);
        return result;
    }

    /**
     * Stops the SSL proxy. The stored uid, PIN and policy are blanked first, even if the stop then
     * fails, so the next start neither reuses a proxy nor takes a cached policy. The stop is
     * attempted only while the proxy client reports running; a stopProxy return other than 1 is a
     * failure, and otherwise the result carries the stop status from the status manager. When the
     * proxy was not running, the object stays false and this method sets no error code.
     */
    @Override
    public synchronized Result<Boolean> SSO_StopSSLProxy() {
        PerfTracer.getInstance().startFlow(false, "SDK_StopSSLProxy");
        PerfTracer.getInstance().recordSpan(1, "start_StopSSLProxy");
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        //主动调用可以移除
        try {
            LiteSdkLog.debug("SSL APP_STATE Listener remove!");
            // A failure while blanking these keys is logged and does not prevent the stop below.
            StorageManager.getInstance().put("SSO_LATEST_UID", "");
            StorageManager.getInstance().put("SSO_LATEST_VER", "");
            StorageManager.getInstance().put("SSL_POLICY", "");
            LiteSdkLog.debug("SSL APP_STATE save data remove!");
        } catch (Exception removeLister) {
            LiteSdkLog.debug("SSL APP_STATE Listener Remove failed!");
        }
        try {
            if (mProxyControl.getProxyStatus()) {
                int status = mProxyControl.stopProxy();
                //stop proxy failed.
                if (status != 1) {
                    Result.setResult(result, SmfError.SSL_JW_STOP_PROXY_FAILED);
                    return result;
                }
                //stop succeed,check proxy stop status.
                boolean stopStatus = mProxyStatusManager.getSSLProxyStopStatus();
                result.setErrorCode(stopStatus ? SmfError.SMF_OK.getId() : SmfError.SSL_JW_STOP_PROXY_FAILED.getId());
                result.setObject(stopStatus);
            }
        } catch (SslSdkException sslSdkException) {
            Result.setResult(result, SmfError.SSL_JW_STOP_PROXY_FAILED);
            result.setMessage(CheckKit.getStringFromThrow(sslSdkException));
            sslSdkException.printStackTrace();
        } catch (Throwable th) {
            Result.setResult(result, SmfError.SSL_JW_STOP_PROXY_FAILED);
            result.setMessage(CheckKit.getStringFromThrow(th));
            th.printStackTrace();
        }
        PerfTracer.getInstance().finishStage(2);

        return result;
    }

    /**
     * Sends the same fetchPair request as FaceDetectionAuth, with the current uid and the face
     * data, but reports only success or failure. On 20000 the server payload goes into the message
     * and the object becomes true; any other code keeps SET_FACE_DETECTION_FAILD with the raw code
     * and the server tag.
     */
    @Override
    @MethodParams({"uid", "B64FaceData"})
    public Result<Boolean> SetFaceDetection(String B64FaceData) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (mContext == null) {
                // A missing context is reported here as SET_FACE_DETECTION_FAILD_WITHOUT_CERT,
                // unlike FaceDetectionAuth, which reports an invalid app context.
                Result.setResult(result, SmfError.SSO_JW_SET_FACE_DETECTION_FAILD_WITHOUT_CERT);
                return result;
            }
            if (!CheckKit.validSmfCtx(smfCtx)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            Envelope<String> st = SsoApiClient.getInstance().fetchPair(ismf.sdk.getUserInfoCfg().uid, B64FaceData);
            if (st.getCode() == 20000) {
                result.setMessage(st.getPayload());
                result.setObject(true);
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else {
                //failed
                Result.setResult(result, SmfError.SSO_JW_SET_FACE_DETECTION_FAILD);
                result.setErrorCode(st.getCode());
                result.setMessage(st.getTag());
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Throwable e) {
            //exception
            Result.setResult(result, SmfError.SSO_JW_SET_FACE_DETECTION_FAILD);
            result.setMessage(CheckKit.getStringFromThrow(e));
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Checks an SMS code with the CDS SDK and remembers it. The two early checks return without
     * the service log; the try block always ends through the finally, which logs the call and
     * returns the result, so no exception from the try escapes. The type argument is only logged.
     */
    @Override
    @MethodParams({"type", "smsCode"})
    public synchronized Result<Boolean> authSMSCode(int type, String smsCode) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (StringUtils.isEmpty(smsCode)) {
            Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
            return result;
        }
        try {
            Map<String, Object> authData = new HashMap<>();
            // The code travels under the key auth_sms; issueCert and authUserInfo build the same
            // map.
            authData.put("auth_sms", smsCode);
            // auth
            ismf.sdk.auth(TypeAuth.AUTH_SMS, authData);
            //保存验证码
            SMSTokenHelper.SetToken(smsCode);
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (Exception e) {
            //error
            logErrStr(e.getMessage(), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_AUTHCODE_SMS_AUTH_FAILED));
        } catch (Throwable e) {
            //error
            logErrStr(CheckKit.getStringFromThrow(e), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_AUTHCODE_SMS_AUTH_FAILED));
        } finally {
            //reportLog
            ServiceLogger.logServiceCall(type, smsCode, result);
            return result;
        }
    }

    /**
     * Does the same SMS-code check and token save as authSMSCode, but errors fall back to
     * SSO_JW_ACTIVE_FAILED. The two mobile arguments are not part of the request; they only reach
     * the service log.
     */
    @Override
    @MethodParams({"userName", "mobile", "smsCode"})
    public synchronized Result<Boolean> authUserInfo(String oldMobile, String newMobile, String smsCode) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(smsCode)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            Map authData = new HashMap<>();
            authData.put("auth_sms", smsCode);
            // auth
            ismf.sdk.auth(TypeAuth.AUTH_SMS, authData);
            //保存验证码
            SMSTokenHelper.SetToken(smsCode);
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (Exception e) {
            //error
            logErrStr(CheckKit.getStringFromThrow(e), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_ACTIVE_FAILED));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_ACTIVE_FAILED));
        }
        //reportLog
        ServiceLogger.logServiceCall(oldMobile, newMobile, result);
        return result;
    }

    /**
     * Checks the user's password with the SSO server and says what to do next based on where the
     * certificate and PIN live. Any running proxy is stopped first. The request is
     * fetchCategories("pwd", uid, passwd), and on 20000 or 20100 the returned token becomes the
     * object. Codes 30108 and 50206 mean the user still has to set a password; 30105, 30106, 50201
     * and 50301 mean wrong user data; any other code becomes AUTH_PWD_FAILD with the raw code and
     * the server tag.
     */
    @Override
    @MethodParams({"passwd"})
    public synchronized Result<String> authUserPwd(String passwd) {
        PerfTracer.getInstance().startFlow(false, "SDK_authUserPwd");
        PerfTracer.getInstance().recordSpan(1, "start_authUserPwd");
        Result<String> result = new Result<>();
        result.setObject("");
        try {
            if (mServerUrlBundle.isUrlEmpty()) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            if (StringUtils.isEmpty(passwd)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            if (mContext == null) {
                Result.setResult(result, SmfError.SSO_JW_INIT_INVALIDATE_APP_CONTEXT_ERROR);
            }

            mProxyStatusManager.checkAndStopProxy(2);

            // ismf is not tested in this method; if initialize never ran, reading the uid throws
            // NullPointerException, which the Exception catch reports as AUTH_PWD_FAILD.
            Envelope<Credential> result2 = SsoApiClient.getInstance().fetchCategories("pwd", ismf.sdk.getUserInfoCfg().uid, passwd);
            int errorId = result2.getCode();
            if (errorId == 30108 || errorId == 50206) {
                //需要首次修改密码
                Result.setResult(result, SmfError.SSO_JW_AUTH_PWD_FAILE_USER_UN_ACTIVE);
            } else if (errorId == 20000 || errorId == 20100) {
                // The token is set before the certificate checks, so it stays in the object even
                // when the branch below reports a missing certificate.
                result.setObject(result2.getPayload().getToken());
                //认证密码成功！此时需要判断pin码是否已设置
                //判断是否在服务器有其他终端下载过证书
                boolean hasRemoteCertPin = mPinManager.hasCertPinServer();
                boolean hasLocalCert = mPinManager.checkCertExist(false);
                // With a local certificate, 20000 gives OK and 20100 gives NEED_NEXT_AUTH, whether
                // or not the server holds a PIN. Without one, a server PIN gives
                // NOCERT_LOCAL_HASCERT_OTHER_TERM, and no server PIN gives
                // ACTIVE_FAILED_NOCERT_LOCAL. For example, code 20100 on a device holding a
                // certificate yields NEED_NEXT_AUTH.
                if (hasLocalCert) {
                    if (hasRemoteCertPin) {
                        Result.setResult(result, errorId == 20000 ? SmfError.SSO_JW_OK : SmfError.SSO_JW_AUTH_PWD_SUCCESS_NEED_NEXT_AUTH);
                    } else {
                        //本地有，服务器无；此时可能残留本地数据
                        LiteSdkLog.warn("important action,have cert in local but no pin at server,try to revoke cert and then re-issue!");
                        Result.setResult(result, errorId == 20000 ? SmfError.SSO_JW_OK : SmfError.SSO_JW_AUTH_PWD_SUCCESS_NEED_NEXT_AUTH);
                    }
                } else {
                    //sdk发现本地没有，因此走正常流程处理
                    if (hasRemoteCertPin) {
                        Result.setResult(result, SmfError.SSO_JW_AUTH_PWD_FAILED_NOCERT_LOCAL_HASCERT_OTHER_TERM);
                    } else {
                        Result.setResult(result, SmfError.SSO_JW_ACTIVE_FAILED_NOCERT_LOCAL);
                    }
                }
            } else if (errorId == 30106 || errorId == 30105 || errorId == 50201 || errorId == 50301) {
                Result.setResult(result, SmfError.SSO_JW_AUTH_PWD_FAILED_WRONG_USERINFO);
                result.setMessage(result2.getTag());
            } else {
                Result.setResult(result, SmfError.SSO_JW_AUTH_PWD_FAILD);
                result.setErrorCode(errorId);
                result.setMessage(result2.getTag());
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (Exception e) {
            logErrStr(e.getMessage(), result, SmfError.SSO_JW_AUTH_PWD_FAILD);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_AUTH_PWD_FAILD);
        }
        //reportLog
        PerfTracer.getInstance().finishStage(2);
        ServiceLogger.logServiceCall(passwd, result);
        return result;
    }

    /**
     * Delegates with an empty parameter map, so both overloads share one implementation and one
     * lock.
     */
    @Override
    public Result<Boolean> certLogin(String pinCode, String contactId) {
        return certLogin(pinCode, contactId, new HashMap<>());
    }

    /**
     * Logs in with the local certificate and obtains a TGT. A local certificate must exist, and
     * verifyPIN must return 0, so a PIN that only the server accepted is refused. The PIN is then
     * checked locally once more, the current epoch-seconds string is signed, and getTGT_TypePkcs7
     * fetches the TGT that getSTDirectly and loginout later use.
     */
    @Override
    @MethodParams({"pinCode", "token"})
    public synchronized Result<Boolean> certLogin(String pinCode, String contactId, Map<String, String> paramMap) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(pinCode)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }

            //本地不存在不去非对称签名一下吧
            if (!mPinManager.checkCertExist(false)) {
                throw new SmfSdkException("本地不存在证书");
            }
            //密码校验
            int verifyResultCode = verifyPIN(pinCode);
            if (verifyResultCode != 0) {
                Result.setResult(result, JWServerStatusCode.getVerifyPINError(verifyResultCode));
                //reportLog
                ServiceLogger.logServiceCall(pinCode, contactId, result);
                return result;
            }
            // This local SMF check runs even after verifyPIN has already returned 0, so a failing
            // local container stops the login here.
            Result<Integer> verifyPin = ismf.SMF_VerifyPin(smfCtx, pinCode);
            CheckKit.checkNotOkStop(verifyPin);
            //用当前的时间戳进行签名
            String signData = String.valueOf(System.currentTimeMillis() / 1000);
            // The signature is only checked for success; its bytes are not passed on, and the TGT
            // request below takes the PIN, contact id and parameter map.
            Result signResult = ismf.SMF_SignMessage(smfCtx, true, signData.getBytes());
            CheckKit.checkNotOkStop(signResult);
            //获取大票
            mTGTmanager.getTGT_TypePkcs7(pinCode, contactId, paramMap);
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_CERT_LOGIN_FAILED);
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_CERT_LOGIN_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(pinCode, contactId, result);
        return result;
    }

    /**
     * Changes the certificate PIN locally and on the server, keeping both equal. Without a local
     * certificate, the server PIN alone is changed, and only if the old PIN matches it; the result
     * is then CHANGE_PIN_SUCCCESS_NOCERT with the object left false. With a local certificate, the
     * SMF change runs first and the new PIN is uploaded afterwards.
     */
    @Override
    @MethodParams({"oldPin", "newPin"})
    public synchronized Result<Boolean> changePin(String oldPin, String newPin) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(oldPin) || StringUtils.isEmpty(newPin)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //改密码要先校验,因为走的证书接口
            //本地不存在不去改密码操作
            if (!mPinManager.checkCertExist(false)) {
                //是否服务端有pin码记录，且可校验。
                if (mPinManager.hasCertPinServer() && mPinManager.checkCertPinServer(oldPin)) {
                    //上传新pin code
                    mPinManager.uploadServerPin(ismf.sdk.getUserInfoCfg().uid, newPin);
                    //提示修改成功但本地无证
                    Result.setResult(result, SmfError.SSO_JW_CHANGE_PIN_SUCCCESS_NOCERT);
                    ServiceLogger.logServiceCall(oldPin, newPin, result);
                    return result;
                } else {
                    throw new SmfSdkException("本地不存在证书,且服务端无设置过手势pin的纪录");
                }
            }
            // The local change must succeed before the upload; a local failure stops here without
            // touching the server.
            CheckKit.checkNotOkStop(ismf.SMF_ChangePin(smfCtx, oldPin, newPin));
            //上传新pin code
            mPinManager.uploadServerPin(ismf.sdk.getUserInfoCfg().uid, newPin);
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_CHANGE_PIN_FAILED);
        } catch (SSOApiException e) {
            //回滚本地pin
            String msg = ismf.SMF_ChangePin(smfCtx, newPin, oldPin).toString();
            logErrStr(e.getMessage().toString() + msg, result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (Throwable e) {
            //回滚本地pin
            String msg = ismf.SMF_ChangePin(smfCtx, newPin, oldPin).toString();
            logErrStr(CheckKit.getStringFromThrow(e) + msg, result, SmfError.SSO_JW_CHANGE_PIN_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(oldPin, newPin, result);
        return result;
    }

    /**
     * Changes the SSO account password with fetchTriple(uid, old, new). Code 20000 means success;
     * otherwise the raw code and the server tag are returned with the CHANGE_PWD_FAILED advice as
     * detail. The bundle, both passwords and the context are checked first, each returning
     * ERROR_DATA or a context error.
     */
    @Override
    @MethodParams({"oldPasswd", "newPasswd"})
    public synchronized Result<Boolean> changeUserPwd(String oldPasswd, String newPasswd) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (mServerUrlBundle.isUrlEmpty()) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            if (StringUtils.isEmpty(oldPasswd) || StringUtils.isEmpty(newPasswd)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //begin to update.
            if (mContext == null) {
                Result.setResult(result, SmfError.SSO_JW_INIT_INVALIDATE_APP_CONTEXT_ERROR);
                return result;
            }
            Envelope<String> st = SsoApiClient.getInstance().fetchTriple(ismf.sdk.getUserInfoCfg().uid, oldPasswd, newPasswd);
            if (st.getCode() == 20000) {
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
                result.setObject(true);
            } else {
                result.setErrorCode(st.getCode());
                result.setMessage(st.getTag());
                result.setDetail(SmfError.SSO_JW_CHANGE_PWD_FAILED.getAdvice());
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage(), result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (Exception e) {
            logErrStr(e.getMessage(), result, SmfError.SSO_JW_CHANGE_PWD_FAILED);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_CHANGE_PWD_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(oldPasswd, newPasswd, result);
        return result;
    }

    /**
     * Removes the local certificate: checks the PIN, revokes the certificate, then clears the
     * local container, each step raising an exception through checkNotOkStop-handled failure into
     * CLEAN_UP_FAILED. The order matters because revocation needs a verified PIN and a container
     * that still holds the certificate, and clearing comes last.
     */
    @Override
    @MethodParams({"pin"})
    public synchronized Result<Boolean> cleanup(String pinCode) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(pinCode)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //如果证书不存在，则报错
            if (!mPinManager.checkCertExist(false)) {
                throw new SmfSdkException("本地不存在证书");
            }
            //校验密码
            CheckKit.checkNotOkStop(ismf.SMF_VerifyPin(smfCtx, pinCode));
            //撤销本地证书
            CheckKit.checkNotOkStop(ismf.SMF_CertRevoke(smfCtx));
            //清空本地安全容器
            CheckKit.checkNotOkStop(ismf.SMF_clear());
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_CLEAN_UP_FAILED);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_CLEAN_UP_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(pinCode, result);
        return result;
    }

    @Override
    public Result<String> getSTDirectly(String pinCode, String contactId, String service) {
        return getSTDirectly(pinCode, contactId, service, new HashMap<>());
    }

    /**
     * Returns a service ticket for the given service, fetching a TGT only if none is cached.
     * verifyPIN must return 0. fetchSummary(TGT, service) reports its status through getPageSize
     * and carries the ticket in getName. When the status is 30101, 30102, 50102, 50103 or 50104,
     * the TGT is fetched again and the request is repeated exactly once; a second failure, or any
     * other status, gives GET_ST_FAILED. SmfSdkException goes through getCDSError with
     * INVALIDATE_TGT as the fallback.
     */
    @Override
    @MethodParams({"pinCode", "token", "service"})
    public synchronized Result<String> getSTDirectly(String pinCode, String contactId, String service, Map<String, String> paramMap) {
        PerfTracer.getInstance().startFlow(false, "SDK_getSTDirectly");
        PerfTracer.getInstance().recordSpan(1, "start_getSTDirectly");
        Result<String> result = new Result<>();
        result.setObject("");
        LiteSdkLog.debug("Current SDK stub location at " + this);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                LiteSdkLog.debug("CdsUrl=" + (mServerUrlBundle.getCdsUrl() == null ? "null" : mServerUrlBundle.getCdsUrl()));
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(service)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }

            ADBLogHelper.StartADBLogcat();

            int vResult = verifyPIN(pinCode);
            if (vResult != 0) {
                Result.setResult(result, JWServerStatusCode.getVerifyPINError(vResult));
                //reportLog
                ServiceLogger.logServiceCall(pinCode, contactId, result);
                return result;
            }
            //Note：检查大票是否存在，如果存在TGT则进行跳过
            if (StringUtils.isEmpty(mTGTmanager.getCurrentTGT())) {
                mTGTmanager.getTGT_TypePkcs7(pinCode, contactId, paramMap);
            }
            PageInfo summary = SsoApiClient.getInstance().fetchSummary(mTGTmanager.getCurrentTGT(), service);
            // Status 20000 is success, and the ticket text in getName becomes the object.
            if (summary.getPageSize() == 20000) {
                result.setObject(summary.getName());
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else if (summary.getPageSize() == 50102 || summary.getPageSize() == 50103 || summary.getPageSize() == 50104 || summary.getPageSize() == 30101 || summary.getPageSize() == 30102) {
                //TGT失效，重新获取TGT后再次尝试
                mTGTmanager.getTGT_TypePkcs7(pinCode, contactId, paramMap);
                PageInfo summary2 = SsoApiClient.getInstance().fetchSummary(mTGTmanager.getCurrentTGT(), service);
                if (summary2.getPageSize() == 20000) {
                    result.setObject(summary2.getName());
                    //success
                    result.setErrorCode(SmfError.SSO_JW_OK.getId());
                } else {
                    Result.setResult(result, SmfError.SSO_JW_GET_ST_FAILED);
                    result.setErrorCode(summary.getPageSize());
                }
            } else {
                //other error.
                Result.setResult(result, SmfError.SSO_JW_GET_ST_FAILED);
                result.setErrorCode(summary.getPageSize());
            }
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage(), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_INVALIDATE_TGT));
            result.setMessage(e.getMessage());
        } catch (SSOApiException e) {
            logErrStr(e.getMessage(), result, JWServerStatusCode.getSSOError(e));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_GET_ST_FAILED);
        }
        //reportLog
        PerfTracer.getInstance().finishStage(2);
        ServiceLogger.logServiceCall(pinCode, contactId, service, result);
        return result;
    }

    /**
     * Trades the cached TGT for a service ticket without a PIN and without renewing the TGT. With
     * no cached TGT it returns INVALIDATE_TGT at once. The statuses that make getSTDirectly renew
     * (30101, 30102, 50102, 50103, 50104) are reported here as INVALIDATE_TGT, and any other
     * failure returns the raw status alone.
     */
    @Override
    @MethodParams({"service"})
    public synchronized Result<String> getServiceTicket(String appName) {
        Result<String> result = new Result<>();
        result.setObject("");
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(appName)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            if (StringUtils.isEmpty(mTGTmanager.getCurrentTGT())) {
                Result.setResult(result, SmfError.SSO_JW_INVALIDATE_TGT);
                return result;
            }
            PageInfo summary = SsoApiClient.getInstance().fetchSummary(mTGTmanager.getCurrentTGT(), appName);
            if (summary.getPageSize() == 20000) {
                result.setObject(summary.getName());
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else if (summary.getPageSize() == 50102 || summary.getPageSize() == 50103 || summary.getPageSize() == 50104 || summary.getPageSize() == 30101 || summary.getPageSize() == 30102) {
                result.setMessage(SmfError.SSO_JW_INVALIDATE_TGT.getDesc());
                result.setErrorCode(SmfError.SSO_JW_INVALIDATE_TGT.getId());
            } else {
                result.setErrorCode(summary.getPageSize());
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Exception e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_GET_ST_FAILED);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_GET_ST_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(appName, result);
        return result;
    }

    @Override
    public Result<Boolean> getUserInfo(String userNamePurpose) {
        return null;
    }

    /**
     * Sets up the SDK for one user and stores both server URLs. It creates ismf, clears the
     * session cookie, sets the SSO URL, derives and saves the tid, sets the uid and runs the
     * pre-initialization against the CDS URL. Next it tries to read the gateway policy URL from
     * the SSO server; failures there are only logged. The terminal policy is taken from cache or
     * from initTerm, and SMF_InitializeOffline builds smfCtx from it. Only after a valid context
     * are the policy cached, the PIN manager and SMS token helper reset, and the bundle saved.
     */
    @Override
    @MethodParams({"cdsServerUrl", "ssoServerUrl", "uid_key", "tid_key"})
    //同时也相当于配置CDS和SSO两端的url
    public synchronized Result<Boolean> initialize(String cdsServerUrl, String ssoServerUrl, String uid_key, String tid_key) {
        PerfTracer.getInstance().startFlow(false, "SDK_initialize");
        PerfTracer.getInstance().recordSpan(1, "start_initialize");
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        // tid_key may be empty; getValidateTid then supplies one from the device channel or from
        // the uid.
        if (StringUtils.isEmpty(cdsServerUrl) || StringUtils.isEmpty(ssoServerUrl) || StringUtils.isEmpty(uid_key)) {
            Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
            return result;
        }
        if (mContext == null) {
            Result.setResult(result, SmfError.SSO_JW_INIT_INVALIDATE_APP_CONTEXT_ERROR);
        }
        LiteSdkLog.debug("Current SDK stub location at " + this);
        ADBLogHelper.StartADBLogcat();
        // ismf is replaced on every call, before the URL setup, so a failed initialize still
        // leaves a new SDK instance in place.
        ismf = (ISMFImpl) SmfSdkFactory.getSdk(mContext, false);

        //cookie清空
        SessionHeaders.setCookie("");
        //设置cdsURl
        mServerUrlBundle.setCdsUrl(cdsServerUrl);
        try {
            setSSOURL(ssoServerUrl);
            //获取tid和uid后，需要将状态保存起来。
            TidHelper tidHelper = new TidHelper(mContext);
            // Read before saveTid below overwrites the cache, so it reflects whether a tid existed
            // before this call.
            boolean hasCachedTid = !TextUtils.isEmpty(tidHelper.getCachedTid());
            String validTid = getValidateTid(uid_key, tid_key);
            // TidHelper combines the chosen id with the uid, and the result is both saved and set
            // into the SDK's user config.
            String tid = tidHelper.generateTid(validTid, uid_key);
            tidHelper.saveTid(tid);
            ismf.sdk.getUserInfoCfg().setTid(tid);
            ismf.sdk.getUserInfoCfg().setUid(uid_key);
            //初次使用sdk，做一次SMF——initialize
            ismf.SMF_Initialize_pre(uid_key, cdsServerUrl);
            // This inner block may leave the gateway policy URL unset, in which case
            // SSO_StartSSLProxy has only a cached policy to rely on.
            try {
                //从server端获取最新的代理策略信息
                mServerUrlBundle.setGwPolicyUrl(PolicyParseHelper.GetSysInfo("proxyDownload"));
                // The CDS URL read here is only written to the log; the CDS URL passed by the
                // caller stays in use.
                String cdsUrl = PolicyParseHelper.GetSysInfo("cds");
                LiteSdkLog.warn("download policy url from sso,gwpolicyUrl=" + mServerUrlBundle.getGwPolicyUrl() + ",ssosrcCdsUrl=" + cdsUrl);
                //set message succ
                SmfError.setSMFMessage();
            } catch (Throwable excption) {
                excption.printStackTrace();
                //sso的错误不影响后续初始化
                LiteSdkLog.error("initialize step：status code of server load failed");
            }
            //优先使用缓存的终端策略，无缓存或无缓存tid时重新初始化终端
            String b64Policy = PolicyParseHelper.TryGetCacheCDSPersonalTermPolicy(uid_key);
            // The cached terminal policy is reused only when it exists and a tid was cached before
            // this call; otherwise initTerm fetches a new one.
            if (TextUtils.isEmpty(b64Policy) || !hasCachedTid) {
                //init options
                b64Policy = ismf.sdk.termStub.initTerm(mContext);
                // A non-Base64 reply is treated as a JSON error. For a reply whose biz_body map
                // holds result_msg X, the exception message ends with a colon and X; if biz_body
                // is not a map, only the colon is appended.
                if (!org.apache.commons.codec.binary.Base64.isBase64(b64Policy.getBytes())) {
                    String details = ":";
                    if (!StringUtils.isEmpty(b64Policy)) {
                        Map map = (Map) GsonUtil.fromJson(b64Policy, new ObjectMapTypeToken(this).getType());
                        //获取detail
                        Object biz_body = map.get("biz_body");
                        if (biz_body instanceof Map) {
                            details += ((Map) biz_body).get("result_msg");
                        }
                    }
                    throw new SmfSdkException("初始化返回结果异常" + details);
                }
            }
            // The policy is stored under B64_POLICY before the offline initialization, so it stays
            // there even if the context then turns out to be invalid.
            StorageManager.getInstance().put("B64_POLICY", b64Policy);
            Result<SMFCtx> smfResult = ismf.SMF_InitializeOffline(uid_key, b64Policy);
            smfCtx = smfResult.getObject();
            //smf 未返回上下文，记录并抛出异常
            if (smfCtx == null) {
                String errorMsg = String.format("errorCode:%d errorMessage:%s errorDetail:%s", smfResult.getErrorCode(), smfResult.getMessage(), smfResult.getDetail());
                LogSaicSdk.e(errorMsg);
                throw new SmfSdkException(errorMsg);
            }
            // An invalid context returns SMF_INVALIED_SMF_CTX but stays in the static field, so
            // later methods still reject it through their own validSmfCtx checks.
            if (!CheckKit.validSmfCtx(smfCtx)) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                //reportLog
                ServiceLogger.logServiceCall(cdsServerUrl, ssoServerUrl, uid_key, tid_key, result);
                return result;
            } else {
                //缓存下载的终端安全策略
                PolicyParseHelper.insertCacheCDSPersonalTermPolicy(uid_key, b64Policy);
            }
            //初始化本地密码管理工具
            mPinManager.init(mContext, this);
            //初始化验证码助手工具类
            SMSTokenHelper.reset();
            // 成功才保存并返回true
            mServerUrlBundle.saveBundle(uid_key, tid_key);
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (SmfSdkException | IllegalArgumentException e1) {
            logErrStr(e1.getMessage(), result, JWServerStatusCode.getCDSError(e1.getMessage(), SmfError.SSO_JW_INIT_FAILED));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_INIT_FAILED);
        }
        PerfTracer.getInstance().finishStage(2);
        ServiceLogger.logServiceCall(cdsServerUrl, ssoServerUrl, uid_key, tid_key, result);
        return result;
    }

    /**
     * Reports OK only when smfCtx is valid, ismf is set and the SDK's uid equals the given uid;
     * any mismatch or exception, such as a null stored uid, gives ERROR_DATA.
     */
    @Override
    public Result<Boolean> isSmfCtxAvailable(String uid) {
        Result<Boolean> result = new Result<Boolean>();
        if (StringUtils.isEmpty(uid)) {
            Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
            return result;
        }
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null || !ismf.sdk.getUserInfoCfg().getUid().equals(uid)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
            } else {
                result.setErrorCode(SmfError.SMF_OK.getId());
            }
            return result;
        } catch (Exception e) {
            Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Issues a new certificate after an SMS check. Any running proxy is stopped, the SMS code is
     * checked and saved, the terminal is re-initialized and the cid blanked. An existing local
     * certificate is first revoked and its keys rebuilt. SMF_CertEnroll then enrols with the PIN,
     * every other application on device dev1 is deleted, the provider handle is reset, and success
     * is judged by whether a local certificate now exists. Every failure path restores a cid that
     * matches the device keys through checkAndRestCidInException.
     */
    @Override
    @MethodParams({"authCode", "pinCode"})
    // CID 回退到与 CDSS 中一致
    public synchronized Result<Boolean> issueCert(String authCode, String pinCode) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        // 确保与 CDSS 中证书 CID 一致
        String oldCid = ismf != null ? ismf.sdk.getUserInfoCfg().getCid() : null;
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(authCode) || StringUtils.isEmpty(pinCode)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }

            //在发证之前停止代理
            try {
                LiteSdkLog.debug("try to stop proxy before issueCert!");
                ProxyStatusManager.checkAndStopProxy(2);
            } catch (Throwable stopThreadTh) {
                LiteSdkLog.error("try to stop proxy before issueCert error!");
            }
            Map<String, Object> authData = new HashMap<>();
            authData.put("auth_sms", authCode);
            // auth
            ismf.sdk.auth(TypeAuth.AUTH_SMS, authData);
            //保存验证码
            SMSTokenHelper.SetToken(authCode);
            ismf.sdk.termStub.initTerm(mContext);
            // The cid is blanked before the existence check below and before enrolment.
            ismf.sdk.getUserInfoCfg().setCid("");
            //本地存在证书的情况
            if (mPinManager.checkCertExist(true)) {
                LiteSdkLog.warn("find local cert exist,revoke local cert and re-issue cert!");
                //恢复原来的CID（可能已经覆盖了）
                ismf.sdk.getUserInfoCfg().setCid(oldCid);
                //pre-process for revoke.
                revokeLocalCert();
                // Revoking is followed by a provider reset so the enrolment below works on a
                // freshly loaded device, and the PIN manager is told the local certificate is
                // gone.
                resetHandle();
                mPinManager.setIsLocalCertExist(ismf.sdk.getUserInfoCfg().uid, false);
            }
            Result enrollResult = ismf.SMF_CertEnroll(smfCtx, pinCode);
            CheckKit.checkNotOkStop(enrollResult);
            //删除默认app，初始化后把证书外的安全容器都清除
            long ctx = ProviderMgr.getProviders()[0].getHandle();
            long hdevice = ProviderLoader.connect(ctx, "dev1");
            String[] apps = ProviderLoader.enumApplication(ctx, hdevice);
            for (String app : apps) {
                //only certApplication save.
                if (!app.equals(smfCtx.certDevice.application_name)) {
                    ProviderLoader.authDevice(ctx, hdevice, smfCtx.certDevice.device_pin.getBytes());
                    ProviderLoader.deleteApplication(ctx, hdevice, app);
                }
            }
            //reset handle
            resetHandle();
            SessionHeaders.setCookie("");
            // The cached policy for this uid is cleared, and the session cookie was blanked just
            // before.
            PolicyParseHelper.clearCachePolicy(ismf.sdk.getUserInfoCfg().uid);
            //以本地证书是否存在判断发证是否成功
            if (mPinManager.checkCertExist(true)) {
                result.setObject(true);
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else {
                LiteSdkLog.debug("weird error,no exception but do not get cert!");
            }
        } catch (DeviceException deviceException) {
            checkAndRestCidInException(oldCid);
            // Device errors get a fixed user-facing message, while the error code still comes from
            // getCDSError on the exception message.
            logErrStr("存在部分残留数据，请尝试在系统设置中清除缓存并重试", result, JWServerStatusCode.getCDSError(deviceException.getMessage(), SmfError.SSO_JW_ISSUE_CERT_FAILED));
        } catch (SmfSdkException e) {
            checkAndRestCidInException(oldCid);
            logErrStr(e.getMessage(), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_ISSUE_CERT_FAILED));
        } catch (Exception e) {
            checkAndRestCidInException(oldCid);
            logErrStr(CheckKit.getStringFromThrow(e), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_ISSUE_CERT_FAILED));
        } catch (Throwable certException) {
            // 异常情况下，此 CID 是否跟 CDSS 中证书一致
            checkAndRestCidInException(oldCid);
            logErrStr(CheckKit.getStringFromThrow(certException), result, JWServerStatusCode.getCDSError(certException.getMessage(), SmfError.SSO_JW_ISSUE_CERT_FAILED));
        }
        //reportLog
        ServiceLogger.logServiceCall(authCode, pinCode, result);
        return result;
    }

    /**
     * Logs a Throwable and fills the result from it. The detail holds the exception text. If
     * CheckKit.checkException recognises the exception, its code and description are used;
     * otherwise the code is SMF_FAILED and the message is msg.
     */
    protected void logErr(Throwable t, String msg, Result result) {
        t.printStackTrace();
        LogSaicSdk.e(msg, t);
        result.setDetail(CheckKit.getStringFromThrow(t));
        //check if custom errMessage
        CheckKit.ErrorKit errorKit = CheckKit.checkException(t);
        //do not have defined code.
        logErrStr(errorKit != null ? errorKit.description : msg, result, errorKit == null ? SmfError.SMF_FAILED.getId() : errorKit.code);
    }

    /**
     * Sets the message and a raw error code. The object is reset to false only when it already
     * holds a Boolean, so String results keep their current text.
     */
    protected void logErrStr(String msg, Result result, long errorCode) {
        if ((result.getObject() instanceof Boolean)) {
            result.setObject(false);
        }
        result.setMessage(msg);
        result.setErrorCode(errorCode);
    }

    /**
     * Fills the result from an SmfError. An empty msg falls back to the error's description, the
     * detail becomes its advice, and the id, description and advice are logged. As with the other
     * overload, only a Boolean object is reset to false; for example, a String result holding an
     * empty string keeps it.
     */
    protected void logErrStr(String msg, Result result, SmfError smfError) {
        if ((result.getObject() instanceof Boolean)) {
            result.setObject(false);
        }
        result.setMessage(TextUtils.isEmpty(msg) ? smfError.getDesc() : msg);
        result.setErrorCode(smfError.getId());
        result.setDetail(smfError.getAdvice());
        LiteSdkLog.error("Exception id=" + smfError.getId() + ",desc=" + smfError.getDesc() + ",advice=" + smfError.getAdvice());
    }

    /**
     * Ends the SSO session for the cached TGT. With no TGT it returns INVALIDATE_TGT without a
     * request. When checkParam(TGT) returns 20000, the cached TGT is blanked and the object
     * becomes true. Any other code keeps the TGT and returns the server's code and remark.
     */
    @Override
    public synchronized Result<Boolean> loginout() {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        //检查当前TGT是否存在
        if (StringUtils.isEmpty(mTGTmanager.getCurrentTGT())) {
            Result.setResult(result, SmfError.SSO_JW_INVALIDATE_TGT);
            return result;
        }
        try {
            ExtendedSettings parseEnvelope = SsoApiClient.getInstance().checkParam(mTGTmanager.getCurrentTGT());
            if (parseEnvelope.getCode() == 20000) {
                //clear current tgt.
                mTGTmanager.saveCurrentTGT("");
                result.setObject(true);
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else {
                result.setMessage(parseEnvelope.getRemark());
                result.setErrorCode(parseEnvelope.getCode());
            }
        } catch (SSOApiException e) {
            //error
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Exception e) {
            //error
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_LOGOUT_FAILED);
        } catch (Throwable e) {
            //error
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_LOGOUT_FAILED);
        }
        return result;
    }

    @Override
    public Result<Boolean> pwdLogin(String contactId, String passwd) {
        return null;
    }

    @Override
    @MethodParams({"pinCode", "data", "appId"})
    public synchronized Result<Boolean> qrLoginConfirm(String pinCode, String data, String appId) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(data)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //本地不存在不去非对称签名一下吧
            if (!mPinManager.checkCertExist(false)) {
                throw new SmfSdkException("本地不存在证书");
            }
            int vResult = verifyPIN(pinCode);
            if (vResult != 0) {
                Result.setResult(result, JWServerStatusCode.getVerifyPINError(vResult));
                //reportLog
                ServiceLogger.logServiceCall(pinCode, data, appId, result);
                return result;
            }
            //签名扫码数据
            Result cmsResult = ismf.SMF_SignMessage(smfCtx, true, data.getBytes());
            CheckKit.checkNotOkStop(cmsResult);
            // The signature comes back as a boxed Byte array; it is turned into a byte array by
            // translateByteArrayRev and then into the string sent as the signed content.
            String content = new String(StringKit.translateByteArrayRev((Byte[]) cmsResult.getObjectArray()));
            LiteSdkLog.debug("Before pattern data=：Base64 data=" + data);
            String decodedData = new String(Base64.decode(data, Base64.DEFAULT), "utf-8");
            LiteSdkLog.debug("Before pattern data=：" + decodedData);
            Gson gson = new Gson();
            Payload.Item qrData = (Payload.Item) gson.fromJson(decodedData, new ModelTypeToken(this).getType());
            //获取最后一级
            String path = qrData.getName();
            // Takes the last slash-separated segment: a name a/b/c gives c, and a name without a
            // slash is used whole.
            String[] pathArray = path.split("/");
            String dataPath = pathArray[pathArray.length - 1];
            //扫码登录确认
            Payload result2 = SsoApiClient.getInstance().fetchRecord(appId, "1234", dataPath, content);
            if (result2.getCode() == 20000) {
                result.setObject(true);
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else {
                Result.setResult(result, SmfError.SSO_JW_QRCODE_CONFIRM_FAILED);
                result.setMessage(result2.getTitle());
                result.setErrorCode(result2.getCode());
            }
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_QRCODE_CONFIRM_FAILED);
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_QRCODE_CONFIRM_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(pinCode, data, appId, result);
        return result;
    }

    @Override
    public Result<String> qrLoginSearch(String pinCode, String data, String appId) {
        return qrLoginSearch(pinCode, data, appId, new HashMap<>());
    }

    /**
     * Looks up the QR-code login details using a TGT. verifyPIN must return 0, and a TGT is
     * fetched with an empty contact id if none is cached. fetchRecordAlt takes the app id, the
     * cached TGT and the QR data. On 20000 the object is the Base64 of the detail's string form.
     * For 30204, 30205, 50102, 50103 and 50104, the TGT is fetched again and the request is
     * repeated once. Other codes give QRCODE_SEARCH_FAILED with the server's title and code.
     */
    @Override
    @MethodParams({"pinCode", "url", "appId"})
    public synchronized Result<String> qrLoginSearch(String pinCode, String data, String appId, Map<String, String> paramMap) {
        Result<String> result = new Result<>();
        result.setObject("");
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(appId)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            int vResult = verifyPIN(pinCode);
            if (vResult != 0) {
                Result.setResult(result, JWServerStatusCode.getVerifyPINError(vResult));
                // Unlike the other exits, this PIN-failure return skips the service log.
                return result;
            }
            //检查TGT
            if (TextUtils.isEmpty(mTGTmanager.getCurrentTGT())) {
                mTGTmanager.getTGT_TypePkcs7(pinCode, "", paramMap);
            }
            Payload payload_tmp = SsoApiClient.getInstance().fetchRecordAlt(appId, "1234", mTGTmanager.getCurrentTGT(), data);
            if (payload_tmp.getCode() == 20000) {
                //core function
                result.setObject(Base64.encodeToString(payload_tmp.getDetail().toString().getBytes(), Base64.DEFAULT));
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            } else if (payload_tmp.getCode() == 50102 || payload_tmp.getCode() == 50103 || payload_tmp.getCode() == 50104 || payload_tmp.getCode() == 30204 || payload_tmp.getCode() == 30205) {
                //TGT失效，重新获取后再次尝试
                mTGTmanager.getTGT_TypePkcs7(pinCode, "", paramMap);
                payload_tmp = SsoApiClient.getInstance().fetchRecordAlt(appId, "1234", mTGTmanager.getCurrentTGT(), data);
                if (payload_tmp.getCode() == 20000) {
                    //core function
                    result.setObject(Base64.encodeToString(payload_tmp.getDetail().toString().getBytes(), Base64.DEFAULT));
                    //success
                    result.setErrorCode(SmfError.SSO_JW_OK.getId());
                } else {
                    Result.setResult(result, SmfError.SSO_JW_GET_ST_FAILED);
                    result.setErrorCode(payload_tmp.getCode());
                    result.setMessage(payload_tmp.getTitle());
                }
            } else {
                // The object is set to a fixed failure text before the error fields are filled.
                result.setObject("获取二维码信息失败");
                Result.setResult(result, SmfError.SSO_JW_QRCODE_SEARCH_FAILED);
                result.setMessage(payload_tmp.getTitle());
                result.setErrorCode(payload_tmp.getCode());
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Exception e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_QRCODE_SEARCH_FAILED);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_QRCODE_SEARCH_FAILED);
        }
        ServiceLogger.logServiceCall(pinCode, data, appId, result);
        return result;
    }

    /**
     * Deletes three configuration and database files from the assets directory under the app data
     * directory, clears the cached policy under an empty key, and blanks the stored uid, PIN and
     * SSL policy. The in-memory ismf, smfCtx and TGT are not touched by this method.
     */
    @Override
    public synchronized Result<Boolean> resetAll() {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            //删除assets目录中的配置文件及数据库
            FileUtils.deleteFiles(mContext.getApplicationInfo().dataDir + "/assets", new String[]{"sdk.configuration.ini", "SKFConfig.ini", "skf@Root.db"});
            PolicyParseHelper.clearCachePolicy("");
            StorageManager.getInstance().put("SSO_LATEST_UID", "");
            StorageManager.getInstance().put("SSO_LATEST_VER", "");
            StorageManager.getInstance().put("SSL_POLICY", "");
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (Throwable certException) {
            logErrStr(CheckKit.getStringFromThrow(certException), result, SmfError.SSO_JW_RESET_ALL_FAILED);
        }
        return result;
    }

    @Override
    @MethodParams({"type", "name", "mobile"})
    public synchronized Result<Boolean> sendSMSAuthCode(int type, String oldMobile, String newMobile) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {

            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(newMobile)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //通过type进行区分
            if (type == SMSType.CERT_ISSUE.getType_id()) {
                if (TextUtils.isEmpty(oldMobile)) {
                    Result.setResult(result, SmfError.SSO_JW_AUTHCODE_SEND_FAILED_USER_NANE_NULL);
                    return result;
                }
            }
            if (type == SMSType.RESET_PASSWD.getType_id()) {
                //check if user active
                Envelope<String> certValid = SsoApiClient.getInstance().fetchSingle(newMobile);
                if (certValid.getCode() == 20000) {
                    // Boolean.valueOf is true only for the text true, ignoring case; any other
                    // payload, including null, is treated as an inactive user.
                    if (!Boolean.valueOf(certValid.getPayload())) {
                        Result.setResult(result, SmfError.SSO_JW_AUTH_PWD_FAILE_USER_UN_ACTIVE);
                        return result;
                    }
                } else {
                    result.setErrorCode(certValid.getCode());
                    // An empty server tag falls back to the message ErrorMessages holds for that
                    // code.
                    result.setMessage(TextUtils.isEmpty(certValid.getTag()) ? ErrorMessages.getErrorMessage(certValid.getCode()) : certValid.getTag());
                    result.setDetail("服务端系统内部错误");
                    return result;
                }
            }
            Map authRequest = new HashMap<>();
            authRequest.put("auth_request", newMobile);
            if (!TextUtils.isEmpty(oldMobile)) {
                authRequest.put("auth_username", oldMobile);
            }
            authRequest.put("auth_action", SMSType.valueof(type).getTyep_cds_id());
            //@验证码发送接口
            ismf.sdk.authApply(TypeAuth.AUTH_SMS, authRequest);
            result.setObject(true);
            //success
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (SSOApiException sessionExcpetion) {
            //error
            logErrStr(CheckKit.getStringFromThrow(sessionExcpetion), result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (CdsApiException cdsApiExcpetion) {
            //error
            logErrStr(CheckKit.getStringFromThrow(cdsApiExcpetion), result, JWServerStatusCode.getCDSError(cdsApiExcpetion.getMessage(), SmfError.SSO_JW_FAILED_CDS_SERVER_CONNECT_FAILED));
        } catch (CdsSdkException cdsSdkExcpetion) {
            //error
            logErrStr(CheckKit.getStringFromThrow(cdsSdkExcpetion), result, JWServerStatusCode.getCDSError(cdsSdkExcpetion.getMessage(), SmfError.SSO_JW_FAILED_CDS_SERVER_CONNECT_FAILED));
        } catch (Throwable th) {
            //error
            logErrStr(CheckKit.getStringFromThrow(th), result, JWServerStatusCode.getCDSError(th.getMessage(), SmfError.SSO_JW_AUTHCODE_SEND_FAILED));
        }
        //reportLog
        ServiceLogger.logServiceCall(type, oldMobile, newMobile, result);
        return result;
    }

    /**
     * Sets the SSO password for the current uid with loginByMobile. Code 20000 is success, and
     * 30401 maps to SET_PWD_FAILED_ACTIVED_BY_OTHER_PWD. Any other code returns the raw code with
     * the server tag, or the ErrorMessages text when the tag is empty. ismf is not tested here, so
     * without initialize reading the uid throws and is reported as SET_PWD_FAILED_ACTIVED.
     */
    @Override
    @MethodParams({"passwd"})
    public synchronized Result<Boolean> setUserPwd(String passwd) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (mServerUrlBundle.isUrlEmpty()) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            if (StringUtils.isEmpty(passwd)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //检查context是否存在
            if (mContext == null) {
                Result.setResult(result, SmfError.SSO_JW_INIT_INVALIDATE_APP_CONTEXT_ERROR);
            }
            Envelope<String> st = SsoApiClient.getInstance().loginByMobile(ismf.sdk.getUserInfoCfg().uid, passwd);
            if (st.getCode() == 20000) {
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
                result.setObject(true);
            } else if (st.getCode() == 30401) {
                //add new error.for update userpassword interface in login page.
                Result.setResult(result, SmfError.SSO_JW_SET_PWD_FAILED_ACTIVED_BY_OTHER_PWD);
            } else {
                result.setErrorCode(st.getCode());
                result.setMessage(TextUtils.isEmpty(st.getTag()) ? ErrorMessages.getErrorMessage(st.getCode()) : st.getTag());
                result.setDetail("服务端系统内部错误");
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (Exception e) {
            logErrStr(e.getMessage(), result, SmfError.SSO_JW_SET_PWD_FAILED_ACTIVED);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_SET_PWD_FAILED_ACTIVED);
        }
        //reportLog
        ServiceLogger.logServiceCall(passwd, result);
        return result;
    }

    @Override
    @MethodParams({"newPin"})
    public synchronized Result<Boolean> unlockPin(String oldPin, String newPin) {
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(newPin)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //在UnlockPin前停止代理
            LiteSdkLog.debug("try to stop proxy before unlockpin！");
            ProxyStatusManager.checkAndStopProxy(2);
            //本地证书未存在的情况，仅保存pin至服务器
            if (!mPinManager.checkCertExist(false)) {
                if (mPinManager.hasCertPinServer()) {
                    mPinManager.uploadServerPin(ismf.sdk.getUserInfoCfg().uid, newPin);
                    Result.setResult(result, SmfError.SSO_JW_OK);
                } else {
                    Result.setResult(result, SmfError.SSO_JW_UNLOCK_PIN_FAILED_NOCERT_SERVER_AND_LOCAL);
                }
                ServiceLogger.logServiceCall(oldPin, newPin, result);
                return result;
            }
            ismf.sdk.termStub.initTerm(mContext);
            // The local reset must succeed before the upload, so a failed reset leaves the server
            // PIN unchanged.
            CheckKit.checkNotOkStop(ismf.SMF_PinReset(smfCtx, newPin));
            //成功后，保存到服务器
            mPinManager.uploadServerPin(ismf.sdk.getUserInfoCfg().uid, newPin);
            //clear
            resetHandle();
            SessionHeaders.setCookie("");
            result.setObject(true);
            result.setErrorCode(SmfError.SSO_JW_OK.getId());
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage(), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_UNLOCK_PIN_FAILED));
        } catch (SSOApiException e) {
            logErrStr(e.getMessage(), result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_UNLOCK_PIN_FAILED));
        }
        //reportLog
        ServiceLogger.logServiceCall(oldPin, newPin, result);
        return result;
    }

    /**
     * Unlocks the SSO account with fetchThreeParts(uid, contactId, saved SMS token). The SMS token
     * is the one saved by authSMSCode, authUserInfo or issueCert. When pinCode is given, there
     * must be a local certificate or a server PIN, and verifyPIN may return 0 or 1, so a PIN
     * checked only by the server is enough here. With no pinCode the request is sent directly and
     * the method returns without the service log.
     */
    @Override
    @MethodParams({"newPasswd", "pinCode"})
    public synchronized Result<Boolean> unlockUserPwd(String contactId, String pinCode) {
        Result result = new Result<>();
        result.setObject(false);
        try {
            if (mServerUrlBundle.isUrlEmpty()) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            if (StringUtils.isEmpty(contactId)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            //检查context是否存在
            if (mContext == null) {
                Result.setResult(result, SmfError.SSO_JW_INIT_INVALIDATE_APP_CONTEXT_ERROR);
                return result;
            }
            if (!StringUtils.isEmpty(pinCode)) {
                //本地无证书且服务端未上传pin,错误
                if (!mPinManager.checkCertExist(false) && !mPinManager.hasCertPinServer()) {
                    Result.setResult(result, SmfError.SSO_JW_UNLOCK_PWD_FAILED_NO_PIN);
                    ServiceLogger.logServiceCall(contactId, pinCode, result);
                    return result;
                }
                // Unlike certLogin, a 1 from verifyPIN is accepted, so the unlock works on a
                // device without a local certificate.
                int vResult = verifyPIN(pinCode);
                if (vResult != 0 && vResult != 1) {
                    Result.setResult(result, JWServerStatusCode.getVerifyPINError(vResult));
                    ServiceLogger.logServiceCall(contactId, pinCode, result);
                    return result;
                }
                Envelope originalResult = SsoApiClient.getInstance().fetchThreeParts(ismf.sdk.getUserInfoCfg().uid, contactId, SMSTokenHelper.getTokenData());
                if (originalResult.getCode() == 20000) {
                    result.setObject(true);
                    Result.setResult(result, SmfError.SSO_JW_OK);
                } else {
                    result.setErrorCode(SmfError.SSO_JW_UNLOCK_PWD_FAILED.getId());
                    // Failure keeps UNLOCK_PWD_FAILED as the code, puts the server tag after a
                    // fixed prefix in the message and the SmfError description in the detail.
                    result.setMessage("SSO 错误码:" + originalResult.getTag());
                    result.setDetail(SmfError.SSO_JW_UNLOCK_PWD_FAILED.getDesc());
                }
            } else {
                Envelope originalResult = SsoApiClient.getInstance().fetchThreeParts(ismf.sdk.getUserInfoCfg().uid, contactId, SMSTokenHelper.getTokenData());
                if (originalResult.getCode() == 20000) {
                    result.setObject(true);
                    Result.setResult(result, SmfError.SSO_JW_OK);
                } else {
                    result.setErrorCode(SmfError.SSO_JW_UNLOCK_PWD_FAILED.getId());
                    result.setMessage("SSO 错误码:" + originalResult.getTag());
                    result.setDetail(SmfError.SSO_JW_UNLOCK_PWD_FAILED.getDesc());
                }
                return result;
            }
        } catch (SSOApiException e) {
            logErrStr(e.getMessage(), result, SmfError.SSO_JW_SSO_SERVER_ERROR);
        } catch (Exception e) {
            logErrStr(e.getMessage(), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_UNLOCK_PWD_FAILED));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_UNLOCK_PWD_FAILED);
        }
        //reportLog
        ServiceLogger.logServiceCall(contactId, pinCode, result);
        return result;
    }


    /**
     * Empty: events from the proxy's event dispatcher change no state in this class.
     */
    @Override
    public void updateState(EVENT_STATUS event, String s) {

    }

    /**
     * Public PIN check that wraps verifyPIN. Only 0 counts as success, so a PIN that only the
     * server could check (1) is reported through getVerifyPINError like a wrong one (2). Missing
     * context or an empty PIN returns before any check, and SmfSdkException is mapped by message
     * through getCDSError with VERIFY_PIN_EXCEPTION_FAILED as the fallback.
     */
    @Override
    @MethodParams({"pinCode"})
    public synchronized Result<Boolean> verifyPin(String pinCode) {
        PerfTracer.getInstance().startFlow(false, "SDK_verifyPin");
        PerfTracer.getInstance().recordSpan(1, "start_verifyPin");
        Result<Boolean> result = new Result<>();
        result.setObject(false);
        try {
            LiteSdkLog.debug("Current SDK stub location at " + this);
            if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
                LiteSdkLog.debug("CdsUrl=" + (mServerUrlBundle.getCdsUrl() == null ? "null" : mServerUrlBundle.getCdsUrl()));
                Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
                return result;
            }
            if (StringUtils.isEmpty(pinCode)) {
                Result.setResult(result, SmfError.SSO_JW_ERROR_DATA);
                return result;
            }
            int vResult = verifyPIN(pinCode);
            if (vResult != 0) {
                Result.setResult(result, JWServerStatusCode.getVerifyPINError(vResult));
            } else {
                result.setObject(true);
                //success
                result.setErrorCode(SmfError.SSO_JW_OK.getId());
            }
        } catch (SmfSdkException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getCDSError(e.getMessage(), SmfError.SSO_JW_VERIFY_PIN_EXCEPTION_FAILED));
        } catch (SSOApiException e) {
            logErrStr(e.getMessage().toString(), result, JWServerStatusCode.getSSOError(e));
        } catch (Throwable e) {
            logErrStr(CheckKit.getStringFromThrow(e), result, SmfError.SSO_JW_VERIFY_PIN_EXCEPTION_FAILED);
        }
        PerfTracer.getInstance().finishStage(2);
        ServiceLogger.logServiceCall(pinCode, result);
        return result;
    }
}
