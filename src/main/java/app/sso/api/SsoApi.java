/*
 * Exposes the SSO operations as blocking calls that each return an ApiResult instead of a raw HTTP
 * body. Every method follows one shape: it asks the SsoClient singleton for a ResponseBody, reads
 * the whole body into the result's message, logs the arguments and result through ServiceLogger,
 * and maps local failures onto codes, -6160 when reading the body fails and -6150 when the client
 * hands back no body. The client call sits outside each try block, so exceptions thrown inside
 * SsoClient, such as a null argument or a non-200/201 status, reach the caller. No state is kept
 * beyond the singleton.
 */
package app.sso.api;

import android.util.Log;

import app.log.MethodParams;
import app.log.ServiceLogger;
import app.sso.model.ApiResult;

import com.zentafen.kiamsso_sdk.exception.BadParamException;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 接口调用
 */
public class SsoApi {

    /**
     * Holder idiom: the JVM initialises INSTANCE only when getInstance first touches this class,
     * and class initialisation is thread-safe, so no locking is needed.
     */
    private static class InstanceHolder {

        private static final SsoApi INSTANCE = new SsoApi();
    }

    public static SsoApi getInstance() {

        return SsoApi.InstanceHolder.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SsoApi() {
    }

    /**
     * 根据 tgt 查询
     * @throws BadParamException
     */
    @MethodParams({"tgt"})
    public ApiResult queryTicket(String tgt) throws BadParamException{
        // postHasPin throws BadParamException for a null tgt before any request is made, which is
        // why this method declares it.
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().postHasPin(tgt);

        if (resBody != null) {
            try {
                // OkHttp's string() reads the body to the end and closes it, so it can be read
                // only once; the text goes to setMessage as is, leaving parsing of the server's
                // reply to the caller.
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure the message stays unset and -6160 marks the result; the
                // logging call below still runs, so the failed result is logged too.
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(tgt,result);
        } else {
            // -6150 marks a null body from the client; nothing is logged on this branch.
            result.setCode(-6150);
        }

        return result;
    }

    /**
     * 登录
     */
    @MethodParams({"type", "username", "password"})
    public ApiResult login(String type, String username, String password) {

        // The password is passed as given; SsoClient.postEncryptedPair rejects any null argument
        // and runs the password through HashUtils.sha1Hex before building the request.
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().postEncryptedPair(type, username, password);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            // ServiceLogger receives the raw arguments in parameter order, followed by the result.
            ServiceLogger.logServiceCall(type, username, password, result);
        } else {
            result.setCode(-6150);
        }

        return result;
    }


    /**
     * SsoClient.authorizeWithUrl rejects null arguments and URLs that fail UrlUtil.isValid, and
     * sends only the part of the URL after the host, so a bad URL surfaces as a thrown
     * BadUrlException rather than as an error code in the result.
     */
    @MethodParams({"appID", "appKey", "tgt", "coderStr"})
    public ApiResult authorize(String appID, String appkey, String coder, String url) {

        ApiResult result = new ApiResult();
        ResponseBody resBody
                = SsoClient.getInstance().authorizeWithUrl(appID, appkey, coder, url);


        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(appID, appkey, url, coder, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }

    /**
     * 修改密码
     */
    @MethodParams({"username", "oldPassword", "newPassword"})
    public ApiResult changePassword(String uniqueID, String oPassword, String nPassword) {
        // Both the old and the new password are hashed in SsoClient.loginEncrypted before being
        // sent; the call goes through the Gson-converted service.
        ApiResult result = new ApiResult();
        ResponseBody resBody
                = SsoClient.getInstance().loginEncrypted(uniqueID, oPassword, nPassword);
        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(uniqueID, oPassword, nPassword, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }


    /**
     * 获取app信息
     */
    @MethodParams({})
    public ApiResult getAppInfo() {
        // Takes no input, so there is no argument check; failures are the exceptions from
        // SsoClient's response handling plus the two local codes.
        ApiResult result = new ApiResult();
        ResponseBody resBody
                = SsoClient.getInstance().fetchAppInfo();
        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }

    @MethodParams({})
    public ApiResult getSession() {
        // Fetches the work status through getDefaultInfo; like getAppInfo it logs only the result.
        ApiResult result = new ApiResult();
        ResponseBody resBody
                = SsoClient.getInstance().getDefaultInfo();
        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }

    public ApiResult sendRequest(Map<String, String> parameters) {
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().postForm(parameters);
        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
        } else {
            result.setCode(-6150);
        }
        return result;
    }


    @MethodParams({"appID", "appKey", "sessionId", "signature"})
    public ApiResult validateSignature(String appID, String appKey, String sessionId, String signature) {
        // appID, appKey and sessionId must be non-null, but signature is not checked; SsoClient
        // wraps it in a JSON object with a single signature field before sending.
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().loginWithSignature(appID, appKey, sessionId, signature);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(appID, appKey, sessionId, signature, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }


    @MethodParams({"tgt", "service"})
    public ApiResult getServiceTicket(String tgt, String service) {
        // Requests a service ticket for the given service URL from a TGT; both values must be
        // non-null.
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().postPlain(tgt, service);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(tgt, service, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }


    @MethodParams({"username"})
    public ApiResult getUserInfo(String token) {
        // The token goes to checkUserActive on the Gson-converted service after a null check.
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().queryByTgt(token);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(token, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }


    @MethodParams({"uid", "B64Data"})
    public ApiResult uploadFace(String guid, String encodedImageData) {
        // SsoClient.postPair performs no null check, unlike most calls here, and the full encoded
        // image is passed to ServiceLogger.
        ApiResult result = new ApiResult();

        ResponseBody resBody
                = SsoClient.getInstance().postPair(guid, encodedImageData);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(guid, encodedImageData, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }

    /**
     * 验证pin标识
     */
    @MethodParams({"username"})
    public ApiResult verifyHasPinCode(String username) {

        ApiResult result = new ApiResult();
        Log.e("pmhasPinServer","接口名：ApiService-verifyHasPinCode  手机号："+username);
        ResponseBody resBody
                = SsoClient.getInstance().postVerifyPinCode(username);

        if (resBody != null) {
            try {
                // The body is read once into a local so the same text can be both logged and
                // stored; a second string() call would fail because the first one consumes the
                // body.
                String response = resBody.string();
                Log.e("pmhasPinServer","接口名：ApiService-verifyHasPinCode  手机号："+username+"，响应："+response);
                result.setMessage(response);

            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(username, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }

    /**
     * 手机号登录
     */
    @MethodParams({"mobile", "password"})
    public ApiResult loginByMobile(String mobile, String password) {

        ApiResult result = new ApiResult();
        // The password is hashed in SsoClient.postMobileLogin before the activateUser request;
        // both arguments must be non-null.
        ResponseBody resBody
                = SsoClient.getInstance().postMobileLogin(mobile, password);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(mobile, password, result);
        } else {
            result.setCode(-6150);
        }

        return result;
    }

    /**
     * 人脸注册
     */
    @MethodParams({"uid", "b64FaceData"})
    public ApiResult enrollFace(String uniqueID, String b64FaceData) {

        ApiResult result = new ApiResult();
        // Like uploadFace, this path has no null check before the request.
        ResponseBody resBody
                = SsoClient.getInstance().postFace(uniqueID, b64FaceData);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(uniqueID, b64FaceData, result);
        } else {
            result.setCode(-6150);
        }
        return result;
    }

    /**
     * 验证pin码
     */
    @MethodParams({"username","pin"})
    public ApiResult checkPin(String username, String oldPin) {

        ApiResult result = new ApiResult();
        // The PIN is not sent as entered: SsoClient derives the value from both username and PIN
        // through HashUtils.encryptToHex.
        ResponseBody resBody
                = SsoClient.getInstance().postPin(username, oldPin);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(username, oldPin, result);
        } else {
            result.setCode(-6150);
        }

        return result;
    }

    /**
     * 修改pin码
     */
    @MethodParams({"username","pin"})
    public ApiResult updatePin(String username, String newPin) {

        ApiResult result = new ApiResult();

        // Uses the same username-plus-PIN derivation as checkPin before calling bindPin.
        ResponseBody resBody
                = SsoClient.getInstance().postUpdatePin(username, newPin);

        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(username, newPin, result);
        } else {
            result.setCode(-6150);
        }

        return result;
    }

    /**
     * 修改密码(未登录)
     */
    @MethodParams({"username","newPassword","validateCode"})
    public ApiResult resetPassword(String username, String newPwd, String msgCode) {

        ApiResult result = new ApiResult();
        // Only the new password is hashed in SsoClient; the validation code is sent as entered,
        // and all three values must be non-null.
        ResponseBody resBody
                = SsoClient.getInstance().postResetPassword(username, newPwd, msgCode);
        if (resBody != null) {
            try {
                result.setMessage(resBody
                        .string());
            } catch (IOException e) {
                e.printStackTrace();
                result.setCode(-6160);
            }
            ServiceLogger.logServiceCall(username, newPwd, msgCode, result);
        } else {
            result.setCode(-6150);
        }

        return result;
    }
}
