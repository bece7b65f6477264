/*
 * Starts StandInServer once for the whole class and checks its HTTP endpoints end to end:
 * registration and password login, SMS-code login, certificate apply, issue and revoke, terminal
 * initialisation, scan-to-sign sessions, batch signing and seal choice. Each test makes its own
 * phone number from a shared counter, so accounts made by different tests do not collide on the
 * one server. Every request takes one path: post, cds or scanBody builds a JSON body, request
 * parses the reply, and call does the raw HttpURLConnection exchange against base. Certificates
 * come from real SM2 keys: sm2Key makes a pair, csr wraps its public key in a signed PKCS#10
 * request, and sign makes the signatures that the server must match against the issued
 * certificate.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Drives the stand-in over HTTP the way the app's Retrofit interfaces (UserApi, CertApi) and the
 * certificate service client (kl.cds apiStub) call it.
 */
public class StandInServerTest {

    private static final Gson GSON = new Gson();
    /**
     * Counter behind newPhone. incrementAndGet first gives 1001, so the first number is "1380000"
     * + "1001" = 13800001001. Being atomic, it stays unique even if tests run on several threads.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(1000);
    /**
     * Root URL returned by StandInServer.start and set once before any test. Paths are written
     * without a leading slash and appended directly to it, and url strips it off absolute links.
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StandInServer.start();
        // The server must also publish the same URL as the app.server.url system property.
        assertEquals(base, System.getProperty("app.server.url"));
    }

    @Test
    public void loginNeedsTheRegisteredPassword() throws Exception {
        String phone = newPhone();
        registerAccount(phone, "Passw0rd1");

        JsonObject wrong = login(phone, "Wrong0rd1");
        // A refused login still comes back as a JSON body, with "500" as its code field, so tests
        // read that field rather than the HTTP status.
        assertEquals("500", wrong.get("code").getAsString());

        JsonObject right = login(phone, "Passw0rd1");
        assertEquals("200", right.get("code").getAsString());
        assertFalse(right.getAsJsonObject("data").get("token").getAsString().isEmpty());

        // a changed password replaces the old one
        String token = right.getAsJsonObject("data").get("token").getAsString();
        // The validToken header from the login authorises the change, and the old password is sent
        // along with the new one.
        assertEquals("200", post("site/v1/user/updatePassWord", token, "oldPassword", "Passw0rd1", "newPassword", "Newpass0rd2").get("code").getAsString());
        assertEquals("500", login(phone, "Passw0rd1").get("code").getAsString());
        assertEquals("200", login(phone, "Newpass0rd2").get("code").getAsString());
    }

    @Test
    public void smsCodeLoginTakesTheCodeSentOnce() throws Exception {
        String phone = newPhone();
        registerAccount(phone, "Passw0rd1");

        // This test sends type 2, where registerAccount sends type 0. The code that was sent is
        // then read back through lastSms.
        assertEquals("200", post("site/v1/user/sendPhoneCode", null, "phone", phone, "type", "2").get("code").getAsString());
        String code = lastSms(phone);
        // Picks a code that must differ from the real one: "111111" if the sent code happens to be
        // "000000", otherwise "000000". This way the wrong-code login is sure to fail.
        assertEquals("500", post("site/v1/user/login", null, "phone", phone, "verCode", "000000".equals(code) ? "111111" : "000000").get("code").getAsString());
        JsonObject ok = post("site/v1/user/login", null, "phone", phone, "verCode", code);
        assertEquals("200", ok.get("code").getAsString());
        assertEquals(phone, ok.getAsJsonObject("data").get("phone").getAsString());
        // Logging in a second time with the same code is expected to fail, so a code works for one
        // login only.
        assertEquals("500", post("site/v1/user/login", null, "phone", phone, "verCode", code).get("code").getAsString());
    }

    @Test
    public void appliedCertificateIsListedUntilRevoked() throws Exception {
        String phone = newPhone();
        registerAccount(phone, "Passw0rd1");
        String token = login(phone, "Passw0rd1").getAsJsonObject("data").get("token").getAsString();

        // the list needs the login token
        assertEquals("10206", post("site/v1/mCertinfoService/findAllCertInfo", null).get("code").getAsString());
        // A freshly registered account lists no certificates.
        assertEquals(0, certList(token).size());

        // apply -> pending order -> issue from a PKCS#10 request
        KeyPair key = sm2Key();
        // apply_issue leaves the order pending with status 1002, as query_state confirms.
        // cert/issue, given a Base64 PKCS#10 request with subject CN=<phone> and the same mid,
        // then reports status 2000 and a serial.
        assertEquals(1002, cds("cert/apply_issue", phone, "cert_type", "1", "mid", "m1").get("cert_status").getAsInt());
        assertEquals(1002, cds("cert/query_state", phone).get("cert_status").getAsInt());
        JsonObject issued = cds("cert/issue", phone, "mid", "m1", "cert_request", csr(key, "CN=" + phone));
        assertEquals(2000, issued.get("cert_status").getAsInt());
        String sn = issued.get("cert_sn").getAsString();

        JsonArray list = certList(token);
        assertEquals(1, list.size());
        // The listed entry must carry the same serial, and the same Base64 certificate that
        // cert/issue returned as cert_sign.
        assertEquals(sn, list.get(0).getAsJsonObject().get("serialNumber").getAsString());
        assertEquals(issued.get("cert_sign").getAsString(), list.get(0).getAsJsonObject().get("base64Cert").getAsString());

        // an account holding a live certificate cannot unregister
        assertEquals("10252", post("site/v1/user/logCancel", token).get("code").getAsString());

        // only the certificate's own user may revoke it
        JsonObject other = cdsRaw("cert/revoke", newPhone(), "cert_sn", sn);
        // Uses cdsRaw rather than cds because the refusal comes back with biz_type "error_type",
        // and cds would fail the test on that.
        assertEquals("error_type", other.getAsJsonArray("biz_type").get(0).getAsString());

        // The owner's revoke reports status 2006. op_signature holds only the literal "x" here.
        assertEquals(2006, cds("cert/revoke", phone, "cert_sn", sn, "op_signature", "x").get("cert_status").getAsInt());
        assertEquals(0, certList(token).size());
        // Once the certificate is revoked, unregistering succeeds, and the old password no longer
        // logs in.
        assertEquals("200", post("site/v1/user/logCancel", token).get("code").getAsString());
        assertEquals("500", login(phone, "Passw0rd1").get("code").getAsString());
    }

    @Test
    public void terminalInitPolicyCarriesTheSoPinThatUnlockGivesBack() throws Exception {
        String phone = newPhone();
        Map<String, Object> device = map("cert_device_csp_name", "soft", "selected_app", "app1", "selected_con", "con1");
        // term/init_param answers with Base64 text rather than JSON. So the raw reply is fetched
        // with call, decoded as UTF-8 and only then parsed.
        String raw = call("POST", "term/init_param", null, GSON.toJson(cdsMessage("term/init_param", phone, map("cert_device_info", device))));
        JsonObject init = JsonParser.parseString(new String(Base64.getDecoder().decode(raw), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject certDevice = init.getAsJsonObject("initiallize_param").getAsJsonObject("cert_device");
        assertEquals("soft", certDevice.get("cert_device_csp_name").getAsString());
        // The request's selected_app comes back as application_name inside cert_device.
        assertEquals("app1", certDevice.get("application_name").getAsString());

        cds("cert/apply_issue", phone, "cert_type", "1");
        String sn = cds("cert/issue", phone, "cert_request", csr(sm2Key(), "CN=" + phone)).get("cert_sn").getAsString();
        // The sopin handed out at initialisation must equal the one that cert/unlock returns for a
        // certificate issued to the same uid afterwards.
        assertEquals(certDevice.get("sopin").getAsString(), cds("cert/unlock", phone, "cert_sn", sn).get("sopin").getAsString());
    }

    @Test
    public void scanToSignAcceptsOnlyTheCertificatesSignature() throws Exception {
        String phone = newPhone();
        KeyPair key = sm2Key();
        cds("cert/apply_issue", phone, "cert_type", "1");
        String cert = cds("cert/issue", phone, "cert_request", csr(key, "CN=" + phone)).get("cert_sign").getAsString();

        // The session holds the plain text to sign. Its qr field is an absolute URL, which url
        // turns back into a path for request.
        JsonObject session = request("POST", "standin/scan/session", null, GSON.toJson(map("plain", "pay 10", "appId", "a1")));
        JsonObject ask = request("POST", url(session.get("qr").getAsString()), null, scanBody(map("signCert", cert)));
        // Action "2" asks for a signature. signPlains carries the plain text Base64-encoded, so
        // decoding it gives back "pay 10".
        assertEquals("2", ask.get("action").getAsString());
        assertEquals("pay 10", new String(java.util.Base64.getDecoder().decode(ask.getAsJsonArray("signPlains").get(0).getAsString())));
        String callBack = url(ask.get("callBackUrl").getAsString());

        // Signed with a fresh key that does not belong to cert, so verification fails, the reply
        // carries errorMsg, and the session's state becomes "refused".
        JsonObject refused = request("POST", callBack, null, scanBody(map("signCert", cert, "signValues", new String[]{sign(sm2Key(), "pay 10")})));
        assertNotNull(refused.get("errorMsg"));
        String id = session.get("id").getAsString();
        assertEquals("refused", request("GET", "standin/scan/session/" + id, null, null).get("state").getAsString());

        // The valid attempt uses a new session instead of the refused one.
        JsonObject session2 = request("POST", "standin/scan/session", null, GSON.toJson(map("plain", "pay 20")));
        JsonObject ask2 = request("POST", url(session2.get("qr").getAsString()), null, scanBody(map("signCert", cert)));
        JsonObject done = request("POST", url(ask2.get("callBackUrl").getAsString()), null,
                scanBody(map("signCert", cert, "signValues", new String[]{sign(key, "pay 20")})));
        assertEquals("0", done.get("action").getAsString());
        // Success is action "0" with errorMsg either absent or JSON null; both forms are accepted.
        assertTrue(done.get("errorMsg") == null || done.get("errorMsg").isJsonNull());
        assertEquals("signed", request("GET", "standin/scan/session/" + session2.get("id").getAsString(), null, null).get("state").getAsString());
    }

    @Test
    public void certSignBatchNeedsEveryItemSignedByTheSentCertificate() throws Exception {
        String phone = newPhone();
        KeyPair key = sm2Key();
        cds("cert/apply_issue", phone, "cert_type", "1");
        JsonObject issued = cds("cert/issue", phone, "cert_request", csr(key, "CN=" + phone));
        String sn = issued.get("cert_sn").getAsString();
        // Two items, each with its own busKey, to be signed as one batch.
        Map<String, Object> items = map("items", new Object[]{map("busKey", "k1", "busData", "order 1"), map("busKey", "k2", "busData", "order 2")});

        JsonObject session = request("POST", "standin/scan/session", null, GSON.toJson(items));
        // Posting the certificate to certQr gives a descriptor of type SIGN_PKCS1 with the
        // callbackURL and a flag, and the callback post echoes that flag back.
        JsonObject qr = request("POST", url(session.get("certQr").getAsString()), null,
                GSON.toJson(map("signCertBase64", issued.get("cert_sign").getAsString()))).getAsJsonObject("data");
        assertEquals("SIGN_PKCS1", qr.get("type").getAsString());
        String callBack = url(qr.get("callbackURL").getAsString());
        // k2's busValue signs "order 1" instead of "order 2". One bad item is enough for the whole
        // batch to be answered with result code "500".
        JsonObject refused = request("POST", callBack, null, GSON.toJson(map("certSerial", sn, "flag", qr.get("flag").getAsString(),
                "dataArray", new Object[]{map("busKey", "k1", "busValue", sign(key, "order 1")), map("busKey", "k2", "busValue", sign(key, "order 1"))})));
        assertEquals("500", refused.getAsJsonObject("result").get("code").getAsString());

        // A fresh session for the correct batch, in which every busValue signs its own busData.
        JsonObject session2 = request("POST", "standin/scan/session", null, GSON.toJson(items));
        JsonObject qr2 = request("POST", url(session2.get("certQr").getAsString()), null,
                GSON.toJson(map("signCertBase64", issued.get("cert_sign").getAsString()))).getAsJsonObject("data");
        JsonObject done = request("POST", url(qr2.get("callbackURL").getAsString()), null, GSON.toJson(map("certSerial", sn, "flag", qr2.get("flag").getAsString(),
                "dataArray", new Object[]{map("busKey", "k1", "busValue", sign(key, "order 1")), map("busKey", "k2", "busValue", sign(key, "order 2"))})));
        assertEquals("200", done.getAsJsonObject("result").get("code").getAsString());
        assertEquals("signed", request("GET", "standin/scan/session/" + session2.get("id").getAsString(), null, null).get("state").getAsString());
    }

    @Test
    public void scanSealChoiceTakesOnlyTheCertificatesOwnSeal() throws Exception {
        String phone = newPhone();
        cds("cert/apply_issue", phone, "cert_type", "1");
        JsonObject issued = cds("cert/issue", phone, "cert_request", csr(sm2Key(), "CN=" + phone));
        String other = newPhone();
        cds("cert/apply_issue", other, "cert_type", "1");
        String otherSn = cds("cert/issue", other, "cert_request", csr(sm2Key(), "CN=" + other)).get("cert_sn").getAsString();
        // standin/seal registers a seal against a certificate serial and returns the new seal
        // picture id in data. One seal is registered for this certificate and one for another
        // user's certificate.
        String own = request("POST", "standin/seal", null, GSON.toJson(map("serialnumber", issued.get("cert_sn").getAsString(),
                "sealName", "seal", "picture", "iVBO"))).get("data").getAsString();
        String foreign = request("POST", "standin/seal", null, GSON.toJson(map("serialnumber", otherSn, "sealName", "x", "picture", "iVBO")))
                .get("data").getAsString();

        // With seal set to true, the scan step asks for a seal choice (action "5") before it asks
        // for a signature.
        JsonObject session = request("POST", "standin/scan/session", null, GSON.toJson(map("plain", "contract", "seal", true)));
        JsonObject show = request("POST", url(session.get("qr").getAsString()), null,
                scanBody(map("signCert", issued.get("cert_sign").getAsString())));
        assertEquals("5", show.get("action").getAsString());
        JsonArray pictures = show.getAsJsonObject("sealPictureObj").getAsJsonArray("sealPictureList");
        // Only the seal registered to the scanning certificate is offered; the other user's seal
        // is left out.
        assertEquals(1, pictures.size());
        assertEquals(own, pictures.get(0).getAsJsonObject().get("sealPictureId").getAsString());
        String callBack = url(show.get("callBackUrl").getAsString());
        // Both choices echo back expandContent from the show reply. Picking the foreign seal ends
        // with action "0", while picking the own seal moves on to signing with action "2".
        JsonObject refused = request("POST", callBack, null, scanBody(map("expandContent", show.get("expandContent").getAsString(), "sealPictureId", foreign)));
        assertEquals("0", refused.get("action").getAsString());
        JsonObject sign = request("POST", callBack, null, scanBody(map("expandContent", show.get("expandContent").getAsString(), "sealPictureId", own)));
        assertEquals("2", sign.get("action").getAsString());
    }

    // ---- the calls, as the app makes them ----------------------------------------------------

    private static void registerAccount(String phone, String password) throws Exception {
        // Registration needs a fresh SMS code first: the code sent for type 0 is read back with
        // lastSms and passed as verCode.
        assertEquals("200", post("site/v1/user/sendPhoneCode", null, "phone", phone, "type", "0").get("code").getAsString());
        JsonObject reg = post("site/v1/user/register", null, "phone", phone, "password", password, "verCode", lastSms(phone), "type", "0");
        assertEquals("200", reg.get("code").getAsString());
    }

    private static JsonObject login(String phone, String password) throws Exception {
        // Each password login first gets a picture-code token, then reads that code's text from
        // standin/picture-code and sends it as verCode.
        JsonObject pic = post("site/v1/user/build_pic_code", null).getAsJsonObject("data");
        String picToken = pic.get("token").getAsString();
        String picCode = text("standin/picture-code?token=" + picToken);
        return post("site/v1/user/login", null, "phone", phone, "password", password, "verCode", picCode,
                "loginType", "1", "certBindDeviceId", "dev");
    }

    private static JsonArray certList(String token) throws Exception {
        // Reads page 1 only. The assertion stops the test on a failed call instead of letting it
        // return an empty list.
        JsonObject r = post("site/v1/mCertinfoService/findAllCertInfo", token, "page", "1");
        assertEquals("200", r.get("code").getAsString());
        return r.getAsJsonObject("data").getAsJsonArray("list");
    }

    private static String lastSms(String phone) throws Exception {
        // Takes the last element of the phone's sent-code array as the newest code. An empty array
        // makes get(-1) throw.
        JsonArray sent = JsonParser.parseString(text("standin/sms?phone=" + phone)).getAsJsonArray();
        return sent.get(sent.size() - 1).getAsString();
    }

    /** A certificate-service call ({biz_type, biz_body}); answers the biz_body. */
    private static JsonObject cds(String uri, String uid, Object... body) throws Exception {
        JsonObject r = cdsRaw(uri, uid, body);
        // The whole reply becomes the failure message, so cds suits only calls that are expected
        // to succeed.
        assertFalse(r.toString(), "error_type".equals(r.getAsJsonArray("biz_type").get(0).getAsString()));
        return r.getAsJsonObject("biz_body");
    }

    private static JsonObject cdsRaw(String uri, String uid, Object... body) throws Exception {
        return request("POST", uri, null, GSON.toJson(cdsMessage(uri, uid, map(body))));
    }

    /**
     * Builds the service envelope. biz_type is a one-element array holding "req_" plus the uri
     * with slashes turned into underscores, so cert/apply_issue gives req_cert_apply_issue. tid is
     * "t-" plus uid, while biz_id and cid are fixed.
     */
    private static Map<String, Object> cdsMessage(String uri, String uid, Map<String, Object> body) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("biz_id", "b1");
        msg.put("tid", "t-" + uid);
        msg.put("uid", uid);
        msg.put("cid", "");
        msg.put("biz_type", new String[]{"req_" + uri.replace('/', '_')});
        msg.put("biz_body", body);
        return msg;
    }

    private static JsonObject post(String path, String token, Object... body) throws Exception {
        return request("POST", path, token, GSON.toJson(map(body)));
    }

    /**
     * Wraps data in the code 200 / msg envelope that every scan call is posted in.
     */
    private static String scanBody(Map<String, Object> data) {
        Map<String, Object> m = map("code", 200, "msg", "成功");
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static JsonObject request(String method, String path, String token, String json) throws Exception {
        // Malformed JSON throws JsonSyntaxException, and a reply that is not an object throws
        // IllegalStateException.
        return JsonParser.parseString(call(method, path, token, json)).getAsJsonObject();
    }

    private static String text(String path) throws Exception {
        return call("GET", path, null, null);
    }

    /**
     * Sends one request. A non-null token goes in the validToken header, and a non-null json is
     * written as the UTF-8 body. A status of 400 or above is read from the error stream, so
     * failure bodies can still be parsed.
     */
    private static String call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("validToken", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Copies the body in 4096-byte chunks until read stops returning bytes.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---- a device's part: key, PKCS#10 request, signature ------------------------------------

    private static KeyPair sm2Key() throws Exception {
        // An EC key pair on the sm2p256v1 curve. The BouncyCastle provider is passed to each call
        // rather than registered globally.
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
        g.initialize(new ECGenParameterSpec("sm2p256v1"));
        return g.generateKeyPair();
    }

    private static String csr(KeyPair key, String subject) throws Exception {
        // Builds the PKCS#10 request by hand. The info to be signed holds the subject, the DER
        // public key and an empty attribute set; its DER bytes are signed with SM3withSM2 and
        // attached under the sm2sign_with_sm3 identifier.
        CertificationRequestInfo info = new CertificationRequestInfo(new X500Name(subject),
                SubjectPublicKeyInfo.getInstance(key.getPublic().getEncoded()), new DERSet());
        Signature s = Signature.getInstance("SM3withSM2", new BouncyCastleProvider());
        s.initSign(key.getPrivate());
        s.update(info.getEncoded("DER"));
        CertificationRequest req = new CertificationRequest(info,
                new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3), new DERBitString(s.sign()));
        return Base64.getEncoder().encodeToString(req.getEncoded("DER"));
    }

    /**
     * A Base64 SM3withSM2 signature over the UTF-8 bytes of plain, in the form the tests send as
     * signValues and busValue.
     */
    private static String sign(KeyPair key, String plain) throws Exception {
        Signature s = Signature.getInstance("SM3withSM2", new BouncyCastleProvider());
        s.initSign(key.getPrivate());
        s.update(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }

    private static String newPhone() {
        return "1380000" + PHONES.incrementAndGet();
    }

    private static String url(String absolute) {
        // Requires absolute to start with base. It drops that prefix, so base + "x" gives "x".
        return absolute.substring(base.length());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException, a
        // non-String key throws ClassCastException, and a repeated key keeps the later value.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
