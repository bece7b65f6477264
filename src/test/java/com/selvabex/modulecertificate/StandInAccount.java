/*
 * Test helper that prepares an account on the server over plain HTTP, in the same order of calls
 * the app uses. register sends and reads back an SMS code, registers, fetches a picture code, and
 * logs in, keeping the login reply's data and token. issuePersonCertificate then runs the
 * certificate service's apply and issue steps with a freshly signed SM2 request. signInToApp
 * copies the kept login data into the app's static session, and signOutOfApp resets it. Every
 * request goes through call, against the base URL in the app.server.url system property, and check
 * turns any reply whose code is not 200 into an AssertionError.
 */
package com.selvabex.modulecertificate;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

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

/**
 * An account on the server stand-in, set up the way the other parts of the app do it (register,
 * log in, a certificate issued to it by the certificate service), for the certificate screens to
 * read back.
 */
final class StandInAccount {

    /**
     * One instance serves both uses: mapping login data onto UserBaseInfoBean and serialising
     * request bodies.
     */
    private static final Gson GSON = new Gson();

    final String phone;
    final String token;
    /**
     * The data object of the login reply, kept whole so that signing in can rebuild the session
     * bean from it.
     */
    private final JsonObject user;

    private StandInAccount(String phone, JsonObject user) {
        this.phone = phone;
        this.user = user;
        // Requires a token member in the login data.
        this.token = user.get("token").getAsString();
    }

    /** The app side of a login, as the login screen takes the answer: token and session user. */
    void signInToApp() {
        UserBaseInfoBean info = GSON.fromJson(user, UserBaseInfoBean.class);
        // The token is stored in AppConstants.pendingUrl, which signOutOfApp empties again.
        AppConstants.pendingUrl = info.getToken();
        UserSession.userBaseInfo = info;
    }

    static StandInAccount register(String phone) throws Exception {
        // The code must be sent before registering; the newest entry of the phone's outbox, oldest
        // first, is then used as verCode.
        check(post("site/v1/user/sendPhoneCode", null, "phone", phone, "type", "0"));
        JsonArray sms = JsonParser.parseString(call("GET", "standin/sms?phone=" + phone, null, null)).getAsJsonArray();
        check(post("site/v1/user/register", null, "phone", phone, "password", "Passw0rd1",
                "verCode", sms.get(sms.size() - 1).getAsString(), "type", "0"));
        // The token from build_pic_code is the key for reading back the picture code that login
        // needs.
        String picToken = post("site/v1/user/build_pic_code", null).getAsJsonObject("data").get("token").getAsString();
        String picCode = call("GET", "standin/picture-code?token=" + picToken, null, null);
        JsonObject login = check(post("site/v1/user/login", null, "phone", phone, "password", "Passw0rd1",
                "verCode", picCode, "loginType", "1", "certBindDeviceId", "dev"));
        return new StandInAccount(phone, login.getAsJsonObject("data"));
    }

    /** A person certificate issued to this account; answers its serial number. */
    String issuePersonCertificate() throws Exception {
        // apply_issue must come before issue; the shared mid "m1" ties the two together.
        cds("cert/apply_issue", "cert_type", "1", "mid", "m1");
        // The request's subject is CN=phone, and cert_sn in the reply's biz_body is the serial
        // number returned.
        return cds("cert/issue", "mid", "m1", "cert_request", certificateRequest("CN=" + phone)).get("cert_sn").getAsString();
    }

    /** A PKCS#10 request (Base64 DER) for a new SM2 key pair, signed with it, as a phone's device makes one. */
    static String certificateRequest(String subject) throws Exception {
        // The BouncyCastle provider is passed per call instead of being registered globally.
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
        g.initialize(new ECGenParameterSpec("sm2p256v1"));
        KeyPair key = g.generateKeyPair();
        // The empty DERSet means the request carries no attributes.
        CertificationRequestInfo info = new CertificationRequestInfo(new X500Name(subject),
                SubjectPublicKeyInfo.getInstance(key.getPublic().getEncoded()), new DERSet());
        Signature s = Signature.getInstance("SM3withSM2", new BouncyCastleProvider());
        s.initSign(key.getPrivate());
        // The signature covers the DER encoding of the request info and is paired below with the
        // sm2sign_with_sm3 algorithm identifier.
        s.update(info.getEncoded("DER"));
        return Base64.getEncoder().encodeToString(new CertificationRequest(info,
                new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3), new DERBitString(s.sign())).getEncoded("DER"));
    }

    /** The app side of signing out again: no token, an empty session user (as a fresh start has). */
    static void signOutOfApp() {
        AppConstants.pendingUrl = "";
        UserSession.userBaseInfo = new UserBaseInfoBean();
    }

    /** The SMS codes the server sent to this account's phone, oldest first. */
    JsonArray smsCodes() throws Exception {
        return JsonParser.parseString(call("GET", "standin/sms?phone=" + phone, null, null)).getAsJsonArray();
    }

    /** The account's certificates as the list call answers them (JSON objects). */
    JsonArray certificates() throws Exception {
        // Only page "1" is asked for; the token travels in the validToken header.
        return check(post("site/v1/mCertinfoService/findAllCertInfo", token, "page", "1"))
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Wraps the body in the service's envelope. For example, "cert/issue" gets biz_type
     * ["req_cert_issue"], with tid "t-" plus the phone and uid the phone. Only the reply's
     * biz_body is returned, and no status is checked.
     */
    private JsonObject cds(String uri, Object... body) throws Exception {
        Map<String, Object> msg = new HashMap<>();
        msg.put("biz_id", "b1");
        msg.put("tid", "t-" + phone);
        msg.put("uid", phone);
        msg.put("cid", "");
        msg.put("biz_type", new String[]{"req_" + uri.replace('/', '_')});
        msg.put("biz_body", map(body));
        return JsonParser.parseString(call("POST", uri, null, GSON.toJson(msg))).getAsJsonObject().getAsJsonObject("biz_body");
    }

    private static JsonObject check(JsonObject reply) {
        // The code is compared as a string, so "200" passes whether it arrives as a string or a
        // number.
        if (!"200".equals(reply.get("code").getAsString())) {
            throw new AssertionError(reply.toString());
        }
        return reply;
    }

    private static JsonObject post(String path, String token, Object... body) throws Exception {
        return JsonParser.parseString(call("POST", path, token, GSON.toJson(map(body)))).getAsJsonObject();
    }

    /**
     * The path is appended directly to the base URL, so the property must end with a slash.
     */
    private static String call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server.url") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("validToken", token);
        }
        // A body is written only when json is given; GET calls pass null.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Statuses of 400 and above are read from the error stream, so the server's error body
        // comes back as text for check.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Takes alternating keys and values: map("page", "1") gives {page=1}. An odd count throws, and
     * every key must be a String.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
