/*
 * Sends one encoded request to the public service over HttpURLConnection and decodes the reply
 * into a map, picking HTTP or HTTPS from the config's public service protocol. execute encodes and
 * logs the message, createConnection builds the configured connection, and parseResponse checks
 * the status, reads the body and stores the first session cookie in static SessionHeaders. Network
 * and TLS setup failures become CommonErrorCode exceptions after logging, and the output stream
 * and connection are closed in a finally block.
 */
package app.net.transport;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.client.codec.ResponseCodec;
import app.client.codec.UrlBuilder;
import app.client.config.ApiClientConfig;
import app.client.request.BaseRequest;
import app.client.session.SessionHeaders;
import app.monitor.Preconditions;
import app.security.util.CdsLog;
import app.security.util.StreamUtils;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.cds.api.client.logic.exception.CommonErrorCode;
import kl.cds.api.tsp.exception.TspException;

/**
 * 按公有服务协议进行传输的实现
 *
 */
public class PublicHttpTransportClient implements Transport {

    /**
     * Source of the public protocol, the timeouts and the URL settings; the constructor rejects
     * null.
     */
    private ApiClientConfig config;

    public PublicHttpTransportClient(ApiClientConfig apiClientCfg) {
        Preconditions.checkNotNull(apiClientCfg, "apiClientCfg");
        this.config = apiClientCfg;
    }

    /**
     * 按设定创建连接对象
     * @param req 请求对象
     * @return JavaSE连接对象
     */
    private HttpURLConnection createConnection(BaseRequest req) throws IOException, KeyManagementException, 
                                                NoSuchAlgorithmException, CdsApiException {
        URL url = UrlBuilder.buildUrl(config, req);
        HttpURLConnection connection = null;
        // 按服务协议拆分
        switch (config.getPublicServiceProtocol()) {
            case HTTP:
                connection = (HttpURLConnection) url.openConnection();
                break;
            case HTTPS:
                // Casting requires an https URL; if the built URL is plain http this line throws
                // ClassCastException.
                HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
                connection = httpsConnection;
                SSLContext sslContext = SSLContext.getInstance("TLS");
                TrustManager[] tm = null; // 使用系统默认的证书信任管理
                // With null trust managers SSLContext falls back to the installed defaults, so
                // certificates are validated by the platform trust store.
                sslContext.init(null, tm, new SecureRandom());
                SSLSocketFactory sf = sslContext.getSocketFactory();
                httpsConnection.setSSLSocketFactory(sf);
                // The static default verifier is set explicitly so host names are checked like any
                // other HttpsURLConnection in the process.
                httpsConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                break;
            default:
                throw CommonErrorCode.UNSUPPORTED_PROTOCOL.withDetail("protocol:" + config.getPublicServiceProtocol().name());
        }
        // 设定连接超时和读超时
        connection.setConnectTimeout(config.getConnectTimeOut());
        // Both timeouts are in milliseconds; zero waits without limit and a negative value throws
        // IllegalArgumentException.
        connection.setReadTimeout(config.getReadTimeOut());

        // 设定请求的方法类型
        connection.setRequestMethod(req.getUri().getMethod());
        // 添加请求头
        for (Map.Entry<String, Object> item : req.getHeaders().entrySet()) {
            String key = item.getKey();
            // Only String or null values are allowed; another type causes a ClassCastException
            // that escapes execute.
            String value = (String) item.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                connection.setRequestProperty(key, value);
            }
        }
        // Without doOutput, getOutputStream in execute would throw ProtocolException.
        connection.setDoOutput(true); // 需要从链接中写出数据
        connection.setDoInput(true); // 需要从链接中读取数据，默认为true
        return connection;
    }

    /**
     * 解析响应
     * @param connection 连接对象
     * @param req 请求
     * @return 返回消息体
     * @throws IOException IO异常
     * @throws CdsApiException API异常
     */
    private Map<String, Object> parseResponse(BaseRequest req, HttpURLConnection connection) throws IOException, CdsApiException {
        // 获取响应的状态码
        int resCode = connection.getResponseCode();
        // 413 is matched first so a too-large payload reports REQUEST_DATA_TOO_LARGE rather than a
        // network failure with the server body.
        if (413 == resCode)  {
            throw CommonErrorCode.REQUEST_DATA_TOO_LARGE.toException();
        }
        if (HttpURLConnection.HTTP_OK == resCode) {
            InputStream is = connection.getInputStream();
            // Only an empty stored cookie is replaced, so the first 200 reply's Set-Cookie value
            // persists across later calls.
            if (TextUtils.isEmpty(SessionHeaders.getCookie())) {
                String tempCookie = connection.getHeaderField("Set-Cookie");
                SessionHeaders.setCookie(tempCookie);
            }
            // The full body is buffered, logged raw, then decoded with the request as context.
            byte[] resBytes = StreamUtils.readAll(is);
            ResponseCodec.logResponse(req.getUri(), resBytes);
            Map<String, Object> response = ResponseCodec.decodeResponse(req, resBytes);
            is.close();
            return response;
        } else {
            InputStream is = connection.getErrorStream();
            // With no error body the fallback getInputStream throws IOException for 4xx and 5xx
            // statuses, which execute reports without detail.
            if (is == null) {
                is = connection.getInputStream();
            }
            byte[] b = StreamUtils.readAll(is);
            is.close();
            // For example a 503 reply whose body is "down" produces NETWORK_CONNECT_FAILED with
            // detail "down".
            throw CommonErrorCode.NETWORK_CONNECT_FAILED.withDetail(new String(b));
        }
    }

    public Map<String, Object> execute(BaseRequest req, Map<String, Object> reqMsg) {
        HttpURLConnection connection = null;
        OutputStream os = null;
        try {
            byte[] msg = ResponseCodec.encodeRequest(req, reqMsg);
            ResponseCodec.logRequest(config, req, msg);
            connection = this.createConnection(req);
            os = connection.getOutputStream();
            os.write(msg);
            os.flush();
            return this.parseResponse(req, connection);
        } catch (IOException netEx) {
            CdsLog.error("网络连接失败", netEx);
            throw CommonErrorCode.NETWORK_CONNECT_FAILED.toException();
        } catch (KeyManagementException | NoSuchAlgorithmException | TspException e) {
            CdsLog.error("连接服务器时建立安全连接失败", e);
            throw CommonErrorCode.SECURE_CONNECT_FAILED.toException();
        } finally {
            // Close errors are swallowed after a debug log so they cannot mask the result or the
            // pending exception.
            try {
                if (os != null) {
                    os.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception ce) {
                CdsLog.debug("断开网络连接失败");
            }
        }
    }
}
