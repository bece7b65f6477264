/*
 * Builds and caches Retrofit service proxies over one shared OkHttp configuration and wraps each
 * SSO endpoint in a method that checks arguments, prepares hashed or reshaped values and runs the
 * call synchronously. Endpoint methods pick either the Gson-converted or the scalar-converted
 * service, both obtained through createService, and hand the resulting Call to filterResponseBody,
 * which turns network errors, non-200/201 statuses and empty bodies into SSOApiException and
 * otherwise returns the raw ResponseBody. downloadPolicy bypasses Retrofit but reuses the same
 * builder, so it gets the same timeouts and interceptors. Lombok's @SneakyThrows lets checked
 * exceptions leave without being declared.
 */
package app.sso.api;

import android.util.Log;

import app.config.Constants;
import app.logger.LiteSdkLog;

import app.sso.interceptor.proxy.DispatchHandler;
import app.util.HashUtils;
import app.util.UrlUtil;

import com.google.gson.JsonObject;
import com.zentafen.kiamsso_sdk.exception.BadParamException;
import com.zentafen.kiamsso_sdk.exception.BadUrlException;
import com.zentafen.kiamsso_sdk.exception.SSOApiException;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.SocketException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 接口调用客户端
 */
public class SsoClient
{

    /**
     * 域名
     */
    private static final String BASE_URL = Constants.sharedKey != null ? Constants.sharedKey : System.getProperty("app.server.url");

    /**
     * Shared builder: every service and the policy download call build() on it, so each gets its
     * own OkHttpClient with identical timeouts and interceptors; it is configured in the static
     * block, before any service can be created.
     */
    private static OkHttpClient.Builder okHttpBuilder;

    /**
     * Retrofit proxies keyed by converter factory class name, so each converter type is set up
     * once and reused.
     */
    private static Map<String, SsoService> serviceCache;

    static
    {
        //创建OkHttpClient.Builder对象
        okHttpBuilder = new OkHttpClient.Builder();
        // Two minutes each for connect, write and read. The interceptors below run in the order
        // added, so LoggingInterceptor rewrites the request before HttpLoggingInterceptor prints
        // it at BODY level through PinRedactingLogger.
        okHttpBuilder.connectTimeout(2,TimeUnit.MINUTES);
        okHttpBuilder.writeTimeout(2, TimeUnit.MINUTES);
        okHttpBuilder.readTimeout(2, TimeUnit.MINUTES);
        //logger
        okHttpBuilder.addInterceptor(new LoggingInterceptor());

        //新增日志拦截器
        //构建HttpLoggingInterceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new PinRedactingLogger());
        //设置日志打印等级
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //新增OkHttpClient拦截器
        okHttpBuilder.addInterceptor(loggingInterceptor);
        serviceCache = new Hashtable<>();
    }

    /**
     * Private; all state is static, and getInstance returns the single holder-created instance.
     */
    private SsoClient()
    {

    }

    public static SsoClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final SsoClient INSTANCE = new SsoClient();
    }

    /**
     * Returns the cached proxy for this converter type, or builds one: a Retrofit instance on
     * BASE_URL with a fresh OkHttpClient from the shared builder, then a java.lang.reflect.Proxy
     * that routes every SsoService method through a DispatchHandler wrapping the Retrofit
     * implementation.
     */
    private static SsoService createService(Converter.Factory adapterFactory){
        String key = adapterFactory.getClass().getName();

        if (serviceCache.containsKey(key)) {
            return serviceCache.get(key);
        }

        // Retrofit's baseUrl throws if BASE_URL is null, unparseable or does not end in /, so such
        // a value fails on the first service request rather than when the class loads.
        Retrofit.Builder builder = new Retrofit.Builder();
        //baseUrl
        builder.baseUrl(BASE_URL);
        //okHttpClient
        builder.client(okHttpBuilder.build());
        //converter factory
        builder.addConverterFactory(adapterFactory);

        Retrofit retrofitClient = builder.build();

        //创建访问API的请求
        final SsoService service = retrofitClient.create(SsoService.class);

        SsoService proxyServiceImpl =
                (SsoService) Proxy.newProxyInstance(SsoService.class.getClassLoader(),
                        new Class<?>[] { SsoService.class },
                        new DispatchHandler(service));

        // Cached after creation, so later calls skip Retrofit setup; since the key is the class
        // name, two factory instances of the same class share one proxy.
        serviceCache.put(key, proxyServiceImpl);

        return proxyServiceImpl;
    }

    /**
     * 从 URL 下载 policy 文本（不经 retrofit 代理，直接走 okhttp）
     *
     * @param policyURL  完整的 policy URL
     * @return policy 文本，失败返回 null
     * @throws com.zentafen.kiamsso_sdk.exception.SSOApiException
     */
    public static String downloadPolicy(String policyURL) throws SSOApiException {
        try {
            // Uses the full URL given, not BASE_URL; a malformed URL raises MalformedURLException,
            // which is an IOException and so becomes SSOApiException -1.
            URL url = new URL(policyURL);
            OkHttpClient mHttpClient = okHttpBuilder.build();
            Request request = new Request.Builder().get().url(url).build();
            Response response = mHttpClient.newCall(request).execute();
            int code = response.code();
            // Only 200 and 201 count as success, as in isSuccessCode; any other status is logged
            // and null is returned rather than thrown, so callers must handle null.
            if (code == 200 || code == 201) {
                return response.body().string();
            }
            LiteSdkLog.error("Download policy from GateWay http failed,code=" + response.code()
                    + ",body=" + response.body());
            return null;
        } catch (IOException e) {
            // A SocketException gets code -11; every other I/O error, including a timeout, gets
            // -1.
            if (e instanceof SocketException) {
                throw new SSOApiException("-11", e);
            }
            throw new SSOApiException("-1", e);
        }
    }

    /**
     * 执行请求并返回响应体，非 200/201 时抛出 SSOApiException
     */
    @SneakyThrows
    private ResponseBody filterResponseBody(final Call<ResponseBody> call) {
        Log.e("pmhasPinServer","start 接口名：ApiServiceBase-verifyHasPinCode-filterResponseBody call.hashCode():"+call.hashCode());

        retrofit2.Response<ResponseBody> response;
        try {
            response = call.execute();
        } catch (IOException ex) {
            Log.e("pmhasPinServer","start 接口名：ApiServiceBase-verifyHasPinCode-filterResponseBody  IOException" );
            // Socket-level failures get -11 and other I/O failures -1, the same split as
            // downloadPolicy.
            if (ex instanceof SocketException) {
                throw new SSOApiException("-11", ex);
            }
            throw new SSOApiException("-1", ex);
        }catch (Exception ex){
            Log.e("pmhasPinServer","start 接口名：ApiServiceBase-verifyHasPinCode-filterResponseBody  Exception  :"+ex.getMessage()+","+ex.getCause());
            response = null;
        }
        if (null == response) {
            Log.e("pmhasPinServer","start 接口名：ApiServiceBase-verifyHasPinCode-filterResponseBody  null == response");
            throw new SSOApiException("-1","网络连接错误");
        }

        Log.e("pmhasPinServer","start 接口名：ApiServiceBase-verifyHasPinCode-filterResponseBody "+response.code());

        // On an error status Retrofit leaves body() null and puts the payload in errorBody(); its
        // text becomes the exception message and the status, e.g. 404, becomes the exception code
        // "404".
        if (!isSuccessCode(response.code())) {//如果服务器返回错误的编码(400,404,500等) 则从error流中读取异常信息
            ResponseBody errorBody = response.errorBody();
            String errorString = null;
            if(errorBody != null){
                try {
                    errorString = errorBody.string();
                } catch (IOException e) {
                    throw new SSOApiException("-1", e);
                }
                if(null == errorString){
                    errorString = "未知网络错误";
                }
            }else{
                errorString = "未知网络错误";
            }

            throw new SSOApiException(String.valueOf(response.code()), errorString);
        }

        ResponseBody result = response.body();
        // A success status with no body is also turned into an exception, so this method either
        // throws or returns a non-null body.
        if (null == result) {
            throw new SSOApiException("空的body, response.body()");
        }
        return result;
    }

    /**
     * Only 200 and 201 pass; any other 2xx status such as 204 is treated as an error.
     */
    private boolean isSuccessCode(int code) {
        boolean successCode = false;
        if (code == 200) {
            successCode = true;
        }
        if (code == 201) {
            successCode = true;
        }
        return successCode;
    }

    /**
     * 默认接口服务
     */
    private static SsoService getDefaultService() {
        // Gson converter variant; createService caches it, so Retrofit setup happens once for it.
        return createService(retrofit2.converter.gson.GsonConverterFactory.create());
    }

    /**
     * 返回String的接口服务
     */
    private SsoService getScalarService() {
        // Scalars converter variant, cached separately because its factory class differs.
        return createService(ScalarsConverterFactory.create());
    }

    @SneakyThrows
    public ResponseBody  postPlain(String tgt, String serviceUrl) {

        // Both the TGT and the service URL are required; a null throws BadParamException, which
        // @SneakyThrows lets out without a throws clause.
        if (null == tgt || null == serviceUrl) {
            throw new BadParamException();
        }

        return filterResponseBody(getScalarService().grantServiceTicket(tgt, serviceUrl));
    }

    @SneakyThrows
    public ResponseBody  loginEncrypted(String username, String oldPassword,
                                            String newPassword) {

        if (null == username || null == oldPassword || null == newPassword) {
            throw new BadParamException();
        }
        // Both passwords go through HashUtils.sha1Hex, so the server receives the resulting hex
        // strings; the trailing true is passed to SsoService.changePassword as is.
        String old = HashUtils.sha1Hex(oldPassword);
        String n_pwd = HashUtils.sha1Hex(newPassword);
        return filterResponseBody(getDefaultService().changePassword(username, old, n_pwd, true));
    }


    @SneakyThrows
    public ResponseBody loginWithSignature(String appID, String appKey, String sessionId,
                                                 String signature) {

        if (null == appID || null == appKey || null == sessionId) {
            throw new BadParamException();
        }

        JsonObject jsonObject = new JsonObject();
        // signature is not null-checked; Gson writes a null value as JSON null, giving
        // {"signature":null}, and the JSON text is sent through the scalar service as a string.
        jsonObject.addProperty("signature", signature);

        return filterResponseBody(getScalarService().loginByQrcode(appID, appKey, sessionId,
                jsonObject.toString()));
    }

    @SneakyThrows
    public ResponseBody postForm(Map<String, String> params)  {

        if (null == params) {
            throw new BadParamException();
        }
        return filterResponseBody(getScalarService().createTicket(params));
    }

    public ResponseBody getDefaultInfo() {
        return filterResponseBody(getDefaultService().getWorkStatus());
    }

    @SneakyThrows
    public ResponseBody queryByTgt(String token)  {

        if (null == token) {
            throw new BadParamException();
        }

        return filterResponseBody(getDefaultService().checkUserActive(token));
    }

    /**
     * No null check here, unlike most endpoints.
     */
    public ResponseBody postPair(String guid, String encodedImageData) {
        return filterResponseBody(getDefaultService().verifyFace(guid, encodedImageData));
    }

    @SneakyThrows
    public ResponseBody postEncryptedPair(String type, String username, String password) {
        if (null == type || null == username || null == password) {
            throw new BadParamException();
        }
        String pwdHash = HashUtils.sha1Hex(password);
        return filterResponseBody(getDefaultService().loginWithMfa(type, username, pwdHash, true));
    }



    @SneakyThrows
    public ResponseBody authorizeWithUrl(String appID, String appKey, String coderId,String httpUrl) {
        String path = "";

        if (null == appID || null == appKey || null == coderId||null == httpUrl) {
            throw new BadParamException();
        }

        if(!UrlUtil.isValid(httpUrl))
        {
            throw new BadUrlException();
        }

        try {
            String[] urls = httpUrl.split("//");
            String[] hostName = urls[1].split("/");
            path = "/"+ httpUrl.substring((urls[0]+"//"+hostName[0]+"/").length());
        } catch (Exception e) {
            e.printStackTrace();
            throw new BadUrlException();
        }

        return filterResponseBody(getDefaultService().fetchByUrl(appID, appKey,
                coderId, path));
    }



    public ResponseBody  fetchAppInfo() {
        return filterResponseBody(getDefaultService().getSystemInfo());
    }


    public ResponseBody postHasPin(String tgt) throws BadParamException{
        if(tgt == null){
            throw new BadParamException();
        }
        // Declares BadParamException instead of using @SneakyThrows; the SSOApiException from
        // filterResponseBody still leaves undeclared.
        return filterResponseBody(getDefaultService().deleteTicket(tgt));
    }

    @SneakyThrows
    public ResponseBody postPin(String username, String pin) {
        if(null == username || null == pin){
            throw new BadParamException();
        }
        // The value sent in place of the PIN is derived from both username and PIN by
        // HashUtils.encryptToHex; postUpdatePin uses the same derivation.
        String crypto = HashUtils.encryptToHex(username, pin);
        return filterResponseBody(getDefaultService().validatePin(username, crypto, true));
    }

    @SneakyThrows
    public ResponseBody postResetPassword(String mobile, String password, String code) {
        if(null == mobile || null == password || null == code){
            throw new BadParamException();
        }
        // Only the new password is hashed; the code is sent as given.
        String pwdHash = HashUtils.sha1Hex(password);
        return filterResponseBody(getDefaultService().resetPassword(mobile, pwdHash, code, true));
    }

    @SneakyThrows
    public ResponseBody postVerifyPinCode(String mobile) {
        if(null == mobile){
            throw new BadParamException();
        }
        Log.e("pmhasPinServer","接口名：ApiServiceBase-verifyHasPinCode  手机号："+mobile );
        return filterResponseBody(getDefaultService().getPin(mobile));
    }

    @SneakyThrows
    public ResponseBody postMobileLogin(String mobile, String password) {
        if(null == mobile || null == password){
            throw new BadParamException();
        }
        String pwdHash = HashUtils.sha1Hex(password);
        return filterResponseBody(getDefaultService().activateUser(mobile, pwdHash, true));
    }

    /**
     * No null check here, as with postPair.
     */
    public ResponseBody postFace(String uniqueID, String b64FaceData) {
        return filterResponseBody(getDefaultService().updateFace(uniqueID, b64FaceData));
    }

    @SneakyThrows
    public ResponseBody postUpdatePin(String mobile, String pin) {
        if(null == mobile || null == pin){
            throw new BadParamException();
        }
        String crypto = HashUtils.encryptToHex(mobile, pin);
        return filterResponseBody(getDefaultService().bindPin(mobile, crypto, true));
    }
}
