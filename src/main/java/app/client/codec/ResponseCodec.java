/*
 * Turns request maps into body bytes and response bytes back into maps, and logs requests and
 * responses, choosing behavior by the request's ApisURI. Package-update and services-address-query
 * requests go out with an empty body, and their responses are not parsed as JSON. Log upload sends
 * bytes the caller has already stored in the map. Every other URI is sent and read as UTF-8 JSON.
 * Any failure during encoding or decoding becomes a CdsApiException.
 */
package app.client.codec;

import app.client.config.ApiClientConfig;
import app.client.request.BaseRequest;
import app.security.util.CdsLog;
import app.monitor.GsonUtil;
import app.monitor.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kl.cds.api.client.logic.constant.ApisURI;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.cds.api.client.logic.exception.CommonErrorCode;

/**
 * 请求编码与响应解码
 */
public class ResponseCodec {

    /**
     * 对接口的返回值进行解码
     * @param request 请求内容
     * @param output 响应结果
     * @return Map<String, Object>
     * @throws CdsApiException CdsApi异常
     */
    public static Map<String, Object> decodeResponse(BaseRequest request , byte[] output) throws CdsApiException {
        ApisURI uri = request.getUri();
        // TERM_INIT is read raw only here; encodeRequest still sends its request as JSON, because
        // only the other two URIs get an empty body there.
        if (uri == ApisURI.SOFT_PACKAGE_UPDATE || uri == ApisURI.SERVICES_ADDRESS_QUERY || uri == ApisURI.TERM_INIT) {
            Map<String, Object> rv = new HashMap<String, Object>();
            // The raw bytes are stored under the URI string, the key sendForBytes reads. A null or
            // empty body yields an empty map, so that lookup returns null.
            if (output != null && output.length > 0) rv.put(uri.getUri(), output);
            return rv;
        } else {
            try {
                // A null output throws inside the try, so it is reported the same way as malformed
                // JSON.
                String jsonOut = new String(output, "UTF-8");
                return (Map<String, Object>) GsonUtil.fromJson(jsonOut, (new MapTypeToken()).getType());
            } catch (Exception e) {
                // The cause is dropped; only the BAD_SERVER_RESPONSE error code reaches the
                // caller.
                throw CommonErrorCode.BAD_SERVER_RESPONSE.toException();
            }
        }
    }

    /**
     * 记录请求参数
     * @param apiClientConfig 请求配置信息
     * @param request 请求对象
     * @param input 输入
     * @throws UnsupportedEncodingException .
     */
    public static void logRequest(ApiClientConfig apiClientConfig, BaseRequest request, byte[] input) throws UnsupportedEncodingException {
        ApisURI uri = request.getUri();
        CdsLog.info(uri.getDesc() + "---请求参数：");
        // This builds the same address that UrlBuilder.buildUrl turns into a URL, so the log
        // matches the target that was actually called.
        String urlString= UrlBuilder.buildUrlString(apiClientConfig, request);
        CdsLog.info("地址---"+ urlString);
        //记录接口信息
        CdsLog.info(uri.toString());
        //日志上传接口不在日志中打印body内容
        if(uri == ApisURI.LOG_UPLOAD){
        	CdsLog.info("上传日志打印信息已过滤");
        } else {
        	// A null input throws NullPointerException here. A registration's USER_PASSWORD is masked.
        	CdsLog.info(new String(input, "UTF-8").replaceAll("(\"USER_PASSWORD\"\\s*:\\s*\")(?:[^\"\\\\]|\\\\.)*", "$1******"));
        }
    }

    /**
     * 记录响应结果
     * @param uri URI
     * @param output 输出
     * @throws UnsupportedEncodingException .
     */
    public static void logResponse(ApisURI uri, byte[] output) throws UnsupportedEncodingException {
        CdsLog.info(uri.getDesc() + "---响应参数：");
        CdsLog.info(uri.toString());
        // Unlike logRequest, there is no masking or filtering here, so the full response body is
        // logged.
        CdsLog.info(new String(output, "UTF-8"));
    }

    /**
     * 编码请求
     * @param request 请求
     * @param jsonOrMapData json对象或map对象
     * @return 请求编码
     * @throws CdsApiException .
     */
    public static byte[] encodeRequest(BaseRequest request, Map<String, Object> jsonOrMapData) throws CdsApiException {
        byte[] reqBytes;
        try {
            ApisURI uri = request.getUri();
            if (uri == ApisURI.LOG_UPLOAD) {
                Preconditions.checkNotNull(jsonOrMapData, "log");
                // The caller must have stored the body as a byte[] under the URI string, as
                // sendBytes does; any other value type fails the cast.
                reqBytes = (byte[]) jsonOrMapData.get(uri.getUri());
            } else if (uri == ApisURI.SOFT_PACKAGE_UPDATE || uri == ApisURI.SERVICES_ADDRESS_QUERY) {
                // These public-service calls carry no body, so any map passed in is ignored.
                reqBytes = new byte[0];
            } else {
                Preconditions.checkNotNull(jsonOrMapData, "jsonData");
                reqBytes = GsonUtil.toJson(jsonOrMapData).getBytes();
            }
        } catch (Exception e) {
            // Any exception raised in the try, including a failed cast or a null-check failure, is
            // reported only as INVALID_REQUEST_PARAM.
            throw CommonErrorCode.INVALID_REQUEST_PARAM.toException();
        }
        return reqBytes;
    }

}
