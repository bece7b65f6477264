/*
 * Wraps the SDK held in SmfSdkManager behind CertService and turns each SDK Result into a
 * CallbackBean whose code is 0 on success and an error code with description otherwise. The shared
 * state is the ctx field, which only initSmf and queryByToken set (both also publish it to
 * SmfSdkManager.prepare). Every operation that acts on ctx either checks it first and answers
 * 100013 while it is null, or runs initSmf itself. The apply, renew, delay, replenish and revoke
 * flows run in a fixed order: register the user on the server, initialise ctx, then optionally
 * verify the PIN or check the certificate state, and finally make the SDK call. Each step returns
 * at once on a non-zero code. Personal flows take ApplyInfo through registerPersonalUser,
 * institution flows take IdentityInfo through registerInstitutionUser, and error mapping is shared
 * through setSdkError and its sibling helpers.
 */
package app.bribetix.impl;

import face.api.CertService;
import face.info.ApplyInfo;
import face.info.IdentityInfo;
import face.model.CallbackBean;
import app.net.AuthApi;
import app.net.config.AppConfig;
import app.soltetro.JsonUtil;
import app.soltetro.LogUtil;
import app.soltetro.PinCountUtil;
import app.soltetro.SmfSdkManager;
import app.soltetro.StringUtil;
import certificate.CertificateInfo;
import certificate.CertificateParser;
import app.soltetro.crypto.CertVerifier;
import app.soltetro.crypto.Sm2CertEncryptor;
import app.bridge.callback.SmfInitializer;
import signature.SignatureConverter;

import com.google.gson.Gson;
import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.constant.SmfError;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.kit.StringKit;

import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.DecoderException;

/**
 * Public operations report failure through the returned bean's code and description rather than by
 * returning null; code 0 means success.
 */
public class GEMobileImpl implements CertService {

    /**
     * SDK context used by every ctx-based call. It is null until initSmf or queryByToken succeeds
     * and is replaced by each later successful initialisation, so consecutive flows act on
     * whichever user and terminal initialised last.
     */
    private SMFCtx ctx;
    /**
     * Taken from SmfSdkManager when the instance is built; the constructor's log line calls
     * toString on it, so it must already be non-null at that point.
     */
    private ISMFImpl sdk = (ISMFImpl) SmfSdkManager.sdk;
    /**
     * Read once at construction. initSmf refuses with 100001 when it is null or empty, while
     * registration and verifyToken pass it to the SDK as is.
     */
    private String serverUrl = AppConfig.serverHostPort();

    /**
     * The constructor runs SmfInitializer.ensureInit() each time an instance is made.
     */
    GEMobileImpl() {
        LogUtil.log("GEMobileImpl", "url:" + serverUrl + "\nISMFImpl sdk=" + sdk.toString());
        SmfInitializer.ensureInit();
    }

    /**
     * Guard for operations that need ctx: it fills the bean with 100013 and returns false when no
     * context exists. It returns a boxed Boolean, which callers unbox through the negation.
     */
    private Boolean checkInitialized(CallbackBean callBackBean) {
        if (ctx == null) {
            setErrorResult(100013, "系统未初始化", callBackBean);
            return false;
        }
        return true;
    }

    /**
     * Composes the user-facing status text from three parts: action, certificate kind and outcome.
     * The action comes from appCode and email. An empty appCode with no '&' in email means apply,
     * and an empty appCode with '&' means replenish. UPDATE_CERT means update, and any other
     * appCode means renewal. Example: bizType "2", appCode "", email "a&b", success false gives
     * 补办职位证书授权失败.
     */
    private String buildResultMessage(String bizType, String appCode, String email, boolean success) {
        StringBuilder sb = new StringBuilder();
        String subBizType;
        // isEmpty here is the class's own check, which matches only the empty string, so a null
        // appCode falls into the else branch and yields the renewal text.
        if (isEmpty(appCode)) {
            if (StringUtil.isEmpty(email) || !email.contains("&"))
                subBizType = "1";
            else
                subBizType = "3";
        } else {
            if (isUpdateCert(appCode))
                subBizType = "4";
            else
                subBizType = "2";
        }
        String subMsg;
        // The default branch is never reached, since subBizType is always one of the four values
        // assigned above.
        switch (subBizType) {
            case "1":
                subMsg = "申请";
                break;
            case "2":
                subMsg = "续期";
                break;
            case "3":
                subMsg = "补办";
                break;
            case "4":
                subMsg = "更新";
                break;
            default:
                subMsg = "续期";
        }
        sb.append(subMsg);
        String resMsg;
        // registerPersonalUser passes "1" (no group code) or "2" (group code), and
        // registerInstitutionUser passes "3". Any value other than 1 or 2 selects the institution
        // text.
        switch (bizType) {
            case "1":
                resMsg = "个人证书";
                break;
            case "2":
                resMsg = "职位证书";
                break;
            default:
                resMsg = "机构证书";
        }
        sb.append(resMsg);

        if (success)
            sb.append("授权成功");
        else
            sb.append("授权失败");
        return sb.toString();
    }

    /**
     * Revokes the local certificate offline through ctx. SDK failures map through setSdkError with
     * fallback code 100040.
     */
    @Override
    public CallbackBean<String> queryState() {
        CallbackBean<String> bean = new CallbackBean<String>();
        if (!checkInitialized(bean))
            return bean;
        Result result = sdk.SMF_CertRevokeOffline(ctx);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "本地证书注销成功");
        } catch (SmfSdkException e) {
            setSdkError(100040, "本地证书注销异常", e, result, bean);
        }

        return bean;
    }

    /**
     * Reads certificate information of the given type, for the sign or the other key pair, from
     * ctx and returns the SDK's string in data. On failure data stays unset and the fallback code
     * is 100022.
     */
    @Override
    public CallbackBean<String> requestCert(int certType, boolean isSign){
        CallbackBean<String> bean = new CallbackBean<>();
        if (!checkInitialized(bean))
            return bean;
        Result<String> result = sdk.SMF_GetCertInfo(ctx, certType, isSign);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "获取证书信息成功");
            bean.setData(result.getObject());
        } catch (SmfSdkException e) {
            setSdkError(100022, "获取证书信息异常", e, result, bean);
        }
        return bean;
    }

    /**
     * Renews an institution certificate. It checks the serial number (reserve14), the PIN and the
     * credit code in that order and returns 100029 for the first empty one. It then registers with
     * appCode UPDATE_CERT, initialises ctx, verifies the PIN and calls SMF_CertRenew.
     */
    @Override
    public CallbackBean<String> submitIdentity(IdentityInfo identityInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        String uid = identityInfo.getIdNumber();
        String pin = identityInfo.getPin();
        if (StringUtil.isEmpty(identityInfo.getReserve14())) {
            setErrorResult(100029, "证书序列号为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(pin)) {
            setErrorResult(100029, "PIN码为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(uid)) {
            setErrorResult(100029, "机构信用代码为空", bean);
            return bean;
        }
        // The appCode must be set before registration: registerInstitutionUser reads it to pick
        // the 更新 text and to send USER_RESERVE_15. It also uses it to skip the first-registration
        // defaults.
        identityInfo.setAppCode("UPDATE_CERT");
        CallbackBean<String> registerBean = registerInstitutionUser(identityInfo);
        // initSmf appends "+001" to this value, just as registration appended it to getTid().
        String tid = identityInfo.getTidEx();
        if (registerBean.getCode() != 0) // register user
            return registerBean;
        CallbackBean<String> initBean = initSmf(uid, tid, pin);
        if (initBean.getCode() != 0) //init
            return initBean;
        // verifyPin may refuse without calling the SDK once PinCountUtil reports a lock. Its code
        // and description are copied into a String-typed bean because the generic types differ.
        CallbackBean<Integer> callbackBean = verifyPin(identityInfo.getPin());
        if (0 != callbackBean.getCode()) {
            setErrorResult(callbackBean.getCode(), callbackBean.getDesc(), bean);
            return bean;
        }
        Result result = sdk.SMF_CertRenew(ctx);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "证书更新成功");
        } catch (SmfSdkException e) {
            // Error code 1 from renewal is reported as 100045 (renewal submitted) instead of going
            // through setSdkError, so the detail is the fixed text and not the SDK message.
            if (result.getErrorCode() == 1) {
                setErrorResult(100045, "证书更新已提交", bean);
            } else {
                setSdkError(100023, "证书更新异常", e, result, bean);
            }
        }

        return bean;
    }

    /**
     * Entry point for applying for a personal certificate. SmfInitializer decides first; then
     * checkApplyParams validates the fields and, when all are present, runs applyPersonalCert.
     */
    @Override
    public CallbackBean<String> submitApply(ApplyInfo applyInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        // sendResult writes its verdict into the bean; any non-zero code aborts before parameter
        // checks.
        SmfInitializer.sendResult(bean);
        if (bean.getCode() != 0)
            return bean;
        return checkApplyParams(applyInfo);
    }

    /**
     * Exports the sign or encryption certificate from ctx as a string. The messages are chosen
     * before the init check, so an uninitialised call still returns 100013 rather than these
     * texts.
     */
    @Override
    public CallbackBean<String> setEnabled(Boolean isSign) {
        CallbackBean<String> bean = new CallbackBean<>();
        String successMsg;
        String errorMsg;
        // isSign is a Boolean, so a null argument fails on unboxing here before the init check
        // runs.
        if(isSign){
            successMsg = "签名证书导出成功";
            errorMsg = "签名证书导出失败";
        }else{
            successMsg = "加密证书导出成功";
            errorMsg = "加密证书导出失败";
        }
        if (!checkInitialized(bean))
            return bean;

        Result<String> result = sdk.SMF_ExportCertificate(ctx, isSign);
        try {
            CheckKit.checkNotOkStop(result);
            bean.setData(result.getObject());
            setSuccess(bean, successMsg);
        } catch (SmfSdkException e) {
            setSdkError(100005, errorMsg, e, result, bean);
        }

        return bean;
    }

    /**
     * Fetches the online initialisation policy for the token from the server. It needs no ctx and
     * passes an empty second argument together with the configured server URL; the fallback code
     * is 100041.
     */
    @Override
    public CallbackBean<String> verifyToken(String token) {
        CallbackBean<String> bean = new CallbackBean<>();

        Result<String> result = sdk.SMF_GetOnlineInitPolicy(token, "",serverUrl);

        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "获取证书在线初始化策略成功");
            bean.setData(result.getObject());
        } catch (SmfSdkException e) {
            setSdkError(100041, "获取证书在线初始化策略异常", e, result, bean);
        }
        return bean;
    }


    /**
     * Revokes a certificate online. It initialises ctx for uid, verifies the PIN and calls
     * SMF_CertRevoke, with no registration step first. Example: uid "A" and tidSign "B" give the
     * terminal "A+B", which initSmf turns into "A+B+001".
     */
    @Override
    public CallbackBean<String> bindCert(String uid, String tidSign, String pin) {
        CallbackBean<String> bean = new CallbackBean<>();
        // the certificate's own terminal, as its apply made it (ApplyInfo.buildCombined): the
        // user's card number and the certificate's (unit or card number)
        CallbackBean<String> initBean = initSmf(uid, uid + "+" + tidSign, pin);
        if (initBean.getCode() != 0) //init
            return initBean;

        CallbackBean<Integer> callbackBean = verifyPin(pin);
        if (0 != callbackBean.getCode()) {
            setErrorResult(callbackBean.getCode(), callbackBean.getDesc(), bean);
            return bean;
        }
        Result result = sdk.SMF_CertRevoke(ctx);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "证书注销成功");
        } catch (SmfSdkException e) {
            // Error code 1 is reported as 1000056 carrying the SDK's own message and detail rather
            // than a fixed text.
            if (result.getErrorCode() == 1) {
                setErrorMessage(1000056, result.getMessage(), result.getDetail(), bean);
            } else {
                setSdkError(100040, "证书注销异常", e, result, bean);
            }
        }

        return bean;
    }

    /**
     * Encrypts data with the public key of the supplied certificate through Sm2CertEncryptor,
     * without the SDK or ctx. A DecoderException or CertificateException maps to 100049 with a
     * fixed detail; any other exception maps to 100048 with the exception message or class name.
     */
    @Override
    public CallbackBean<String> signLegacy(String signerCert, byte[] dataToEncrypt) {
        CallbackBean<String> bean = new CallbackBean<>();
        try {
            String result = Sm2CertEncryptor.encryptWithCert(signerCert, dataToEncrypt);
            bean.setData(result);
            setSuccess(bean, "非对称加密成功");
        } catch (DecoderException | CertificateException e) {
            setErrorMessage(100049, "非对称加密失败", "加密证书无效", bean);
        } catch (Exception e) {
            setException(100048, "非对称加密失败", e, bean);
        }
        return bean;
    }

    /**
     * Runs the SDK's symmetric cipher with the caller's algorithm, key and IV. directionType is
     * passed straight to SMF_Cipher, and no ctx is needed; the fallback code is 100019.
     */
    @Override
    public CallbackBean<byte[]> encryptData(String alg, byte[] key, byte[] iv, byte[] data, int directionType) {
        CallbackBean<byte[]> bean = new CallbackBean<>();
        Result result = sdk.SMF_Cipher(alg, key, iv, data, directionType);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "对称加解密成功");
            // The SDK returns the output as an array of boxed Byte, which is cast and converted
            // into the byte[] the bean carries with StringKit.translateByteArrayRev.
            Byte[] bytes = (Byte[]) result.getObjectArray();
            bean.setData(StringKit.translateByteArrayRev(bytes));
        } catch (SmfSdkException e) {
            setSdkError(100019, "对称加解密异常", e, result, bean);
        }
        return bean;
    }

    /**
     * Produces a PKCS#7 signature of data with ctx through SMF_SignMessage, passing isHashed
     * straight through. The fallback code is 100014.
     */
    @Override
    public CallbackBean<byte[]> decryptData(boolean isHashed, byte[] data) {
        CallbackBean<byte[]> bean = new CallbackBean<>();
        if (!checkInitialized(bean))
            return bean;
        Result result = sdk.SMF_SignMessage(ctx, isHashed, data);
        try {
            CheckKit.checkNotOkStop(result);
            Byte[] bytes = (Byte[]) result.getObjectArray();
            setSuccess(bean, "p7签名成功");
            bean.setData(StringKit.translateByteArrayRev(bytes));
        } catch (SmfSdkException e) {
            setSdkError(100014, "p7签名失败", e, result, bean);
        }
        return bean;
    }

    /**
     * Produces a PKCS#1 signature over data with ctx through SMF_SignData. The fallback code is
     * 100006.
     */
    @Override
    public CallbackBean<byte[]> hashData(byte[] data) {
        CallbackBean<byte[]> bean = new CallbackBean<>();
        if (!checkInitialized(bean))
            return bean;
        Result result = sdk.SMF_SignData(ctx, data);
        try {
            CheckKit.checkNotOkStop(result);
            Byte[] bytes = (Byte[]) result.getObjectArray();
            setSuccess(bean, "pkcs1签名成功");
            bean.setData(StringKit.translateByteArrayRev(bytes));
        } catch (SmfSdkException e) {
            setSdkError(100006, "pkcs1签名异常", e, result, bean);
        }
        return bean;
    }

    /**
     * Enrols the certificate for the current ctx with the PIN and, on success, starts an AuthApi
     * session. It is the last step of the apply, replenish and institution flows, so ctx must come
     * from the initSmf call that followed registration.
     */
    public CallbackBean<String> requestCert(String pin) {
        CallbackBean<String> bean = new CallbackBean<>();
        if (!checkInitialized(bean))
            return bean;
        Result result = sdk.SMF_CertEnroll(ctx, pin);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "证书申请成功");
            AuthApi.startSession();
        } catch (SmfSdkException e) {
            // Two SDK outcomes get dedicated codes and skip setSdkError's logging and SDK detail.
            // Error code 1 becomes 100003, and error code -301305500050 with 20003 in the message
            // becomes 1000056. Everything else goes through setSdkError with fallback 100004.
            long code = result.getErrorCode();
            String desc = result.getMessage();
            if (code == 1) {
                setErrorResult(100003, "证书申请异常", bean);
                return bean;
            } else if (code == -301305500050L && desc.contains("20003")) {
                setErrorResult(1000056, "证书不存在", bean);
                return bean;
            } else
                setSdkError(100004, "证书申请异常", e, result, bean);
        }
        return bean;
    }

    /**
     * Parses a Base64 certificate into CertificateInfo locally. Any exception is printed and
     * reported as 100022, with the exception's message or class name as detail.
     */
    @Override
    public CallbackBean<CertificateInfo> queryCertInfo(String b64Cert) {
        CallbackBean<CertificateInfo> resultBean = new CallbackBean<>();
        try {
            CertificateInfo certInfo = CertificateParser.parseCertificate(b64Cert);
            setSuccess(resultBean, "获取证书信息成功");
            resultBean.setData(certInfo);
        } catch (Exception e) {
            e.printStackTrace();
            setException(100022, "获取证书信息异常", e, resultBean);
        }
        return resultBean;
    }

    /**
     * Changes the PIN held under ctx. A success here leaves the PinCountUtil failure count
     * untouched, unlike verifyPin and queryDetail.
     */
    @Override
    public CallbackBean<Integer> changePin(String oldPin, String newPin) {
        CallbackBean<Integer> bean = new CallbackBean<>();
        if (!checkInitialized(bean))
            return bean;
        Result<Integer> result = sdk.SMF_ChangePin(ctx, oldPin, newPin);

        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "PIN码修改成功");
        } catch (SmfSdkException e) {
            setSdkError(100010, "PIN码修改失败", e, result, bean);
        }

        return bean;
    }

    /**
     * Entry point for applying for an institution certificate. After SmfInitializer approves, only
     * the cert template is required (100029 when empty); applyInstitutionCert then registers,
     * initialises, checks the state and enrols.
     */
    @Override
    public CallbackBean<String> updateIdentity(IdentityInfo identityInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        SmfInitializer.sendResult(bean);
        if (bean.getCode() != 0)
            return bean;

        if (StringUtil.isEmpty(identityInfo.getCertType())) {
            setErrorResult(100029, "certTemplate is null", bean);
            return bean;
        }
        return applyInstitutionCert(identityInfo);
    }

    /**
     * Replenishes a personal certificate. It checks the same fields as checkApplyParams plus the
     * serial number, in that order, and reports the first missing one as 100029.
     */
    @Override
    public CallbackBean<String> updateApply(ApplyInfo applyInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        SmfInitializer.sendResult(bean);
        if (bean.getCode() != 0)
            return bean;

        String errorMsg;
        boolean isParamCorrect = true;
        // Any branch below that does not return leaves isParamCorrect false with errorMsg set, so
        // the final check always writes the error.
        if (applyInfo == null || StringUtil.isEmpty(applyInfo.getTid())) {
            isParamCorrect = false;
            errorMsg = "tId is null";
        } else if (StringUtil.isEmpty(applyInfo.getUserName())) {
            isParamCorrect = false;
            errorMsg = "userName is null";
        } else if (StringUtil.isEmpty(applyInfo.getPin())) {
            isParamCorrect = false;
            errorMsg = "pin is null";
        } else if (StringUtil.isEmpty(applyInfo.getIdCard())) {
            isParamCorrect = false;
            errorMsg = "idCard is null";
        } else if (StringUtil.isEmpty(applyInfo.getCertType())) {
            isParamCorrect = false;
            errorMsg = "certTemplate is null";
        } else if (StringUtil.isEmpty(applyInfo.getReserve14())) {
            isParamCorrect = false;
            errorMsg = "补办证书序列号 is null";
        }else {
            // The serial number and email are packed into reserve1 as serial&email, or serial&
            // without an email, and reserve14 is cleared. registerPersonalUser therefore sends the
            // pair as USER_RESERVE_1 and omits USER_RESERVE_14. Example: serial 01AB with email
            // a@b gives 01AB&a@b.
            String tempEmail = applyInfo.getEmail();
            String tempSid = applyInfo.getReserve14();

            if(StringUtil.isEmpty(tempEmail)){
                tempSid += "&";
            }else{
                tempSid += "&"+tempEmail;
            }

            applyInfo.setReserve14("");
            applyInfo.setReserve1(tempSid);
            return replenishCert(applyInfo);
        }

        if (!isParamCorrect)
            setErrorResult(100029, errorMsg, bean);
        return bean;
    }

    /**
     * Checks a Base64 certificate locally: first its validity, then its signature, through
     * CertVerifier. Each step must return exactly "success"; otherwise its returned text becomes
     * the 1000047 description. On success the description is that same "success" string.
     */
    @Override
    public CallbackBean<String> queryStatus(String b64Data) {
        CallbackBean<String> bean = new CallbackBean<>();

        String certLegalMsg = CertVerifier.checkCertValidity(b64Data);
        if(!"success".equals(certLegalMsg)) {
            setErrorResult(1000047, certLegalMsg, bean);
            return bean;
        }

        certLegalMsg = CertVerifier.verifySignature(b64Data);
        if(!"success".equals(certLegalMsg)) {
            setErrorResult(1000047, certLegalMsg, bean);
            return bean;
        }
        setSuccess(bean, certLegalMsg);
        return bean;
    }

    /**
     * Resets the PIN under ctx through SMF_PinReset and, on success, clears the failure count that
     * verifyPin keeps in PinCountUtil. The fallback code is 100028.
     */
    @Override
    public CallbackBean<String> queryDetail(String pin){
        CallbackBean<String> bean = new CallbackBean<>();
        if(!checkInitialized(bean))
            return bean;
        Result result = sdk.SMF_PinReset(ctx, pin);
        try{
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "PIN码重置成功");
            PinCountUtil.resetPinCount(this);
        } catch(SmfSdkException e) {
            setSdkError(100028, "PIN码重置异常", e, result, bean);
        }
        return bean;
    }

    /**
     * Renews a personal certificate with the same sequence as submitIdentity, but it takes
     * ApplyInfo, uses the id card as uid and registers through registerPersonalUser.
     */
    @Override
    public CallbackBean<String> queryApply(ApplyInfo applyInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        String pin = applyInfo.getPin();
        if (StringUtil.isEmpty(applyInfo.getReserve14())) {
            setErrorResult(100029, "证书序列号为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(pin)) {
            setErrorResult(100029, "PIN码为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(applyInfo.getIdCard())) {
            setErrorResult(100029, "证件号码为空", bean);
            return bean;
        }
        applyInfo.setAppCode("UPDATE_CERT");
        CallbackBean<String> registerBean = registerPersonalUser(applyInfo);
        String tid = applyInfo.getTidEx();
        if (registerBean.getCode() != 0) // register user
            return registerBean;
        CallbackBean<String> initBean = initSmf(applyInfo.getIdCard(), tid, pin);
        if (initBean.getCode() != 0) //init
            return initBean;
        CallbackBean<Integer> callbackBean = verifyPin(applyInfo.getPin());
        if (0 != callbackBean.getCode()) {
            setErrorResult(callbackBean.getCode(), callbackBean.getDesc(), bean);
            return bean;
        }

        Result result = sdk.SMF_CertRenew(ctx);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "证书更新成功");

        } catch (SmfSdkException e) {
            if (result.getErrorCode() == 1) {
                setErrorResult(100045, "证书更新已提交", bean);
            } else {
                setSdkError(100023, "证书更新异常", e, result, bean);
            }
        }

        return bean;
    }


    /**
     * Reports the certificate state for the sign or the other key pair. SDK state 0 is returned as
     * 100027 (already applied); any other state is returned with the Result's error code and the
     * state in data. The apply flows stop with 已发证 when they see 100027.
     */
    @Override
    public CallbackBean<Integer> getLimit(Boolean isSign) {
        CallbackBean<Integer> resultBean = new CallbackBean<>();
        if (!checkInitialized(resultBean))
            return resultBean;
        Result<Integer> result = sdk.SMF_CertState(ctx, isSign);
        try {
            CheckKit.checkNotOkStop(result);
            int certState = result.getObject();
            if (0 == certState) {
                setErrorResult(100027, "已申请证书", resultBean);
            } else {
                // The code here comes from a Result that passed its check, and the callers compare
                // only against 100027, so any other value lets them go on to enrolment.
                setErrorResult(result.getErrorCode(), "未申请证书", resultBean);
                resultBean.setData(certState);
            }
        } catch (SmfSdkException e) {
            setSdkError(100008, "证书状态查询异常", e, result, resultBean);
        }

        return resultBean;
    }

    /**
     * Initialises ctx offline from the given code with a fixed first argument and publishes the
     * context to SmfSdkManager.prepare, as initSmf does. No server URL or PIN is involved; the
     * fallback code is 100002.
     */
    @Override
    public CallbackBean<String> queryByToken(String studentCode) {
        CallbackBean<String> bean = new CallbackBean<>();
        String msg = "";

        Result<SMFCtx> result = sdk.SMF_InitializeOffline("111", studentCode);

        try {
            CheckKit.checkNotOkStop(result);
            msg = "离线初始化成功";
            SmfSdkManager.prepare = result.getObject();
            this.ctx = result.getObject();
            setSuccess(bean, msg);
        } catch (SmfSdkException e) {
            msg = "离线初始化异常";
            setSdkError(100002, msg, e, result, bean);
        }
        return bean;
    }

    /**
     * 初始化SMF上下文
     *
     * @param uid
     * @param tid
     * @param pin
     * @return code为0表示成功
     */

    public CallbackBean<String> initSmf(String uid, String tid, String pin) {
        // Every terminal id gets the +001 suffix here, matching the suffix the registration
        // methods add to getTid(); for example, tidEx T1 is initialised as T1+001.
        tid = tid + "+001";
        CallbackBean<String> bean = new CallbackBean<String>();

        // An empty server URL fails with 100001 before any SDK call and leaves ctx unchanged.
        if (serverUrl == null || "".equals(serverUrl))
            setErrorMessage(100001, "初始化异常", "服务器地址为空", bean);
        else {
            LogUtil.log("GEMobileImpl\t申请证书初始化SMF_Initialize_GCA", "uid=" + uid + "\ttidEx=" + tid);
            Result<Boolean> initResult = null;
            // The default PIN is set before initialisation; an empty PIN falls back to a fixed
            // default.
            if (StringUtil.isEmpty(pin))
                initResult = sdk.SMF_InitDefaultPin("111111");
            else
                initResult = sdk.SMF_InitDefaultPin(pin);
            Result<SMFCtx> smfCtxResult = null;
            try {
                // Order matters: the default PIN must succeed before SMF_Initialize runs. If it
                // fails, smfCtxResult stays null and the catch reports initResult instead.
                CheckKit.checkNotOkStop(initResult);
                smfCtxResult = sdk.SMF_Initialize(uid, tid, serverUrl);
                CheckKit.checkNotOkStop(smfCtxResult);
                // The new context is stored both globally and in this instance, replacing any
                // earlier one.
                SmfSdkManager.prepare = smfCtxResult.getObject();
                this.ctx = smfCtxResult.getObject();
                setSuccess(bean, "初始化成功");
            } catch (SmfSdkException e) {
                setSdkError(100001, "初始化异常", e, smfCtxResult!=null?smfCtxResult:initResult, bean);
            }
        }
        return bean;
    }

    /**
     * Encrypts data to the given certificate through the SDK under ctx, then converts the result.
     * The boxed bytes are unboxed and Base64-decoded, then converted from the legacy form to DER
     * with SignatureConverter. decodeData reverses these steps.
     */
    @Override
    public CallbackBean<byte[]> verifySignature(String b64Cert, byte[] data) {
        CallbackBean<byte[]> bean = new CallbackBean<byte[]>();
        if (!checkInitialized(bean))
            return bean;
        Result result = sdk.SMF_ExECCEncrypt(ctx, b64Cert, data);
        try {
            CheckKit.checkNotOkStop(result);
            Byte[] bytes = (Byte[]) result.getObjectArray();
            byte[] encryptedData = StringKit.translateByteArrayRev(bytes);
            encryptedData = Base64.decode(encryptedData);
            byte[] derEncoded = SignatureConverter.toDerFromLegacyForm(encryptedData);

            bean.setData(derEncoded);
            setSuccess(bean, "非对称加密成功");
        } catch (SmfSdkException e) {
            setSdkError(100011, "非对称加密失败", e, result, bean);
        } catch (Exception e) {
            setException(100011, "非对称加密失败", e, bean);
        }
        return bean;
    }

    /**
     * Reverses verifySignature: it turns the DER input into the legacy form, Base64-encodes it for
     * SMF_ExECCDecrypt under ctx and returns the unboxed plaintext. Conversion failures reach the
     * outer catch and SDK failures the inner one; both report 100012.
     */
    @Override
    public CallbackBean<byte[]> decodeData(byte[] data) {
        CallbackBean<byte[]> bean = new CallbackBean<byte[]>();
        if (!checkInitialized(bean))
            return bean;
        try {
            data = SignatureConverter.toLegacyFormFromDer(data);
            Result result = sdk.SMF_ExECCDecrypt(ctx, Base64.encode(data));
            try {
                CheckKit.checkNotOkStop(result);
                Byte[] bytes = (Byte[]) result.getObjectArray();
                byte[] decryptedData = StringKit.translateByteArrayRev(bytes);
                setSuccess(bean, "非对称解密成功");
                bean.setData(decryptedData);
            } catch (SmfSdkException e) {
                setSdkError(100012, "非对称解密失败", e, result, bean);
            }
        } catch (Exception e) {
            setException(100012, "非对称解密失败", e, bean);
        }
        return bean;
    }

    /**
     * Extends an institution certificate. It checks the serial, PIN and id number, registers with
     * appCode POSTPHONE_CERT, initialises ctx, verifies the PIN and calls SMF_CertDelay. Error
     * code 1 becomes 100045 (delay submitted). Registration texts use the 续期 wording because
     * POSTPHONE_CERT is neither empty nor UPDATE_CERT.
     */
    @Override
    public CallbackBean<String> cancelIdentity(IdentityInfo identityInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        if (StringUtil.isEmpty(identityInfo.getReserve14())) {
            setErrorResult(100029, "证书序列号为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(identityInfo.getPin())) {
            setErrorResult(100029, "PIN码为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(identityInfo.getIdNumber())) {
            setErrorResult(100029, "证件号码为空", bean);
            return bean;
        }
        identityInfo.setAppCode("POSTPHONE_CERT");
        CallbackBean<String> registerBean = registerInstitutionUser(identityInfo);
        if (registerBean.getCode() != 0) // register user
            return registerBean;
        CallbackBean<String> initBean = initSmf(identityInfo.getIdNumber(), identityInfo.getTidEx(), identityInfo.getPin());
        if (initBean.getCode() != 0) //init
            return initBean;
        CallbackBean<Integer> callbackBean = verifyPin(identityInfo.getPin());
        if (0 != callbackBean.getCode()) {
            setErrorResult(callbackBean.getCode(), callbackBean.getDesc(), bean);
            return bean;
        }

        Result result = sdk.SMF_CertDelay(ctx);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "证书延期成功");
        } catch (SmfSdkException e) {
            if (result.getErrorCode() == 1) {
                setErrorResult(100045,"证书延期已提交", bean);
            } else {
                setSdkError(100023, "证书延期修改异常", e, result, bean);
            }
        }



        return bean;
    }

    /**
     * Personal counterpart of cancelIdentity, keyed by id card and using registerPersonalUser,
     * with the same sequence and codes.
     */
    @Override
    public CallbackBean<String> cancelApply(ApplyInfo applyInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        if (StringUtil.isEmpty(applyInfo.getReserve14())) {
            setErrorResult(100029, "证书序列号为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(applyInfo.getPin())) {
            setErrorResult(100029, "PIN码为空", bean);
            return bean;
        }
        if (StringUtil.isEmpty(applyInfo.getIdCard())) {
            setErrorResult(100029, "证件号码为空", bean);
            return bean;
        }
        applyInfo.setAppCode("POSTPHONE_CERT");
        CallbackBean<String> registerBean = registerPersonalUser(applyInfo);
        String tid = applyInfo.getTid();
        if (registerBean.getCode() != 0) // register user
            return registerBean;
        CallbackBean<String> initBean = initSmf(applyInfo.getIdCard(), applyInfo.getTidEx(), applyInfo.getPin());
        if (initBean.getCode() != 0) //init
            return initBean;
        CallbackBean<Integer> callbackBean = verifyPin(applyInfo.getPin());
        if (0 != callbackBean.getCode()) {
            setErrorResult(callbackBean.getCode(), callbackBean.getDesc(), bean);
            return bean;
        }
        Result result = sdk.SMF_CertDelay(ctx);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "证书延期成功");
        } catch (SmfSdkException e) {
            if (result.getErrorCode() == 1) {
                setErrorResult(100045,"证书延期已提交", bean);
            } else {
                setSdkError(100023, "证书延期修改异常", e, result, bean);
            }
        }
        return bean;
    }

    /**
     * Replenishes an institution certificate. The serial and email are packed into reserve17 as
     * serial&email, or serial& without an email, and reserve14 is cleared. Registration, init and
     * enrolment then run with no PIN check or state check. Example: serial 01AB with no email
     * gives reserve17 01AB&.
     */
    @Override
    public CallbackBean<String> queryIdentity(IdentityInfo identityInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        SmfInitializer.sendResult(bean);
        if (bean.getCode() != 0)
            return bean;

        String uid = identityInfo.getIdNumber();
        String serialNum = identityInfo.getReserve14();
        String pin = identityInfo.getPin();
        String email = identityInfo.getEmail();
        String reserve17 = serialNum + "&";
        if (!StringUtil.isEmpty(email))
            reserve17 += email;
        identityInfo.setReserve17(reserve17);
        identityInfo.setReserve14("");
        bean = registerInstitutionUser(identityInfo);
        if (bean.getCode() != 0) // register user
            return bean;
        bean = initSmf(uid, identityInfo.getTidEx(), pin);
        if (bean.getCode() != 0) //init
            return bean;
        return requestCert(pin);
    }

    /**
     * Builds the register_user request for an institution and sends it to serverUrl with
     * SMF_AutoRegisterUser. The payload nests user_info inside biz_body, with biz_id set to the id
     * number and tid set to the caller's tid plus +001; biz_type is a one-element array.
     */
    private CallbackBean<String> registerInstitutionUser(IdentityInfo identityInfo) {
        identityInfo.getPin();
        String name = identityInfo.getName();
        String email = identityInfo.getEmail();
        String uid = identityInfo.getIdNumber();
        String appCode = identityInfo.getAppCode();
        String tid = identityInfo.getTid() + "+001";
        // isRegisterTime is true only for an exactly empty appCode (a first apply). In that case
        // absent reserve3 and reserve10 are sent as empty strings and USER_RESERVE_16 is ENT; with
        // a null or set appCode, absent fields are left out.
        boolean isRegisterTime = isEmpty(appCode);
        boolean isUpdateCert = isUpdateCert(appCode);

        Map<String, Object> mapUserInfo = new HashMap<>();
        // Both texts are prepared up front, and the one that matches the SDK outcome becomes the
        // bean's description.
        String detailedBizType = buildResultMessage("3", identityInfo.getAppCode(), email, true);
        String errorDetailedBizType = buildResultMessage("3", identityInfo.getAppCode(), email, false);
        if (!StringUtil.isEmpty(identityInfo.getPolicyCertNotAfter()))
            mapUserInfo.put("USER_POLICY_CERT_NOT_AFTER", identityInfo.getPolicyCertNotAfter());
        if (!StringUtil.isEmpty(identityInfo.getReserve17()))
            mapUserInfo.put("USER_RESERVE_17", identityInfo.getReserve17());
        if (!StringUtil.isEmpty(identityInfo.getReserve14()))
            mapUserInfo.put("USER_RESERVE_14", identityInfo.getReserve14());

        if (!StringUtil.isEmpty(appCode))
            mapUserInfo.put("USER_RESERVE_15", appCode);
        // USER_EMAIL is always present in the map, with a null value when no email is given.
        if (!StringUtil.isEmpty(email))
            mapUserInfo.put("USER_EMAIL", email);
        else
            mapUserInfo.put("USER_EMAIL", null);
        if (!StringUtil.isEmpty(name))
            mapUserInfo.put("USER_NAME", name);
        if (!StringUtil.isEmpty(identityInfo.getCertType()))
            mapUserInfo.put("CERT_TYPE", identityInfo.getCertType());
        if (!StringUtil.isEmpty(uid)) {
            // The id number fills both USER_IDNO and USER_RESERVE_9.
            mapUserInfo.put("USER_IDNO", uid);
            mapUserInfo.put("USER_RESERVE_9", uid);
        }
        if (!StringUtil.isEmpty(identityInfo.getPassword()))
            mapUserInfo.put("USER_PASSWORD", identityInfo.getPassword());

        if (!StringUtil.isEmpty(identityInfo.getReserve3()))
            mapUserInfo.put("USER_RESERVE_3", identityInfo.getReserve3());
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_3", "");
        if (!StringUtil.isEmpty(identityInfo.getReserve10()))
            mapUserInfo.put("USER_RESERVE_10", identityInfo.getReserve10());
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_10", "");
        mapUserInfo.put("USER_RESERVE_2", "CN");
        if (isEmpty(identityInfo.getAppCode()))
            mapUserInfo.put("USER_RESERVE_16", "ENT");


        Map<String, Object> body = new HashMap<>();
        body.put("user_info", mapUserInfo);
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("biz_body", body);
        mapParams.put("biz_id", uid);
        mapParams.put("tid", tid);
        String[] types = new String[1];
        types[0] = "register_user";
        mapParams.put("biz_type", types);

        // Logged through toLogJson, which drops USER_PASSWORD from a copy so the password is not
        // written to the log.
        String info = toLogJson(mapParams, mapUserInfo);
        LogUtil.log("GEMobileImpl\t机构证书用户注册信息", info);
        CallbackBean<String> bean = new CallbackBean<>();
        Result user = sdk.SMF_AutoRegisterUser(mapParams, serverUrl);
        try {
            CheckKit.checkNotOkStop(user);
            setSuccess(bean, detailedBizType);
        } catch (SmfSdkException e) {

            setSdkError(100018, errorDetailedBizType, e, user, bean);
        }
        return bean;
    }

    /**
     * Registers, initialises, then checks the state: if the sign certificate state is 0 (100027),
     * the flow stops with 已发证; otherwise requestCert enrols. getLimit's own bean is discarded.
     */
    private CallbackBean<String> applyInstitutionCert(IdentityInfo identityInfo) {
        CallbackBean<String> bean = registerInstitutionUser(identityInfo);
        String uid = identityInfo.getIdNumber();
        String pin = identityInfo.getPin();

        if (bean.getCode() != 0) // register user
            return bean;
        bean = initSmf(uid, identityInfo.getTidEx(), pin);
        if (bean.getCode() != 0) //init
            return bean;
        if (getLimit(true).getCode() == 100027) {
            CallbackBean<String> alterBean = new CallbackBean<>();
            setErrorResult(100027, "已发证", alterBean);
            return alterBean;
        }

        return requestCert(pin);

    }

    /**
     * Personal counterpart of applyInstitutionCert, with the same sequence, using
     * registerPersonalUser and the id card as uid.
     */
    private CallbackBean<String> applyPersonalCert(ApplyInfo applyInfo) {
        CallbackBean<String> bean = registerPersonalUser(applyInfo);
        String tid = applyInfo.getTidEx();
        String pin = applyInfo.getPin();
        if (bean.getCode() != 0) // register user
            return bean;
        bean = initSmf(applyInfo.getIdCard(), tid, pin);
        if (bean.getCode() != 0) //init
            return bean;
        if (getLimit(true).getCode() == 100027) {
            CallbackBean<String> alterBean = new CallbackBean<>();
            setErrorResult( 100027, "已发证", alterBean);
            return alterBean;
        }
        return requestCert(pin);
    }

    /**
     * Checks tid, userName, pin, idCard and certType in this order and reports only the first
     * empty one as 100029. A null applyInfo is reported as a missing tid.
     */
    private CallbackBean<String> checkApplyParams(ApplyInfo applyInfo) {
        CallbackBean<String> bean = new CallbackBean<>();
        String errorMsg;
        if (applyInfo == null || StringUtil.isEmpty(applyInfo.getTid())) {
            errorMsg = "tId is null";
        } else if (StringUtil.isEmpty(applyInfo.getUserName())) {
            errorMsg = "userName is null";
        } else if (StringUtil.isEmpty(applyInfo.getPin())) {
            errorMsg = "pin is null";
        } else if (StringUtil.isEmpty(applyInfo.getIdCard())) {
            errorMsg = "idCard is null";
        } else if (StringUtil.isEmpty(applyInfo.getCertType())) {
            errorMsg = "certTemplate is null";
        } else {
            return applyPersonalCert(applyInfo);
        }
        setErrorResult(100029, errorMsg, bean);
        return bean;
    }

    /**
     * Registers, initialises and enrols with no PIN check or state check. updateApply fills
     * reserve1 and clears reserve14 before calling it.
     */
    private CallbackBean<String> replenishCert(ApplyInfo applyInfo) {
        CallbackBean<String> bean = registerPersonalUser(applyInfo);
        String tid = applyInfo.getTidEx();
        String pin = applyInfo.getPin();
        if (bean.getCode() != 0) // register user
            return bean;
        bean = initSmf(applyInfo.getIdCard(), tid, pin);
        if (bean.getCode() != 0) //init
            return bean;
        return requestCert(pin);
    }

    /**
     * Builds the personal register_user request in the same way as registerInstitutionUser, but
     * from ApplyInfo fields. The presence of a group code (reserve9) switches the request and
     * texts to a position certificate.
     */
    private CallbackBean<String> registerPersonalUser(ApplyInfo applyInfo) {
        Map<String, Object> mapUserInfo = new HashMap<>();
        CallbackBean<String> bean;
        String name = applyInfo.getUserName();
        String position = applyInfo.getReserve1();
        String email = applyInfo.getEmail();
        String uid = applyInfo.getIdCard();
        String groupCode = applyInfo.getReserve9();
        String appCode = applyInfo.getAppCode();

        boolean isRegisterTime = isEmpty(appCode);
        boolean isUpdateCert = isUpdateCert(appCode);
        String tid = applyInfo.getTid() + "+001";

        if (!StringUtil.isEmpty(applyInfo.getPolicyCertNotAfter()))
            mapUserInfo.put("USER_POLICY_CERT_NOT_AFTER", applyInfo.getPolicyCertNotAfter());
        if (!StringUtil.isEmpty(applyInfo.getReserve14()))
            mapUserInfo.put("USER_RESERVE_14", applyInfo.getReserve14());
        // Unlike the institution path, USER_RESERVE_15 is always sent; an appCode that
        // StringUtil.isEmpty rejects gives ISSUE_CERT.
        String currentAppCode = "ISSUE_CERT";
        if (!StringUtil.isEmpty(applyInfo.getAppCode()))
            currentAppCode = applyInfo.getAppCode();
        mapUserInfo.put("USER_RESERVE_15", currentAppCode);
        if (!StringUtil.isEmpty(applyInfo.getReserve17()))
            mapUserInfo.put("USER_RESERVE_17", applyInfo.getReserve17());
        if (!StringUtil.isEmpty(email))
            mapUserInfo.put("USER_EMAIL", email);
        else
            mapUserInfo.put("USER_EMAIL", null);
        if (!StringUtil.isEmpty(name))
            mapUserInfo.put("USER_NAME", name);
        if (!StringUtil.isEmpty(applyInfo.getCertType()))
            mapUserInfo.put("CERT_TYPE", applyInfo.getCertType());
        if (!StringUtil.isEmpty(uid)) {
            mapUserInfo.put("USER_IDNO", uid);
        }
        // The password sent here comes from getPinCode, not getPin.
        if (!StringUtil.isEmpty(applyInfo.getPinCode()))
            mapUserInfo.put("USER_PASSWORD", applyInfo.getPinCode());

        if (!StringUtil.isEmpty(applyInfo.getReserve3()))
            mapUserInfo.put("USER_RESERVE_3", applyInfo.getReserve3());
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_3", "");
        if (!StringUtil.isEmpty(applyInfo.getReserve10()))
            mapUserInfo.put("USER_RESERVE_10", applyInfo.getReserve10());
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_10", "");
        if (!StringUtil.isEmpty(applyInfo.getReserve4()))
            mapUserInfo.put("USER_RESERVE_4", applyInfo.getReserve4());
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_4", "");
        if (!StringUtil.isEmpty(applyInfo.getReserve6()))
            mapUserInfo.put("USER_RESERVE_6", applyInfo.getReserve6());
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_6", "");
        String detailedBizType;
        String errorDetailedBizType;
        // With a group code, USER_RESERVE_9 carries it and bizType 2 selects the
        // position-certificate text. Without one, the key is put with a null value and bizType 1
        // selects the personal text.
        if (!StringUtil.isEmpty(groupCode)) {
            mapUserInfo.put("USER_RESERVE_9", groupCode);
            detailedBizType = buildResultMessage("2", applyInfo.getAppCode(), email, true);
            errorDetailedBizType = buildResultMessage("2", applyInfo.getAppCode(), email, false);
        } else {
            detailedBizType = buildResultMessage("1", applyInfo.getAppCode(), email, true);
            errorDetailedBizType = buildResultMessage("1", applyInfo.getAppCode(), email, false);
            mapUserInfo.put("USER_RESERVE_9", null);
        }

        if (!StringUtil.isEmpty(position))
            mapUserInfo.put("USER_RESERVE_1", position);
        else if (isRegisterTime)
            mapUserInfo.put("USER_RESERVE_1", "");
        // Country and user type are sent only on first registration (empty appCode), whereas the
        // institution path always sends USER_RESERVE_2.
        if (isRegisterTime) {
            mapUserInfo.put("USER_RESERVE_2", "CN");
            mapUserInfo.put("USER_RESERVE_16", "USER");
        }

        Map<String, Object> info = new HashMap<>();
        info.put("user_info", mapUserInfo);
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("biz_body", info);
        mapParams.put("biz_id", uid);
        mapParams.put("tid", tid);
        String[] strings = new String[1];
        strings[0] = "register_user";
        mapParams.put("biz_type", strings);

        if (!StringUtil.isEmpty(groupCode))
            LogUtil.log("GEMobileImpl\t个人职位证书用户注册信息", toLogJson(mapParams, mapUserInfo));
        else
            LogUtil.log("GEMobileImpl\t个人证书用户注册信息", toLogJson(mapParams, mapUserInfo));

        bean = new CallbackBean<>();
        Result user = sdk.SMF_AutoRegisterUser(mapParams, serverUrl);

        try {
            CheckKit.checkNotOkStop(user);
            setSuccess(bean, detailedBizType);
        } catch (SmfSdkException e) {
            setSdkError(100018, errorDetailedBizType, e, user, bean);
        }
        return bean;
    }

    /**
     * Uses the constant as the receiver of equals, so a null appcode simply returns false.
     */
    private boolean isUpdateCert(String appcode) {
        return "UPDATE_CERT".equals(appcode);
    }

    /**
     * Builds a log-only copy of the request: a shallow copy of user_info without USER_PASSWORD,
     * wrapped in a new biz_body. The map sent to the SDK keeps the password.
     */
    private String toLogJson(Map<String, Object> mapParams, Map<String, Object> mapUserInfo) {
        Map<String, Object> logUserInfo = new HashMap<>(mapUserInfo);
        logUserInfo.remove("USER_PASSWORD");
        Map<String, Object> logBody = new HashMap<>();
        logBody.put("user_info", logUserInfo);
        Map<String, Object> logParams = new HashMap<>(mapParams);
        logParams.put("biz_body", logBody);
        return new Gson().toJson(logParams);
    }

    /**
     * Verifies the PIN under ctx with a lockout: PinCountUtil may fill the bean and stop before
     * the SDK is called. A success resets the count, and a failure records it.
     */
    @Override
    public CallbackBean<Integer> verifyPin(String pin) {
        CallbackBean<Integer> bean = new CallbackBean<>();
        if (!checkInitialized(bean))
            return bean;
        if(PinCountUtil.isPinLocked(this,bean))
            return bean;
        Result<Integer> result = sdk.SMF_VerifyPin(ctx, pin);
        try {
            CheckKit.checkNotOkStop(result);
            setSuccess(bean, "PIN码验证成功");
            PinCountUtil.resetPinCount(this);
        } catch (SmfSdkException e) {
            PinCountUtil.recordPinError(this,bean);
            // bean.getDesc() is read after recordPinError, so the text it wrote is what
            // setSdkError applies in the cases that use the supplied description.
            setSdkError(100009, bean.getDesc(), e, result, bean);
        }
        return bean;
    }

    /**
     * Matches only the empty string, so a null appCode counts as not empty.
     */
    private boolean isEmpty(String appCode) {
        return "".equals(appCode);
    }

    /**
     * Sets a separate description and detail; setErrorResult below repeats the description as the
     * detail.
     */
    private void setErrorMessage(long code, String desc, String descDetail, CallbackBean bean) {
        bean.setCode(code);
        bean.setDesc(desc);
        bean.setDescDetail(descDetail);
    }

    private void setErrorResult(long code, String desc, CallbackBean bean) {
        bean.setCode(code);
        bean.setDesc(desc);
        bean.setDescDetail(desc);
    }

    /**
     * Sets only code 0 and the description; descDetail and data are left as they are, so callers
     * set data separately.
     */
    private void setSuccess(CallbackBean bean, String desc) {
        bean.setCode(0);
        bean.setDesc(desc);
    }

    /**
     * The detail is the exception message, or the exception's simple class name when the message
     * is empty.
     */
    private void setException(long code, String desc, Exception e, CallbackBean bean) {
        bean.setCode(code);
        bean.setDesc(desc);
        bean.setDescDetail(StringUtil.isEmpty(e.getMessage()) ? e.getClass().getSimpleName() : e.getMessage());
    }

    /**
     * Maps a failed SDK Result, starting from the Result's error code as code and the exception
     * message as detail. SMF_NO_LOCAL_CERT_FOUND becomes 1000057 with no description set here, and
     * code 167772196 keeps its code but takes the caller's description. Code -1 is replaced by the
     * caller's defaultCode and description, and any other code keeps the SDK's own message.
     * Example: error -1 in changePin yields 100010 with PIN码修改失败.
     */
    private void setSdkError(long defaultCode, String desc, SmfSdkException e, Result result, CallbackBean bean) {
        LogUtil.log(e.getMessage());
        bean.setDescDetail(e.getMessage());
        bean.setCode(result.getErrorCode());
        if (result.getErrorCode() == SmfError.SMF_NO_LOCAL_CERT_FOUND.getId())
            bean.setCode(1000057);
        else if (result.getErrorCode() == 167772196L) {
            bean.setDesc(desc);
        } else if (result.getErrorCode() == -1) {
            bean.setCode(defaultCode);
            bean.setDesc(desc);
        } else {
            bean.setDesc(result.getMessage());
        }

        // Both the raw Result and the final bean are logged as JSON after the mapping.
        LogUtil.log("错误Result=" + JsonUtil.toJson(result));
        LogUtil.log("错误CallBackBean=" + JsonUtil.toJson(bean));
    }


}
