/*
 * Stand-in for the business system behind a scan-to-sign QR code (ScanApi's calls to the URL in
 * the code, answered as ScanResponseBody). A session is opened as a business system would:
 * POST /standin/scan/session {"plain": "...", "appId": "..."} answers {"id", "qr"}; the QR text is
 * the URL the app posts its signing certificate to. The app is then asked to sign the plain text
 * (action "2", signPlains in Base64), its signature is checked against the certificate (a live one
 * signed here), and the session ends (action "0" with the scan/done URL, which answers the end). GET /standin/scan/session/{id} shows the session's state.
 * The same session also answers CertSignApi's form (its "certQr"): the app posts its certificate
 * ({signCertBase64}) to the QR URL and gets HttpResponse {result {code, msg}, data QRcode} asking it
 * to sign (type SIGN_P1, dataBase64 = the plain text; or SIGN_PKCS1, data = [{busKey, busData}] when
 * the session was opened with "items" [{busKey, busData}]), then posts the signature to the
 * callbackURL (form dataBase64 + certSerial, or BusData JSON {certSerial, flag, dataArray}).
 * A session opened with "seal": true first has the app choose one of the certificate's seal
 * pictures (action "5": sealPictureObj with the first page and the URL for the next pages, then the
 * chosen sealPictureId posted to callBackUrl) before it asks for the signature.
 * The session's "ssoQr" is the GA SSO SDK's login QR (kl.sso.sdk QrApiUtil): qr/verify tells whether
 * it is still open, qr/login turns it signed by the certificate whose signature over its random checks.
 */
package standin.server;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

import static standin.server.StandInServer.isEmpty;

final class ScanSessions {

    static final class Session {
        String id;
        String plain;
        String appId;
        String state = "created";
        String certSn;
        String message;
        boolean seal;
        String sealPictureId;
        /** busKey -> plain text, for a SIGN_PKCS1 session. */
        Map<String, String> items;
    }

    private final Certificates certificates;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    ScanSessions(Certificates certificates) {
        this.certificates = certificates;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("POST standin/scan/session", r -> {
            Session s = new Session();
            s.id = UUID.randomUUID().toString().replace("-", "");
            s.plain = r.param("plain");
            s.appId = r.param("appId");
            s.seal = Boolean.parseBoolean(r.param("seal"));
            JsonElement items = r.json().get("items");
            if (items != null && items.isJsonArray()) {
                s.items = new LinkedHashMap<>();
                for (JsonElement item : items.getAsJsonArray()) {
                    s.items.put(str(item.getAsJsonObject(), "busKey"), str(item.getAsJsonObject(), "busData"));
                }
            }
            if (isEmpty(s.plain) && (s.items == null || s.items.isEmpty())) {
                return Reply.json(400, StandInServer.error("400", "plain or items is required"));
            }
            sessions.put(s.id, s);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("qr", url("scan/qr/", s.id));
            m.put("certQr", url("scan/cert/", s.id));
            m.put("ssoQr", ssoQr(s));
            return Reply.json(200, m);
        });
        routes.put("POST qr/verify", r -> {
            Session s = sessions.get(String.valueOf(ssoRandom(r.param("qr"))));
            boolean live = s != null && "created".equals(s.state);
            return Reply.json(200, StandInServer.apiResult(0, live ? "二维码有效" : "二维码已失效", String.valueOf(live)));
        });
        routes.put("POST qr/login", r -> Reply.json(200, onSsoLogin(r.param("signature"))));
        routes.put("POST scan/seals/*", r -> Reply.json(200, onSealPage(session(r, "scan/seals/"), data(r))));
        routes.put("POST scan/seal/*", r -> Reply.json(200, onSealChosen(session(r, "scan/seal/"), r, data(r))));
        routes.put("POST scan/cert/*", r -> Reply.json(200, onCert(session(r, "scan/cert/"), r)));
        routes.put("POST scan/cert-sign/*", r -> Reply.json(200, onCertSign(session(r, "scan/cert-sign/"), r)));
        routes.put("GET standin/scan/session/*", r -> {
            Session s = sessions.get(r.path.substring("standin/scan/session/".length()));
            return s == null ? Reply.json(404, StandInServer.error("404", "no such session")) : Reply.json(200, s);
        });
        routes.put("POST scan/qr/*", r -> Reply.json(200, onQr(session(r, "scan/qr/"), data(r))));
        routes.put("POST scan/sign/*", r -> Reply.json(200, onSign(session(r, "scan/sign/"), r, data(r))));
        routes.put("POST scan/done/*", r -> {
            Session s = session(r, "scan/done/");
            return Reply.json(200, end(null, s != null && "signed".equals(s.state) ? "签名成功" : "二维码已失效"));
        });
        routes.put("POST scan/error/*", r -> {
            Session s = session(r, "scan/error/");
            if (s == null) {
                return Reply.json(200, end(null, "二维码已失效"));
            }
            s.state = "error";
            s.message = r.param("msg");
            sessions.remove(s.id);
            return Reply.json(200, end(null, null));
        });
    }

    private Session session(Request r, String prefix) {
        return sessions.get(r.path.substring(prefix.length()));
    }

    private static JsonObject data(Request r) {
        JsonElement e = r.json().get("data");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The app sent its signing certificate: ask it to sign the session's plain text. */
    private Map<String, Object> onQr(Session s, JsonObject data) {
        if (s == null || !"created".equals(s.state)) {
            return end(null, "二维码已失效");
        }
        Certificates.Cert c = liveCert(str(data, "signCert"));
        if (c == null) {
            return end(null, "证书无效或已注销");
        }
        s.certSn = c.sn;
        if (s.seal) {
            s.state = "to-choose-seal";
            return sealPage(s, 1, 9);
        }
        return askToSign(s);
    }

    private Map<String, Object> askToSign(Session s) {
        s.state = "to-sign";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("action", "2");
        m.put("callBackUrl", url("scan/sign/", s.id));
        m.put("signPlains", Collections.singletonList(Base64.getEncoder().encodeToString(s.plain.getBytes(StandardCharsets.UTF_8))));
        m.put("gzcaAppId", s.appId);
        m.put("expandContent", s.id);
        return m;
    }

    /** Action "5": one page of the certificate's seal pictures. */
    private Map<String, Object> sealPage(Session s, int page, int size) {
        java.util.List<Map<String, Object>> all = certificates.sealsOf(s.certSn);
        int from = Math.max(0, Math.min(all.size(), (page - 1) * size));
        int to = Math.min(all.size(), from + size);
        java.util.List<Map<String, Object>> pictures = new java.util.ArrayList<>();
        for (Map<String, Object> seal : all.subList(from, to)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("sealPictureId", seal.get("pictureId"));
            p.put("sealPictureContent", seal.get("picture"));
            pictures.add(p);
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("sealPictureFlag", s.id);
        obj.put("sealPicturePostUrl", url("scan/seals/", s.id));
        obj.put("sealPictureList", pictures);
        obj.put("isNextPage", to < all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("action", "5");
        m.put("callBackUrl", url("scan/seal/", s.id));
        m.put("sealPictureObj", obj);
        m.put("gzcaAppId", s.appId);
        m.put("expandContent", s.id);
        return m;
    }

    /** ScanApi.postSealPictureData: the next page of seal pictures. */
    private Map<String, Object> onSealPage(Session s, JsonObject data) {
        if (s == null || !"to-choose-seal".equals(s.state) || !s.id.equals(str(data, "expandContent"))) {
            return end(null, "二维码已失效");
        }
        return sealPage(s, intOf(str(data, "page"), 1), intOf(str(data, "size"), 9));
    }

    /** ScanApi.postSelectedSealPictureData: the chosen seal must be one of the certificate's; then sign. */
    private Map<String, Object> onSealChosen(Session s, Request r, JsonObject data) {
        if (s == null || !"to-choose-seal".equals(s.state)) {
            return end(null, "二维码已失效");
        }
        if (r.intParam("code", 200) != 200) {
            s.state = "error";
            s.message = r.param("msg");
            return end(null, null);
        }
        String id = str(data, "sealPictureId");
        for (Map<String, Object> seal : certificates.sealsOf(s.certSn)) {
            if (seal.get("pictureId").equals(id)) {
                s.sealPictureId = id;
                return askToSign(s);
            }
        }
        return end(null, "印章不存在");
    }

    private static int intOf(String v, int def) {
        try {
            return isEmpty(v) ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The app sent the signature: check it with the certificate's public key and end the session. */
    private Map<String, Object> onSign(Session s, Request r, JsonObject data) {
        if (s == null || !"to-sign".equals(s.state)) {
            return end(null, "二维码已失效");
        }
        if (r.intParam("code", 200) != 200) {
            s.state = "error";
            s.message = r.param("msg");
            return end(null, null);
        }
        Certificates.Cert c = liveCert(str(data, "signCert"));
        if (c == null) {
            c = certificates.find(str(data, "signCertSerialNum"));
        }
        JsonElement values = data.get("signValues");
        String value = values != null && values.isJsonArray() && values.getAsJsonArray().size() > 0
                ? values.getAsJsonArray().get(0).getAsString() : null;
        if (c == null || !c.sn.equals(s.certSn) || isEmpty(value) || !verifies(c, s.plain, value)) {
            s.state = "refused";
            return end(null, "签名验证失败");
        }
        s.state = "signed";
        return end(url("scan/done/", s.id), null);
    }

    /** The GA SSO SDK's login QR for the session: Base64 of {sysName, sysUrl, random}, the random being the session's id. */
    private static String ssoQr(Session s) {
        Map<String, Object> qr = new LinkedHashMap<>();
        qr.put("sysName", s.appId);
        qr.put("sysUrl", StandInServer.start());
        qr.put("random", s.id);
        return Base64.getEncoder().encodeToString(StandInServer.GSON.toJson(qr).getBytes(StandardCharsets.UTF_8));
    }

    private static String ssoRandom(String qr) {
        try {
            return str(com.google.gson.JsonParser.parseString(new String(Base64.getMimeDecoder().decode(qr), StandardCharsets.UTF_8)).getAsJsonObject(), "random");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * QrApiUtil.QRCodeLogin: PKCS#7 signed data of a QR's random with the signer's certificate inside; the
     * session of that random turns signed once the signature checks with a live certificate signed here.
     * Answered as QrCodeResponseBean {code ("0" = logged in), message, data}.
     */
    private Map<String, Object> onSsoLogin(String signature) {
        Session s = null;
        Certificates.Cert c = null;
        try {
            SignedData signed = SignedData.getInstance(ContentInfo.getInstance(ASN1Sequence.getInstance(Base64.getMimeDecoder().decode(signature))).getContent());
            s = sessions.get(new String(ASN1OctetString.getInstance(signed.getEncapContentInfo().getContent()).getOctets(), StandardCharsets.UTF_8));
            c = liveCert(Base64.getEncoder().encodeToString(signed.getCertificates().getObjectAt(0).toASN1Primitive().getEncoded()));
        } catch (Exception e) {
            // not signed data of a random issued here
        }
        if (s == null || !"created".equals(s.state)) {
            return StandInServer.apiResult(10005, "二维码已失效", null);
        }
        if (c == null || !verifies(c, s.id, signature)) {
            s.state = "refused";
            return StandInServer.apiResult(10001, "签名验证失败", null);
        }
        s.certSn = c.sn;
        s.state = "signed";
        return StandInServer.apiResult(0, "登录成功", c.cn);
    }

    /** CertSignApi.postCertQrCode: the app sent its signing certificate; ask it to sign. */
    private Map<String, Object> onCert(Session s, Request r) {
        if (s == null || !"created".equals(s.state)) {
            return httpResponse("500", "二维码已失效", null);
        }
        Certificates.Cert c = liveCert(r.param("signCertBase64"));
        if (c == null) {
            return httpResponse("500", "证书无效或已注销", null);
        }
        s.certSn = c.sn;
        s.state = "to-sign";
        Map<String, Object> qr = new LinkedHashMap<>();
        qr.put("clientId", s.appId);
        qr.put("callbackURL", url("scan/cert-sign/", s.id));
        qr.put("flag", s.id);
        qr.put("tag", "0");
        if (s.items == null) {
            qr.put("type", "SIGN_P1");
            qr.put("dataBase64", Base64.getEncoder().encodeToString(s.plain.getBytes(StandardCharsets.UTF_8)));
        } else {
            qr.put("type", "SIGN_PKCS1");
            java.util.List<Map<String, Object>> data = new java.util.ArrayList<>();
            for (Map.Entry<String, String> e : s.items.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("busKey", e.getKey());
                item.put("busData", Base64.getEncoder().encodeToString(e.getValue().getBytes(StandardCharsets.UTF_8)));
                data.add(item);
            }
            qr.put("data", data);
        }
        return httpResponse("200", "成功", qr);
    }

    /**
     * CertSignApi.postCertSerialData (form dataBase64 + certSerial) or postBusData (BusData JSON):
     * each signature is checked with the certificate the session was started with.
     */
    private Map<String, Object> onCertSign(Session s, Request r) {
        if (s == null || !"to-sign".equals(s.state)) {
            return httpResponse("500", "二维码已失效", null);
        }
        Certificates.Cert c = certificates.find(r.param("certSerial"));
        boolean ok = c != null && c.sn.equals(s.certSn) && c.status != Certificates.REVOKED;
        if (ok && s.items == null) {
            ok = signedBy(c, s.plain, r.param("dataBase64"));
        } else if (ok) {
            JsonElement array = r.json().get("dataArray");
            Map<String, String> signed = new LinkedHashMap<>();
            if (array != null && array.isJsonArray()) {
                for (JsonElement e : array.getAsJsonArray()) {
                    signed.put(str(e.getAsJsonObject(), "busKey"), str(e.getAsJsonObject(), "busValue"));
                }
            }
            ok = s.id.equals(r.param("flag")) && signed.keySet().equals(s.items.keySet());
            for (Map.Entry<String, String> e : s.items.entrySet()) {
                ok = ok && signedBy(c, e.getValue(), signed.get(e.getKey()));
            }
        }
        if (!ok) {
            s.state = "refused";
            return httpResponse("500", "签名验证失败", null);
        }
        s.state = "signed";
        // the form post's answer is a text, the BusData post's the next QRcode (no tag "0": the end)
        return httpResponse("200", "签名成功", s.items == null ? s.id : Collections.singletonMap("flag", s.id));
    }

    /** A signature as sent: Base64 of the signature, or Base64 of the Base64 text the device gave. */
    private static boolean signedBy(Certificates.Cert c, String plain, String value) {
        if (isEmpty(value)) {
            return false;
        }
        if (verifies(c, plain, value)) {
            return true;
        }
        try {
            return verifies(c, plain, new String(Base64.getMimeDecoder().decode(value), StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** CertSignApi's answer, HttpResponse: {result {code, msg}, data}. */
    private static Map<String, Object> httpResponse(String code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("data", data);
        return m;
    }

    private Certificates.Cert liveCert(String certBase64) {
        Certificates.Cert c = isEmpty(certBase64) ? null : certificates.find(Certificates.serialOf(certBase64));
        return c != null && c.status != Certificates.REVOKED ? c : null;
    }

    private static Map<String, Object> end(String callBackUrl, String errorMsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("action", "0");
        m.put("callBackUrl", callBackUrl);
        m.put("errorMsg", errorMsg);
        return m;
    }

    /** A raw SM3withSM2 (or SHA256withECDSA) signature of the plain text, or PKCS#7 SignedData carrying one. */
    static boolean verifies(Certificates.Cert c, String plain, String signatureBase64) {
        try {
            byte[] sig = Base64.getMimeDecoder().decode(signatureBase64);
            byte[] content = plain.getBytes(StandardCharsets.UTF_8);
            PublicKey key = KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(new X509EncodedKeySpec(
                    Certificate.getInstance(Base64.getMimeDecoder().decode(c.signB64)).getSubjectPublicKeyInfo().getEncoded()));
            if (check(key, content, sig)) {
                return true;
            }
            ContentInfo info = ContentInfo.getInstance(ASN1Sequence.getInstance(sig));
            SignedData signed = SignedData.getInstance(info.getContent());
            ASN1Encodable inner = signed.getEncapContentInfo().getContent();
            if (inner != null && !plain.equals(new String(ASN1OctetString.getInstance(inner).getOctets(), StandardCharsets.UTF_8))) {
                return false;
            }
            SignerInfo signer = SignerInfo.getInstance(signed.getSignerInfos().getObjectAt(0));
            return signer.getAuthenticatedAttributes() == null && check(key, content, signer.getEncryptedDigest().getOctets());
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean check(PublicKey key, byte[] content, byte[] sig) {
        for (String alg : new String[]{"SM3withSM2", "SHA256withECDSA"}) {
            try {
                Signature s = Signature.getInstance(alg, new BouncyCastleProvider());
                s.initVerify(key);
                s.update(content);
                if (s.verify(sig)) {
                    return true;
                }
            } catch (Exception ignored) {
                // not this algorithm
            }
        }
        return false;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String url(String path, String id) {
        return StandInServer.start() + path + id;
    }
}
