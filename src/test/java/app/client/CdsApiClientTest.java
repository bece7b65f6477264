/*
 * Tests the CDS client built by ClientFactory and the SDK from CdsSdkFactory against the
 * StandInServer and against throwaway HttpServer instances on a free local port. They check that
 * requests reach the server and that an SSL policy upload names its request type. They also check
 * that error texts built for one failure don't leak into shared error codes or later calls, and
 * that an unreachable port maps to NETWORK_CONNECT_FAILED.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.client.config.ApiClientConfig;
import app.client.impl.CdsApiClient;
import kl.cds.android.sdk.CdsSdkEx;
import kl.cds.android.sdk.CdsSdkFactory;
import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.bean.UploadPolicySSL;
import kl.cds.android.sdk.config.ApiClientCfg;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.api.client.logic.constant.ApisURI;
import kl.cds.api.client.logic.constant.Protocol;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.cds.api.client.logic.exception.CommonErrorCode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/** CDS calls through the CDS SDK (CdsSdkFactory) and the project's client (ClientFactory -> CdsApiClientImpl -> HttpTransportClient). */
@RunWith(RobolectricTestRunner.class)
public class CdsApiClientTest {
    /**
     * Parsed once so that its host and port can feed config.
     */
    private static URL server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new URL(StandInServer.start());
    }

    /**
     * Plain HTTP for both services, 5-second timeouts, an empty base path and no PSK id; the
     * setters do nothing, so the client can't move to another host or port through this config.
     */
    private static ApiClientConfig config(final String host, final int port) {
        return new ApiClientConfig() {
            public Protocol getPublicServiceProtocol() { return Protocol.HTTP; }
            public String getPublicServicePort() { return String.valueOf(port); }
            public Protocol getServiceProtocol() { return Protocol.HTTP; }
            public String getServiceHost() { return host; }
            public void setServiceHost(String h) { }
            public void setServicePort(String p) { }
            public String getServicePort() { return String.valueOf(port); }
            public String getServiceBasePath() { return ""; }
            public int getConnectTimeOut() { return 5000; }
            public int getReadTimeOut() { return 5000; }
            public String getCipheredPskId() { return null; }
        };
    }

    /**
     * Wraps a business body in the envelope the client sends: uid, a fixed tid and biz_body.
     */
    private static Map<String, Object> request(String uid, Map<String, Object> body) {
        Map<String, Object> req = new HashMap<>();
        req.put("uid", uid);
        req.put("tid", "tid-1");
        req.put("biz_body", body);
        return req;
    }

    @Test
    public void authApplyReturnsTheServersChallenge() {
        CdsApiClient client = ClientFactory.create(config(server.getHost(), server.getPort()));

        // An apply with an empty body is expected to come back with a non-empty auth_response
        // challenge.
        Map<String, Object> rsp = client.sendJson(request("user-1", new HashMap<String, Object>()), ApisURI.AUTH_APPLY);

        Map<?, ?> body = (Map<?, ?>) rsp.get("biz_body");
        assertFalse(((String) body.get("auth_response")).isEmpty());
    }

    @Test
    public void cdsSdkAuthApplyReachesTheServerSetting() {
        CdsSdkEx sdk = CdsSdkFactory.genSDKEx(RuntimeEnvironment.getApplication());
        // The SDK reads its port from the app's own configuration, which must match the
        // StandInServer's port for the call below to reach it.
        assertEquals(server.getPort(), Integer.parseInt(sdk.getApiClientCfg().getServicePort()));

        Map<String, String> params = new HashMap<>();
        params.put("auth_request", "13800000000");
        AuthInitResults challenge = sdk.authApply(TypeAuth.AUTH_PWD, params);

        assertFalse(challenge.getAuth_response().isEmpty());
    }

    @Test
    public void sslPolicyUploadIsSentAsTheSslUploadType() throws Exception {
        final String[] sent = new String[1];
        // Port 0 lets the OS pick a free port; the handler records the request body and answers
        // with a minimal rsp_info_query response so the upload can complete.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            sent[0] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] b = "{\"biz_type\":[\"rsp_info_query\"],\"biz_body\":{}}".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        gateway.start();
        try {
            // Builds the SDK and then points it at the gateway; the cast relies on getApiClientCfg
            // returning an ApiClientCfg.
            CdsSdkEx sdk = CdsSdkFactory.genSDKEx(RuntimeEnvironment.getApplication());
            ((ApiClientCfg) sdk.getApiClientCfg()).setServicePort(String.valueOf(gateway.getAddress().getPort()));
            sdk.uploadGWPolicySSL(Collections.singletonList(new UploadPolicySSL()));
        } finally {
            // Stopped in finally so the port is freed even when the upload throws.
            gateway.stop(0);
        }
        // Checked after the gateway stops; the recorded body serves as the failure message when
        // the type is missing.
        assertTrue(sent[0], sent[0].contains("\"upload_gwpolicy_ssl\""));
    }

    @Test
    public void unknownPolicyIdKeepsTheSharedErrorCodesMessage() {
        // The shared message is read first to prove later that building the exception's text did
        // not change it.
        String plain = ImplCdsSdkErrorCode.LOCAL_NO_POLICY_ENUM_ERROR.getErrorMsg();
        try {
            TypePolicy.valueOfEnum("999");
            fail("expected a CdsSdkException");
        } catch (CdsSdkException e) {
            // The exception names the bad id, as in enum.id=999, while the enum's own message
            // stays as it was read before.
            assertTrue(e.getMessage().contains("enum.id=999"));
        }
        assertEquals(plain, ImplCdsSdkErrorCode.LOCAL_NO_POLICY_ENUM_ERROR.getErrorMsg());
    }

    @Test
    public void serverRefusalComesBackAsItsErrorBody() {
        CdsApiClient client = ClientFactory.create(config(server.getHost(), server.getPort()));

        // An empty uid is expected to be refused, with the client returning the server's error
        // body instead of throwing.
        Map<String, Object> rsp = client.sendJson(request("", new HashMap<String, Object>()), ApisURI.AUTH_EXCUTE);

        Map<?, ?> body = (Map<?, ?>) rsp.get("biz_body");
        // Read through Number so that any numeric type the JSON parser picks compares as 10101.
        assertEquals(10101.0, ((Number) body.get("result_code")).doubleValue(), 0);
    }

    @Test
    public void eachErrorStatusTellsOnlyItsOwnBody() throws Exception {
        // Captured before the calls so the shared error code's message can be checked unchanged
        // afterwards.
        String plain = CommonErrorCode.NETWORK_CONNECT_FAILED.getMessage();
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", ex -> {
            byte[] b = "busy".getBytes();
            // Every request gets HTTP 503 with the body busy.
            ex.sendResponseHeaders(503, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        busy.start();
        String[] messages = new String[2];
        try {
            CdsApiClient client = ClientFactory.create(config("127.0.0.1", busy.getAddress().getPort()));
            // Two identical calls: each exception message must contain this response's body and
            // equal the other, so no text accumulates from one failure to the next.
            for (int i = 0; i < 2; i++) {
                try {
                    client.sendJson(request("user-1", new HashMap<String, Object>()), ApisURI.AUTH_APPLY);
                    fail("expected a CdsApiException");
                } catch (CdsApiException e) {
                    messages[i] = e.getMessage();
                }
            }
        } finally {
            busy.stop(0);
        }
        assertTrue(messages[0].contains("busy"));
        assertEquals(messages[0], messages[1]);
        assertEquals(plain, CommonErrorCode.NETWORK_CONNECT_FAILED.getMessage());
    }

    @Test
    public void unreachableServerIsReportedAsNetworkFailure() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a local port with no listener, so
        // the connect fails.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        CdsApiClient client = ClientFactory.create(config("127.0.0.1", closedPort));
        try {
            client.sendJson(request("user-1", new HashMap<String, Object>()), ApisURI.AUTH_APPLY);
            fail("expected a CdsApiException");
        } catch (CdsApiException e) {
            // A refused connection must surface as NETWORK_CONNECT_FAILED, not as an HTTP error.
            assertTrue(e.getClientErrorCode() == CommonErrorCode.NETWORK_CONNECT_FAILED);
        }
    }
}
