/*
 * Starts a local JDK HttpServer whose /ping context records the Accept header and answers fixed
 * JSON, and points ServerConfig at it through a system property before any test runs. The tests
 * then check the application's DI component: the Retrofit base URL follows that property, and
 * Retrofit and the injected OkHttp client are single shared objects. A service created from
 * Retrofit reaches the server with its header, and CsvWriter writes into the app's files
 * directory. After the class, the property is cleared and the server is stopped.
 */
package com.selvabex.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonObject;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config.ServerConfig;
import com.sun.net.httpserver.HttpServer;

import app.monitor.CsvWriter;

import io.reactivex.Observable;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * BaseApplication's start: the DI component builds the network stack on the server setting, and a
 * service made from its Retrofit reaches the server through the DI'd OkHttp client, and the timing
 * report's CSV writer is ready to write into the app's files.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    private static HttpServer server;
    /**
     * Holds the header from the server's handler thread so the test thread can read it.
     */
    private static final AtomicReference<String> lastAccept = new AtomicReference<>();

    interface PingService {
        @GET("ping")
        Observable<JsonObject> ping(@Header("Accept") String accept);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 selects the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            lastAccept.set(exchange.getRequestHeaders().getFirst("Accept"));
            byte[] body = "{\"code\":\"200\",\"message\":\"pong\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The test of the component expects the Retrofit base URL to equal this value, trailing
        // slash included; Retrofit needs that slash for the relative "ping" path to resolve under
        // the root.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ServerConfig.applyEnvironment(false);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty(ServerConfig.SERVER_URL_PROPERTY);
    }

    @Test
    public void startBuildsTheComponentOnTheServerSetting() {
        BaseApplication app = BaseApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNotNull(app.getAppComponent());
        assertEquals(System.getProperty(ServerConfig.SERVER_URL_PROPERTY),
                app.getAppComponent().getRetrofit().baseUrl().toString());
        // the members the component injects into the application
        assertNotNull(app.getHttpClient());
        assertNotNull(ToastUtils.getInstance());
        // one Retrofit (and one client) for the whole app
        assertSame(app.getAppComponent().getRetrofit(), app.getAppComponent().getRetrofit());
        // The call factory being the very same client object shows Retrofit was built on the
        // injected OkHttp client.
        assertSame(app.getHttpClient(), app.getAppComponent().getRetrofit().callFactory());
    }

    @Test
    public void serviceCallGoesThroughTheInjectedClient() {
        PingService service = BaseApplication.getInstance().getAppComponent().getRetrofit().create(PingService.class);

        // blockingFirst waits for the reply, so the body and the recorded header are both in place
        // before the asserts.
        JsonObject reply = service.ping("application/json").blockingFirst();

        // the logging interceptor re-creates the body it read; the caller still gets all of it
        assertEquals("pong", reply.get("message").getAsString());
        assertEquals("application/json", lastAccept.get());
    }

    @Test
    public void timingReportIsWrittenToTheAppFiles() throws Exception {
        CsvWriter.getInstance().log("timing", "debugId,spanId\n");

        // The file name is the log name plus .csv, and its content must match byte for byte when
        // decoded as UTF-8.
        File csv = new File(BaseApplication.getInstance().getFilesDir(), "timing.csv");
        assertEquals("debugId,spanId\n", new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
    }
}
