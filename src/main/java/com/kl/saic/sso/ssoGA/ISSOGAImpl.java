/*
 * Client side of a single sign-on flow that works with a device certificate, a QR login channel
 * and an SMS code channel, with results returned as Result objects. State lives in static fields
 * shared by every instance: SSO_init stores the server address and SSO_SetCertContext stores the
 * certificate context and creates the ISMFImpl. QR_login, QR_verify, SSO_getST and SSO_getTGT
 * refuse to run until the context is set. SSO_getST and SSO_getTGT also need the address. QR_login
 * and SSO_getTGT verify the PIN and sign a value, then send the signature to the server. The SMS
 * calls and QR_resolverData check neither, so they run with whatever address is present.
 */
package com.kl.saic.sso.ssoGA;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.kl.saic.SmfSdkFactory;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.constant.SmfError;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.kit.StringKit;
import com.kl.saic.util.LogSaicSdk;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import kl.sso.sdk.bean.QR.QRCodeBean;
import kl.sso.sdk.bean.QR.QrCodeResponseBean;
import kl.sso.sdk.beanGA.ResponseSTBean;
import kl.sso.sdk.util.ApiUtil;
import kl.sso.sdk.util.QrApiUtil;

public class ISSOGAImpl implements ISSOInterface {

    /**
     * All four fields are static, so every instance from SSOGASdkFactory reads and writes the same
     * context, address and Android context.
     */
    private static ISMFImpl ismf;
    private static SMFCtx smfCtx;
    private static String url;
    private static Context mContext;

    public ISSOGAImpl(Context context) {
        // Assigns the shared static field, so each new instance replaces the Context used by every
        // existing instance.
        this.mContext = context;
    }

    @Override
    public Result<Boolean> QR_login(String qrInfo, String pin) {
        Result<Boolean> result = new Result<>();
        if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        // 验证pin码
        try {
            // The PIN is checked through the SDK from SmfSdkFactory rather than the stored ismf.
            // Any exception from here to the end of the try goes to the catch, which sets
            // SMF_FAILED and stores the stack trace in the result detail.
            Result smfPinResult = SmfSdkFactory.getSdk(mContext, false).SMF_VerifyPin(smfCtx, pin);
            CheckKit.checkNotOkStop(smfPinResult);
            //解码二维码
            String qrInfoStr = new String(Base64.decode(qrInfo, Base64.DEFAULT));
            Gson gson = new Gson();
            QRCodeBean qrCodeBean = gson.fromJson(qrInfoStr, QRCodeBean.class);
            String random = qrCodeBean.getRandom();
            //签名得到signature
            Result signResult = SmfSdkFactory.getSdk(mContext, false).SMF_SignMessage(smfCtx, true, random.getBytes());
            CheckKit.checkNotOkStop(signResult);
            // The signature comes back as a boxed Byte array and is turned into the string the
            // login request carries.
            String signature = new String(StringKit.translateByteArrayRev((Byte[]) signResult.getObjectArray()));
            QrCodeResponseBean responseBean = QrApiUtil.QRCodeLogin(url, signature);
            result.setMessage(responseBean.getMessage());
            // The object is true only for server code "0". The error code is the server code
            // itself as an int, so "0" gives 0.
            result.setObject("0".equals(responseBean.getCode()));
            result.setErrorCode(Integer.parseInt(responseBean.getCode()));
        } catch (Exception e) {
            logErr(e, "SSO_SMS_Apply failed.", result);
        }
        return result;
    }

    @Override
    public Result<String> QR_resolverData(String qrInfo, int param) {
        Result<String> result = new Result<>();
        // There is no context check and no try block, so invalid Base64 or JSON ends in an
        // exception thrown to the caller.
        String qrInfoStr = new String(Base64.decode(qrInfo, Base64.DEFAULT));
        Gson gson = new Gson();
        QRCodeBean qrCodeBean = gson.fromJson(qrInfoStr, QRCodeBean.class);
        String object = "";
        // param is matched by id: 0 gives the system name, 1 gives the URL and 2 gives the random
        // value. Any other value becomes BAD_TYPE, which no case handles, so the result holds ""
        // while still reporting SMF_OK.
        switch (QRInfoType.valueof(param)) {
            case QR_SYS_NAME:
                object = qrCodeBean.getSysName();
                break;
            case QR_SYS_URL:
                object = qrCodeBean.getSysUrl();
                break;
            case QR_SERIAL_NUMBER:
                object = qrCodeBean.getRandom();
                break;
        }
        result.setObject(object);
        result.setErrorCode(SmfError.SMF_OK.getId());
        return result;
    }

    @Override
    public Result<Boolean> QR_verify(String qr) {
        Result<Boolean> result = new Result<>();
        if (!CheckKit.validSmfCtx(smfCtx) || ismf == null) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        try {
            QrCodeResponseBean responseBean = QrApiUtil.QRCodeVerify(url, qr);
            // Boolean.parseBoolean is true only for "true" in any letter case. Null or any other
            // data gives false.
            result.setObject(Boolean.parseBoolean(responseBean.getData()));
            result.setMessage(responseBean.getMessage());
            String code = responseBean.getCode();
            // Both "10002" and "0" count as success. Every other code, including null, becomes
            // SSO_JW_SSO_SERVER_ERROR.
            SmfError smfError = ("10002".equals(code) || "0".equals(code)) ? SmfError.SMF_OK : SmfError.SSO_JW_SSO_SERVER_ERROR;
            result.setErrorCode(smfError.getId());
        } catch (IOException e) {
            logErr(e, "SSO_SMS_Apply failed.", result);
        }
        return result;
    }

    @Override
    public Result<String> SSO_SMS_Apply(String mobile) {
        Result<String> result = new Result<>();
        try {
            QrCodeResponseBean responseBean = QrApiUtil.QRGetMobileCode(url, mobile);
            result.setObject(responseBean.getData());
            result.setMessage(responseBean.getMessage());
            String code = responseBean.getCode();
            // "2000" means success. Otherwise the server's own code is passed through as the error
            // code, for example "4001" gives 4001. A null or empty code falls back to
            // SMF_ERROR_SSO.
            if ("2000".equals(code)) {
                result.setErrorCode(SmfError.SMF_OK.getId());
            } else {
                int errorCode = SmfError.SMF_ERROR_SSO.getId();
                if (!TextUtils.isEmpty(code)) {
                    errorCode = Integer.parseInt(code);
                }
                result.setErrorCode(errorCode);
            }
        } catch (IOException e) {
            logErr(e, "SSO_SMS_Apply failed.", result);
        }
        return result;
    }

    @Override
    public Result<String> SSO_SMS_Auth(String mobile, String code) {
        Result<String> result = new Result<>();
        try {
            QrCodeResponseBean responseBean = QrApiUtil.QRVerifyMobileCode(url, mobile, code);
            result.setObject(responseBean.getData());
            result.setMessage(responseBean.getMessage());
            String responseCode = responseBean.getCode();
            // Same code mapping as SSO_SMS_Apply: "2000" becomes SMF_OK, a non-empty code is
            // passed through as an int, and an empty code becomes SMF_ERROR_SSO.
            if ("2000".equals(responseCode)) {
                result.setErrorCode(SmfError.SMF_OK.getId());
            } else {
                int errorCode = SmfError.SMF_ERROR_SSO.getId();
                if (!TextUtils.isEmpty(responseCode)) {
                    errorCode = Integer.parseInt(responseCode);
                }
                result.setErrorCode(errorCode);
            }
        } catch (IOException e) {
            logErr(e, "SSO_SMS_Apply failed.", result);
        }
        return result;
    }

    @Override
    public Result<Boolean> SSO_SetCertContext(SMFCtx _smfCtx) {
        Result<Boolean> result = new Result<>();
        // An invalid context returns early and leaves any earlier stored context in place.
        if (!CheckKit.validSmfCtx(_smfCtx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        smfCtx = _smfCtx;
        // The ISMFImpl is created once and reused by later calls, including after the context is
        // replaced.
        if (ismf == null) {
            ismf = new ISMFImpl();
        }
        result.setObject(true);
        return result;
    }

    @Override
    public Result<String> SSO_getST(String st, AppInfoBundle appInfoBundle) {
        Result<String> result;
        result = new Result<>();
        String object;
        if (!CheckKit.validSmfCtx(smfCtx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (StringUtils.isEmpty(url)) {
            Result.setResult(result, SmfError.SMF_ERROR_SERVER);
            return result;
        }
        try {
            // The bundle's fields go out in the order message ID, st, app ID, app name. The whole
            // response bean is returned as a JSON string.
            ResponseSTBean STGA = ApiUtil.INST.GetSTGA(url, appInfoBundle.getMessgeID(), st, appInfoBundle.getAppID(), appInfoBundle.getAppName());
            Gson gson = new Gson();
            object = gson.toJson(STGA);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (Exception e) {
            result.setErrorCode(SmfError.SMF_ERROR_SSO.getId());
            // The cause's message is preferred when the exception wraps another one. The returned
            // object is then "".
            result.setMessage(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
            object = "";
        }

        result.setObject(object);
        return result;
    }

    @Override
    public Result<String> SSO_getTGT(int type, LoginBundle param, String pin) {
        Result<String> result;
        result = new Result<>();

        if (!CheckKit.validSmfCtx(smfCtx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (StringUtils.isEmpty(url)) {
            Result.setResult(result, SmfError.SMF_ERROR_SERVER);
            return result;
        }
        String tgt = "";
        try {
            // Only PKCS7 does any work. Any other type, including BAD_TYPE for unknown ids, skips
            // the switch and returns an empty TGT with SMF_OK.
            SSOLoginType ssoType = SSOLoginType.valueof(type);
            switch (ssoType) {
                case PKCS7:
                    Result smfPinResult = ismf.SMF_VerifyPin(smfCtx,pin);
                    CheckKit.checkNotOkStop(smfPinResult);
                    // The signed value is the current time in whole seconds as a decimal string.
                    // For example, a clock reading of 1,234,567 ms gives "1234".
                    String time = String.valueOf(System.currentTimeMillis() / 1000);
                    Result smfSignResult = ismf.SMF_SignMessage(smfCtx,true,time.getBytes());
                    CheckKit.checkNotOkStop(smfSignResult);
                    String signature = new String(StringKit.translateByteArrayRev((Byte[]) smfSignResult.getObjectArray()));
                    tgt =ApiUtil.INST.getInitGA(url, SSOLoginType.PKCS7.getTyep_key(), signature);
                    break;
            }
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (Exception e) {
            result.setErrorCode(SmfError.SMF_ERROR_SSO.getId());
            result.setMessage(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
        result.setObject(tgt);
        return result;
    }

    @Override
    public Result<Boolean> SSO_init(String url) {
        Result<Boolean> result = new Result<>();
        if (!StringUtils.isEmpty(url)) {
            this.url = "http://" + url;
            return result;
        }
        Result.setResult(result, SmfError.SMF_ERROR_SERVER);
        return result;
    }

    protected String getStringFromThrow(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        // The stack trace text is wrapped in CRLF line breaks before and after.
        String detail = "\r\n" + sw.toString() + "\r\n";
        return detail;
    }

    protected void logErr(Throwable t, String errMsg, Result<?> result) {
        t.printStackTrace();
        LogSaicSdk.e(errMsg, t);
        String detail = getStringFromThrow(t);
        result.setDetail(detail);
        // Runs last, so SMF_FAILED and errMsg replace any error code or message the caller set
        // earlier in its try block.
        logErrStr(errMsg, result);
    }

    protected void logErrStr(String errMsg, Result<?> result) {
        result.setMessage(errMsg);
        result.setErrorCode(SmfError.SMF_FAILED.getId());
    }

}
