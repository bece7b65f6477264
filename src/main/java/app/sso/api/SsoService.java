/*
 * Declares the SSO server's HTTP endpoints for Retrofit, and each method returns a Call whose raw
 * ResponseBody the caller parses itself. Parameters travel as form fields, path segments, headers
 * or a raw body, according to each parameter's annotation. DispatchHandler also reads the Watch
 * values and the GET, POST or DELETE path strings here by reflection, and it registers a request
 * signer keyed by that path string. Editing a path here therefore also changes which signer
 * applies to the request.
 */
package app.sso.api;

import java.util.Map;

import app.sso.interceptor.proxy.Watch;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SsoService {
    @GET("/sso/extend/sysinfo")
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: */*"})
    @Watch({"test"})
    Call<ResponseBody> getSystemInfo();

    /**
     * The whole path comes from the holder argument. Because encoded is true, Retrofit inserts the
     * value as given, so slashes and query text are not percent-encoded. DispatchHandler registers
     * this method under the literal template text {holder}.
     */
    @GET("{holder}")
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: */*"})
    @Watch({"appid,appkey,tgt,path"})
    Call<ResponseBody> fetchByUrl(@Header("APP-ID") String appid, @Header("APP-KEY") String appkey, @Header("TGT") String tgt, @Path(value = "holder", encoded = true) String holder);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/pin/face")
    Call<ResponseBody> verifyFace(@Field("mobile") String mobile, @Field("face") String face);

    /**
     * How the String body is written depends on the Retrofit converter in use. The sessionid path
     * value is percent-encoded.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: */*"})
    @POST("/sso/v2/qrcode/login/{sessionid}")
    Call<ResponseBody> loginByQrcode(@Header("APP-ID") String appid, @Header("APP-KEY") String appkey, @Path("sessionid") String sessionid, @Body String payload);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/pm/reset")
    Call<ResponseBody> resetPassword(@Field("username") String username, @Field("newPassword") String newPassword, @Field("validateCode") String validateCode, @Field("isEncrypt") boolean encrypted);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/pin/validate")
    Call<ResponseBody> validatePin(@Field("username") String username, @Field("pin") String code, @Field("isEncrypt") boolean encrypted);

    /**
     * The caller supplies every form field through the map. No Content-Type header is fixed here,
     * so Retrofit adds the form-encoded type itself.
     */
    @FormUrlEncoded
    @POST("/sso/v1/tickets")
    @Headers("Accept: application/json")
    Call<ResponseBody> createTicket(@FieldMap Map<String, String> params);

    @GET("/sso/work/status")
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    Call<ResponseBody> getWorkStatus();

    /**
     * Because encoded is not set, Retrofit percent-encodes the username before placing it in the
     * path.
     */
    @GET("/sso/pin/{username}")
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    Call<ResponseBody> getPin(@Path("username") String phoneNumer);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/v1/user/face")
    Call<ResponseBody> updateFace(@Field("mobile") String phoneNumer, @Field("face") String face);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/pm/change")
    Call<ResponseBody> changePassword(@Field("username") String username, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Field("isEncrypt") boolean encrypted);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/v1/user/active")
    Call<ResponseBody> activateUser(@Field("mobile") String phoneNumer, @Field("password") String password, @Field("isEncrypt") boolean encrypted);

    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @GET("/sso/v1/user/active/{username}")
    Call<ResponseBody> checkUserActive(@Path("username") String phoneNumer);

    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @DELETE("/sso/v1/tickets/{tgtId}")
    Call<ResponseBody> deleteTicket(@Path("tgtId") String tgtId);

    /**
     * The tgt goes into the path and the service goes into a form field. DispatchHandler registers
     * this call under the template containing {tgt}, not under the filled-in path.
     */
    @FormUrlEncoded
    @POST("/sso/v1/tickets/{tgt}")
    @Headers("Accept: application/json")
    Call<ResponseBody> grantServiceTicket(@Path("tgt") String tgt, @Field("service") String service);


    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/v1/tickets/mfa")
    Call<ResponseBody> loginWithMfa(@Field("type") String type, @Field("username") String username, @Field("password") String password, @Field("isEncrypt") boolean encrypted);


    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: application/json"})
    @POST("/sso/pin")
    Call<ResponseBody> bindPin(@Field("username") String phoneNumber, @Field("pin") String pin, @Field("isEncrypt") boolean encrypted);

}
