/*
 * Exercises the SSO interface from SSOGASdkFactory: reading QR fields, refusing a login without a
 * certificate context, and a full login that signs at the server. The first three tests share a
 * fixed QR. The last test applies a certificate through ScanSignPresenterTest and sets its
 * context, then gets a fresh QR from the server. It then checks the wrong-PIN, right-PIN and SMS
 * steps in that order.
 */
package com.kl.saic.sso.ssoGA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.kl.saic.bean.Result;
import com.kl.saic.constant.SmfError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdenor.ywtbphoneshield.AndroidHost;
import com.selvabex.middleware.StandInAccount;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.scan.flow.ScanSignPresenterTest;
import com.skf_filestore.sdk.FileStoreSdk;

import app.bribetix.impl.SdkFacade;
import kl.certdevice.bean.PINInfo;
import kl.certdevice.constant.PINType;
import kl.certdevice.loader.ProviderLoader;
import app.soltetro.SmfSdkManager;
import standin.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The SSO client reading a login QR code (Base64 JSON: system name, system address, random). */
@RunWith(RobolectricTestRunner.class)
public class QrLoginParseTest {
    /**
     * The JSON object is Base64-encoded with NO_WRAP, so the QR holds no line breaks. The tests
     * read each of its three fields back.
     */
    private static final String QR = Base64.encodeToString(
            "{\"sysName\":\"Gov Portal\",\"sysUrl\":\"http://127.0.0.1:9/portal\",\"random\":\"r4nd0m-123\"}"
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

    /** The server stand-in before the app is made (the app reads its address at the start). */
    @BeforeClass
    public static void server() throws Exception {
        // Delegates to ScanSignPresenterTest's own setup, so both classes start the server the
        // same way.
        ScanSignPresenterTest.server();
    }

    @Test
    public void readsEachFieldOfTheQrCode() {
        ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());

        assertEquals("Gov Portal", sso.QR_resolverData(QR, QRInfoType.QR_SYS_NAME.getType_id()).getObject());
        assertEquals("http://127.0.0.1:9/portal", sso.QR_resolverData(QR, QRInfoType.QR_SYS_URL.getType_id()).getObject());
        Result<String> random = sso.QR_resolverData(QR, QRInfoType.QR_SERIAL_NUMBER.getType_id());
        assertEquals("r4nd0m-123", random.getObject());
        assertEquals(SmfError.SMF_OK.getId(), random.getErrorCode());
    }

    @Test
    public void unknownFieldGivesEmptyAnswer() {
        ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());
        // For type id 7 the object is the empty string, not null.
        assertEquals("", sso.QR_resolverData(QR, 7).getObject());
    }

    @Test
    public void loginWithoutAnSmfContextIsRefused() {
        ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());
        Result<Boolean> login = sso.QR_login(QR, "111111");
        // No SSO_SetCertContext call precedes this login, so the error is the missing-context
        // code. The object check passes for null as well as false.
        assertEquals(SmfError.SMF_INVALIED_SMF_CTX.getId(), login.getErrorCode());
        assertFalse(Boolean.TRUE.equals(login.getObject()));
    }

    /**
     * As a caller of the library: the SSO address, the context of a certificate the app applied from the
     * launcher, a login QR the stand-in issued; the login signs its random on the device (right PIN) or is
     * refused (wrong PIN, the device's tries left lowered); the SMS code the stand-in sent checks.
     */
    @Test
    public void qrLoginSignsWithTheAppliedCertificateAtTheSsoServer() throws Exception {
        // a new install: an empty soft device, only this run's app on the event bus
        FileStoreSdk.init(RuntimeEnvironment.getApplication());
        // Done before setUp, so screens left from other tests do not answer this run's events.
        AndroidHost.unsubscribeEarlierScreens();
        ScanSignPresenterTest app = new ScanSignPresenterTest();
        app.setUp();
        // try/finally makes signOut run even when an assertion below fails.
        try {
            app.applyCertificate();
            String base = StandInServer.start();
            JsonObject cert = StandInAccount.certificates(base, UserSession.userBaseInfo.getToken()).get(0).getAsJsonObject();
            // The certificate's certOfflineInitPolicy token must resolve through the verifier with
            // code 0 before the SSO steps run.
            assertEquals(0, SdkFacade.createVerifier().queryByToken(cert.get("certOfflineInitPolicy").getAsString()).getCode());
            ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());
            sso.SSO_init(base.substring("http://".length()));
            assertTrue(sso.SSO_SetCertContext(SmfSdkManager.prepare).getObject());
            // The server opens a session whose JSON carries the QR under ssoQr and the id used
            // later to read its state.
            JsonObject session = JsonParser.parseString(call("POST", "standin/scan/session", "{\"plain\":\"login\",\"appId\":\"Gov Portal\"}")).getAsJsonObject();
            String qr = session.get("ssoQr").getAsString();
            assertEquals("Gov Portal", sso.QR_resolverData(qr, QRInfoType.QR_SYS_NAME.getType_id()).getObject());
            assertTrue(sso.QR_verify(qr).getObject());

            // The wrong PIN goes first. Its failure must name WrongPINException in the detail and
            // cost exactly one retry, and the user PIN's counters are read before the right PIN is
            // tried.
            Result<Boolean> refused = sso.QR_login(qr, "000000");
            assertFalse(Boolean.TRUE.equals(refused.getObject()));
            assertTrue(refused.getDetail(), refused.getDetail().contains("WrongPINException"));
            PINInfo pin = ProviderLoader.getPINInfo(SmfSdkManager.prepare.jDevice.getProvider().getHandle(), SmfSdkManager.prepare.jDevice.getHandle().getAppHandle(), PINType.USER);
            assertEquals(pin.getMaxRetryCount() - 1, pin.getRemainingRetryCount());
            // login.getMessage() is the assertion text shown if the error code is not 0.
            Result<Boolean> login = sso.QR_login(qr, "135790");
            assertEquals(login.getMessage(), 0, login.getErrorCode());
            assertTrue(login.getObject());
            assertEquals("signed", JsonParser.parseString(call("GET", "standin/scan/session/" + session.get("id").getAsString(), null)).getAsJsonObject().get("state").getAsString());
            // The same QR that verified before the login no longer verifies once the session is
            // signed.
            assertFalse(sso.QR_verify(qr).getObject());

            assertEquals(SmfError.SMF_OK.getId(), sso.SSO_SMS_Apply("13800001111").getErrorCode());
            // The code is the first entry in the server's record of texts sent to this phone.
            String code = JsonParser.parseString(call("GET", "standin/sms?phone=13800001111", null)).getAsJsonArray().get(0).getAsString();
            assertEquals(SmfError.SMF_OK.getId(), sso.SSO_SMS_Auth("13800001111", code).getErrorCode());
        } finally {
            app.signOut();
        }
    }

    /**
     * Sends one request to the server's base URL plus path, writing the JSON body only when json
     * is not null. Returns the whole response body as a string.
     */
    private static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter makes the whole stream one token. For an HTTP error status,
        // HttpURLConnection's getInputStream throws IOException instead.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
