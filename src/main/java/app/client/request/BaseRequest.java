/*
 * Base for outgoing requests: it holds the target URI and a header map filled at construction.
 * Session version, cookie and token are taken from SessionHeaders at that moment, together with a
 * timestamp, the request type and "Connection: close". Subclasses add Content-Type and expose the
 * headers. formatHeaders renders the headers for logging with secrets masked.
 */
package app.client.request;

import android.annotation.SuppressLint;

import app.client.session.SessionHeaders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kl.cds.api.client.logic.constant.ApisURI;

/**
 * 请求基类
 */
public abstract class BaseRequest {
    /**
     * apisUri
     */
    protected ApisURI apisUri;

    /**
     * headers
     */
    Map<String, Object> headers;

    /**
     * Constructor
     * @param apisUri URI
     */
    public BaseRequest(ApisURI apisUri) {
        // apisUri must be assigned before initHeaders runs, because CDS-REQ-TYPE is read from it
        // there.
        this.apisUri = apisUri;
        headers = new HashMap<String, Object>();
        initHeaders();
    }

    /**
     * 初始化请求头（CDS-SM-VERSION、Cookie、CDS-TOKEN 等）
     */
    @SuppressLint("SimpleDateFormat")
    private void initHeaders() {
        // These values are copied at construction, so a token or cookie set later does not change
        // requests that already exist.
        headers.put("CDS-SM-VERSION", SessionHeaders.getVersion());
        headers.put("Cookie", SessionHeaders.getCookie());
        headers.put("CDS-TOKEN", SessionHeaders.getToken());
        // The timestamp uses millisecond precision and a numeric zone offset, for example
        // 2020-01-02T03:04:05.006+0800.
        headers.put("CDS-DEBUG","TIME-REC="+(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).format(new Date()));
        headers.put("CDS-REQ-TYPE", apisUri.getReqType());
        headers.put("Connection", "close");
    }

    /**
     * 格式化请求头
     * @param headers 请求头集合
     * @return String
     */
    String formatHeaders(Map<String, Object> headers) {
        // Output looks like "头参数：{  [Connection = close]  ... }". The entry order follows the
        // HashMap and is not fixed.
        Set<Entry<String, Object>> entrySet = headers.entrySet();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("头参数：{");
        for (Entry<String, Object> entry : entrySet) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // 令牌与 Cookie 不写入日志
            if ("CDS-TOKEN".equals(key) || "Cookie".equals(key)) {
                value = "***";
            }
            String keyValue = key + " = " + value;
            stringBuilder.append("  [").append(keyValue).append("]  ");
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * getUri
     * @return apisUri
     */
    public abstract ApisURI getUri();

    /**
     * getHeaders
     * @return headers对象
     */
    public abstract Map<String, Object> getHeaders();
}
