/*
 * Stand-in for the certificate side of the app's own server: the certificate service (CDS) that
 * kl.cds.android.sdk.impl.apiStub / com.kl.saic call at http://host:port/<uri> with JSON
 * {biz_type, biz_body} (terminal register, auth, apply -> pending order -> issue, update, recover,
 * revoke, unlock, state/info queries, pushes), and the site API's certificate calls (CertApi,
 * CertSignApi.updateMobileShieldState, seals, orders, transfer records). Certificates are signed
 * here with the stand-in CA's one fixed SM2 key pair (BouncyCastle), from the PKCS#10 request the app sends; a revoked
 * certificate leaves every list.
 */
package standin.server;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

import static standin.server.StandInServer.GSON;
import static standin.server.StandInServer.error;
import static standin.server.StandInServer.isEmpty;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;

final class Certificates {

    // remote certificate states (StatusRemoteCert)
    static final int UNREGISTERED = -2;
    static final int TOBE_ISSUE = 1002;
    static final int ISSUED = 2000;
    static final int TOBE_UPDATE = 2002;
    static final int REVOKED = 2006;
    static final int TOBE_REISSUE = 2009;
    static final int TOBE_REVOKED = 2019;
    // terminal / device states (StatusTerminal, StatusDevice)
    static final int REGISTERED = 2000;

    /** An answer sent as plain text rather than {biz_type, biz_body}. */
    private static final String RAW = "raw_text";
    private static final long DAY = 24L * 3600 * 1000;
    private static final long VALIDITY = 365 * DAY;
    /** The device-authentication key of the soft certificate device (stubs/com/skf_filestore): its default. */
    static final String SOFT_DEVICE_AUTH_KEY = "1234567812345678";
    /** The soft certificate device's CSP name in the certificate service's device-type policy. */
    static final String SOFT_DEVICE_CSP = "KOAL File Store v1.0";

    static final class Cert {
        String sn;
        String uid;
        String tid;
        String mid;
        String certType;
        String subject;
        String cn;
        String signB64;
        String encB64;
        String sopin;
        String trustNo;
        String owner;
        String deviceId;
        /** The offline init policy the app pushed with the certificate (certOfflineInitPolicy). */
        String offlinePolicy;
        String unifiedCode;
        String enterpriseName;
        Date notAfter;
        int status = ISSUED;
        boolean locked;
        boolean reissued;
    }

    /** One application of a terminal's user for a certificate (keyed by uid|tid). */
    static final class Order {
        String uid;
        String tid;
        String mid;
        String certType;
        int status;
        String certSn;
    }

    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Cert> bySn = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> terminals = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> cdsUsers = new ConcurrentHashMap<>();
    final List<Map<String, Object>> pushes = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> siteOrders = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> transferRecords = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> seals = new ConcurrentHashMap<>();
    private final Map<String, BiFunction<Request, JsonObject, Map<String, Object>>> cds = new LinkedHashMap<>();
    private final Map<String, String> cdsRspTypes = new LinkedHashMap<>();

    /**
     * The stand-in CA's one fixed SM2 key pair (PKCS#8, made for this build) and its self-signed
     * certificate (2025-2049), which app.soltetro.crypto.CertVerifier holds as its issuer certificate.
     */
    private static final String CA_PRIVATE_KEY = "MIGTAgEAMBMGByqGSM49AgEGCCqBHM9VAYItBHkwdwIBAQQgVgpufDoKhv9iXqFsRN/6NKn6UXXk44/8YG/GwRDrcQWgCgYIKoEcz1UBgi2hRANCAAS+D43dnKjBg2jaPo5GnZ9Ve3eObXDDxFraE9tsUU9i68joXXfYwha0n1fROmQvY+BuD7cPUTuTUhWzFySmXMZg";
    static final String CA_CERTIFICATE = "MIIBWTCB/6ADAgECAgEBMAoGCCqBHM9VAYN1MDYxFDASBgNVBAMMC1N0YW5kLWluIENBMREwDwYDVQQKDAhTdGFuZC1pbjELMAkGA1UEBhMCQ04wHhcNMjUwMTAxMDAwMDAwWhcNNDkxMjMxMDAwMDAwWjA2MRQwEgYDVQQDDAtTdGFuZC1pbiBDQTERMA8GA1UECgwIU3RhbmQtaW4xCzAJBgNVBAYTAkNOMFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEvg+N3ZyowYNo2j6ORp2fVXt3jm1ww8Ra2hPbbFFPYuvI6F132MIWtJ9X0TpkL2Pgbg+3D1E7k1IVsxckplzGYDAKBggqgRzPVQGDdQNJADBGAiEAnMKXvXxOSaZN4kSNM8AG1MG55/S7ixYxp/gJt3Je2WMCIQCPmZRT5A8elZrd5Y4kUMeUbqtPJjC2TlVcbR1cR14Ccg==";

    private KeyPair caKey;

    Certificates(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        registerCds();
        routes.put("POST site/v1/mCertinfoService/saveCertInfo", this::saveCertInfo);
        routes.put("POST site/v1/mCertinfoService/findAllCertInfo", r -> accounts.withAccount(r, a -> ok(page(items(liveCerts(a), r.param("certType"), r.param("certBindDeviceId")), r), "成功")));
        routes.put("POST site/v1/mCertinfoService/findAppCertInfo", r -> accounts.withAccount(r, a -> {
            List<Cert> onDevice = new ArrayList<>();
            String device = r.param("certBindDeviceId");
            for (Cert c : liveCerts(a)) {
                if (isEmpty(device) || device.equals(c.deviceId)) {
                    onDevice.add(c);
                }
            }
            return ok(page(items(onDevice, r.param("certType"), device), r), "成功");
        }));
        routes.put("POST site/v1/mCertinfoService/findByType", r -> accounts.withAccount(r, a -> {
            String cardNo = r.param("cardNo");
            for (Map<String, Object> item : items(liveCerts(a), r.param("certType"), r.param("certBindDeviceId"))) {
                if (isEmpty(cardNo) || cardNo.equals(item.get("cardNo"))) {
                    return ok(item, "成功");
                }
            }
            // no certificate yet: a success with no data, as the app reads it
            return ok(null, "未查询到证书");
        }));
        routes.put("POST site/v1/mCertinfoService/deadLockCert", r -> accounts.withAccount(r, a -> {
            Cert c = ownCert(a, r.param("serialnumber"));
            if (c == null) {
                return error("500", "证书不存在");
            }
            c.locked = "1".equals(r.param("isLock")) || "true".equalsIgnoreCase(r.param("isLock"));
            return ok(null, c.locked ? "证书已锁死" : "证书已解锁");
        }));
        routes.put("POST mobileShield/updateState.vs", r -> {
            Cert c = find(r.param("certNo"));
            return Reply.json(200, c == null ? StandInServer.responseWB(500, "证书不存在", null)
                    : StandInServer.responseWB(200, "成功", statusOf(c)));
        });
        routes.put("POST site/v1/mSealService/findAllSealInfo", r -> accounts.withAccount(r, a -> {
            Cert c = ownCert(a, r.param("serialnumber"));
            List<Map<String, Object>> list = c == null ? new ArrayList<>() : seals.getOrDefault(c.sn, new ArrayList<>());
            return ok(page(list, r), "成功");
        }));
        routes.put("POST standin/seal", r -> {
            // what a seal maker would hand the server: a seal picture for a certificate it signed
            Cert c = find(r.param("serialnumber"));
            if (c == null || c.status == REVOKED) {
                return Reply.json(200, error("500", "证书不存在"));
            }
            Map<String, Object> seal = new LinkedHashMap<>();
            seal.put("pictureId", UUID.randomUUID().toString());
            seal.put("sealName", r.param("sealName"));
            seal.put("serialnumber", c.sn);
            seal.put("status", "1");
            seal.put("validDate", day(c.notAfter));
            seal.put("picture", r.param("picture"));
            seals.computeIfAbsent(c.sn, k -> new CopyOnWriteArrayList<>()).add(seal);
            return Reply.json(200, ok(seal.get("pictureId"), "成功"));
        });
        routes.put("POST site/v1/ordermasterService/findPageOrder", r -> accounts.withAccount(r, a -> ok(page(ordersOf(a), r), "成功")));
        routes.put("POST site/v1/ordermasterService/findOrderDetail", r -> accounts.withAccount(r, a -> {
            for (Map<String, Object> o : ordersOf(a)) {
                if (o.get("id").equals(r.param("id"))) {
                    return ok(o, "成功");
                }
            }
            return error("500", "订单不存在");
        }));
        routes.put("POST site/v1/certBaseinfoService/saveBaseCertInfoMobile", r -> accounts.withAccount(r, a -> {
            Map<String, Object> record = GSON.fromJson(r.json(), Map.class);
            // saved again under its accountsId (an apply continued from its row): that record is updated
            String accountsId = r.param("accountsId");
            for (Map<String, Object> held : recordsOf(a)) {
                if (!isEmpty(accountsId) && accountsId.equals(held.get("accountsId"))) {
                    held.putAll(record);
                    return ok(held.get("id"), "保存成功");
                }
            }
            record.put("id", String.format("%08d", random.nextInt(100_000_000)));
            // the id it answers is the record's accountsId (the app keeps it; a record's row opens it by it)
            record.put("accountsId", record.get("id"));
            record.put("owner", a.phone);
            transferRecords.add(record);
            return ok(record.get("id"), "保存成功");
        }));
        routes.put("POST site/v1/certBaseinfoService/findBaseCertInfoMobile", r -> accounts.withAccount(r, a -> {
            // the unit's base record whichever operation asks for it (an update or renewal finds
            // the one its apply saved)
            for (Map<String, Object> record : recordsOf(a)) {
                if (same(record, "accountsId", r.param("accountsId")) && same(record, "userIdCard", r.param("userIdCard"))
                        && same(record, "orgSocialCode", r.param("orgSocialCode"))) {
                    return ok(record, "成功");
                }
            }
            return error("500", "未查询到记录");
        }));
        routes.put("POST site/v1/certBaseinfoService/isShowCertRecord", r -> accounts.withAccount(r, a -> ok(!recordsOf(a).isEmpty(), "成功")));
        routes.put("POST site/v1/certBaseinfoService/findAddCertRecordList", r -> accounts.withAccount(r, a -> {
            List<Map<String, Object>> ofType = new ArrayList<>();
            for (Map<String, Object> record : recordsOf(a)) {
                if (same(record, "certType", r.param("certType"))) {
                    ofType.add(record);
                }
            }
            return ok(page(ofType, r), "成功");
        }));
        routes.put("POST site/v1/examinedBankService/validAuthorizationCode", r -> {
            String code = r.param("verCode");
            for (Map<String, Object> record : transferRecords) {
                if (!isEmpty(code) && code.equals(record.get("id"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("authorizeCodeInfoBeanRsp", record);
                    m.put("certTypeCode", record.get("certType"));
                    m.put("certOperationType", record.get("operateType"));
                    return Reply.json(200, ok(m, "成功"));
                }
            }
            return Reply.json(200, error("500", "授权码无效"));
        });
        // enterprise and bank account checks, against the enterprises put in /standin/content/enterprises
        // a passed check answers the enterprise it matched (the app goes on only on data)
        routes.put("POST site/v1/mCertinfoService/qixinValid", r -> {
            Map<?, ?> e = enterprise(r, "cardNo", "cardNo", "orgName", "orgName", "faren", "faren");
            return Reply.json(200, e != null ? ok(e, "校验通过") : error("500", "企业信息校验不通过"));
        });
        routes.put("POST site/v1/mCertinfoService/bankValid", r -> {
            if (enterprise(r, "orgName", "orgName", "publicAccount", "publicAccount") == null) {
                return Reply.json(200, error("500", "对公账户校验不通过"));
            }
            Map<String, Object> record = GSON.fromJson(r.json(), Map.class);
            record.put("id", String.format("%08d", random.nextInt(100_000_000)));
            Accounts.Account a = accounts.current(r);
            record.put("owner", a == null ? null : a.phone);
            transferRecords.add(record);
            return Reply.json(200, ok(record.get("id"), "校验通过"));
        });
        routes.put("POST site/v1/verify", r -> {
            // a signature the app made with its certificate over the operation's data: checked
            // with the certificate's key
            if (!verifies(r.param("certBase"), r.param("dataBase"), r.param("dataSignature"))) {
                return Reply.json(200, error("500", "签名验证不通过"));
            }
            Map<String, Object> check = GSON.fromJson(r.json(), Map.class);
            StandInServer.content.computeIfAbsent("verifications", k -> new CopyOnWriteArrayList<>()).add(check);
            // answered with what was kept: the app goes on only on data
            return Reply.json(200, ok(check, "提交成功"));
        });
        routes.put("POST site/v1/payService/notify", r -> {
            StandInServer.content.computeIfAbsent("payNotices", k -> new CopyOnWriteArrayList<>()).add(r.body);
            return Reply.json(200, ok(null, "成功"));
        });
        // sign authorisation (SignAuthPresenter): posted to the server's base address; kept for a
        // live certificate that this server issued, signed with its key over the text the app signs
        routes.put("POST ", r -> {
            Cert c = find(serialOf(r.param("certBase64")));
            if (c == null || c.status == REVOKED || isEmpty(r.param("signature"))
                    || !ScanSessions.verifies(c, signedAuthorisation(r), r.param("signature"))) {
                return Reply.json(200, StandInServer.responseWB(500, "授权证书无效", null));
            }
            StandInServer.content.computeIfAbsent("signAuthorizations", k -> new CopyOnWriteArrayList<>()).add(GSON.fromJson(r.json(), Map.class));
            return Reply.json(200, StandInServer.responseWB(200, "授权成功", null));
        });
        routes.put("GET standin/pushes", r -> Reply.json(200, pushes));
        // public service: the CA's addresses (INI text) and its certificate; no software packages
        routes.put("GET cainfo/get", r -> Reply.text(200, "[CaInfo]\ncacerts=" + StandInServer.start() + "cainfo/cacert\n"));
        routes.put("GET cainfo/cacert", r -> Reply.text(200, caCertificate()));
        routes.put("GET dist/query_update", r -> Reply.text(200, ""));
        routes.put("POST FaceRec/ocrByIMG", r -> Reply.json(200, error("500", "未能识别身份证信息")));
    }

    /**
     * The text the app signs for a sign authorisation (SignAuthPresenter.buildSignData): its prefix,
     * period, count (不限 is sent as -1), start time, request IP and business id (the prefix, IP and id
     * the app never sets: "null"), then the upper-case SM3 hex of the signature image; null if no image.
     */
    private static String signedAuthorisation(Request r) {
        try {
            byte[] image = Base64.getMimeDecoder().decode(r.param("image"));
            org.bouncycastle.crypto.digests.SM3Digest sm3 = new org.bouncycastle.crypto.digests.SM3Digest();
            byte[] hash = new byte[sm3.getDigestSize()];
            sm3.update(image, 0, image.length);
            sm3.doFinal(hash, 0);
            String count = "-1".equals(r.param("authCount")) ? "不限" : r.param("authCount");
            return "null" + r.param("timeCount") + count + r.param("authStartTime") + r.param("reqIp") + r.param("businessId")
                    + org.bouncycastle.util.encoders.Hex.toHexString(hash).toUpperCase();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the SM2 signature (base64 DER) over the base64 data verifies with the certificate's key. */
    static boolean verifies(String certBase64, String dataBase64, String signatureBase64) {
        try {
            java.security.cert.Certificate cert = java.security.cert.CertificateFactory.getInstance("X.509", new BouncyCastleProvider())
                    .generateCertificate(new java.io.ByteArrayInputStream(Base64.getMimeDecoder().decode(certBase64)));
            Signature s = Signature.getInstance("SM3withSM2", new BouncyCastleProvider());
            s.initVerify(cert.getPublicKey());
            s.update(Base64.getMimeDecoder().decode(dataBase64));
            return s.verify(Base64.getMimeDecoder().decode(signatureBase64));
        } catch (Exception e) {
            return false;
        }
    }

    /** The enterprise whose fields (enterprise key, request key pairs) all equal the request's; null if none. */
    private Map<?, ?> enterprise(Request r, String... keys) {
        for (Object o : StandInServer.list("enterprises")) {
            Map<?, ?> e = (Map<?, ?>) o;
            boolean all = true;
            for (int i = 0; i < keys.length; i += 2) {
                String v = r.param(keys[i + 1]);
                all &= !isEmpty(v) && v.equals(String.valueOf(e.get(keys[i])));
            }
            if (all) {
                return e;
            }
        }
        return null;
    }

    // ---- site API ------------------------------------------------------------------------------

    /**
     * A certificate pushed by the app after an operation (operateType 1 apply, 2 renew, 3 reissue,
     * 4 update, 6 revoke, 80 unlock/find PIN). Links the certificate to the pushing account; "6"
     * takes it out of the lists.
     */
    private Reply saveCertInfo(Request r) {
        return accounts.withAccount(r, a -> {
            String op = r.param("operateType");
            Cert c = find(r.param("serialnumber"));
            if (c == null && !isEmpty(r.param("base64Cert"))) {
                c = find(serialOf(r.param("base64Cert")));
                if (c == null) {
                    c = recordForeign(r.param("base64Cert"));
                }
            }
            if (c == null) {
                return error("500", "证书不存在");
            }
            Map<String, Object> push = GSON.fromJson(r.json(), Map.class);
            push.put("owner", a.phone);
            push.put("time", System.currentTimeMillis());
            pushes.add(push);
            if ("6".equals(op)) {
                c.status = REVOKED;
                return ok(push, "证书已注销");
            }
            if (c.status == REVOKED) {
                return error("500", "证书已注销");
            }
            c.owner = a.phone;
            c.deviceId = Accounts.keep(r.param("certBindDeviceId"), c.deviceId);
            c.encB64 = Accounts.keep(r.param("encryptCertBase64"), c.encB64);
            c.trustNo = Accounts.keep(r.param("certTrustServerNum"), c.trustNo);
            c.offlinePolicy = Accounts.keep(r.param("certOfflineInitPolicy"), c.offlinePolicy);
            if ("3".equals(op)) {
                c.reissued = true;
            }
            if (Arrays.asList("1", "2", "3", "4").contains(op)) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", UUID.randomUUID().toString());
                order.put("orderDesc", opName(op) + "：" + c.cn);
                order.put("orderdate", day(new Date()));
                order.put("orgName", c.enterpriseName == null ? c.cn : c.enterpriseName);
                order.put("price", "0.00");
                order.put("payDate", day(new Date()));
                order.put("productAppName", opName(op));
                order.put("owner", a.phone);
                siteOrders.add(order);
            }
            return ok(push, "推送成功");
        });
    }

    private static String opName(String op) {
        switch (op) {
            case "1":
                return "证书申领";
            case "2":
                return "证书续期";
            case "3":
                return "证书补办";
            default:
                return "证书更新";
        }
    }

    /** Live (issued, not revoked) certificates of the account: pushed by it or applied for under its phone/ID number. */
    List<Cert> liveCerts(Accounts.Account a) {
        List<Cert> live = new ArrayList<>();
        for (Cert c : bySn.values()) {
            boolean mine = a.phone.equals(c.owner) || (c.owner == null && (a.phone.equals(c.uid) || (a.idCard != null && a.idCard.equals(c.uid))));
            if (mine && c.status != REVOKED && c.status != UNREGISTERED) {
                live.add(c);
            }
        }
        live.sort((x, y) -> y.notAfter.compareTo(x.notAfter));
        return live;
    }

    Cert latestLiveCert(Accounts.Account a) {
        List<Cert> live = liveCerts(a);
        return live.isEmpty() ? null : live.get(0);
    }

    private Cert ownCert(Accounts.Account a, String sn) {
        Cert c = find(sn);
        return c != null && liveCerts(a).contains(c) ? c : null;
    }

    /** The seal pictures made for a certificate. */
    List<Map<String, Object>> sealsOf(String sn) {
        return new ArrayList<>(seals.getOrDefault(sn, new ArrayList<>()));
    }

    Cert find(String sn) {
        if (isEmpty(sn)) {
            return null;
        }
        String key = sn.toLowerCase().replaceFirst("^0+(?=.)", "");
        return bySn.get(key);
    }

    private List<Map<String, Object>> items(List<Cert> certs, String certType, String device) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Cert c : certs) {
            if (isEmpty(certType) || certType.equals(c.certType)) {
                list.add(item(c, device));
            }
        }
        return list;
    }

    /**
     * A certificate in the form CertItemResponseBean reads, for the asking device: isExpire is
     * what the bean reads as usable on this device (certCanUseOnDevice), isCertReissue offers the
     * reissue of a certificate that is on another device.
     */
    private Map<String, Object> item(Cert c, String device) {
        boolean here = isEmpty(device) || device.equals(c.deviceId);
        Map<String, Object> m = new LinkedHashMap<>();
        long left = c.notAfter.getTime() - System.currentTimeMillis();
        m.put("serialNumber", c.sn);
        m.put("base64Cert", c.signB64);
        m.put("encryptCertBase64", c.encB64);
        m.put("status", statusOf(c));
        m.put("typeCode", c.certType);
        m.put("typeCodeChina", "2".equals(c.certType) ? "单位证书" : "3".equals(c.certType) ? "机构证书" : "个人证书");
        m.put("validDate", day(c.notAfter));
        m.put("trustNo", c.trustNo);
        m.put("cardNo", c.uid);
        m.put("unifiedCode", c.unifiedCode);
        m.put("enterpriseName", c.enterpriseName);
        m.put("certUser", c.cn);
        m.put("certName", c.cn);
        m.put("certIssuer", IETFUtils.valueToString(caName().getRDNs(BCStyle.CN)[0].getFirst().getValue()));
        m.put("certBindDeviceId", c.deviceId);
        m.put("certOfflineInitPolicy", c.offlinePolicy);
        m.put("flag", "1");
        m.put("isSignCert", true);
        m.put("isExpire", here);
        m.put("isCertReissue", !here);
        m.put("isRenew", left < 30 * DAY);
        m.put("onlyShowRenew", left <= 0);
        return m;
    }

    /** 1 normal, 2 locked, 3 about to expire, 4 expired. */
    private static String statusOf(Cert c) {
        long left = c.notAfter.getTime() - System.currentTimeMillis();
        return c.locked ? "2" : left <= 0 ? "4" : left < 30 * DAY ? "3" : "1";
    }

    private List<Map<String, Object>> ordersOf(Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : siteOrders) {
            if (a.phone.equals(o.get("owner"))) {
                list.add(o);
            }
        }
        return list;
    }

    private List<Map<String, Object>> recordsOf(Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : transferRecords) {
            if (a.phone.equals(o.get("owner"))) {
                list.add(o);
            }
        }
        return list;
    }

    private static boolean same(Map<String, Object> record, String key, String value) {
        return isEmpty(value) || value.equals(record.get(key));
    }

    // ---- certificate service (CDS) -------------------------------------------------------------

    /** The handler for a certificate-service path (".../cert/apply_issue"), or null. */
    Function<Request, Reply> cdsHandler(String path) {
        for (Map.Entry<String, BiFunction<Request, JsonObject, Map<String, Object>>> e : cds.entrySet()) {
            if (path.equals(e.getKey()) || path.endsWith("/" + e.getKey())) {
                String uri = e.getKey();
                BiFunction<Request, JsonObject, Map<String, Object>> h = e.getValue();
                return r -> {
                    JsonObject msg = r.json();
                    JsonElement bodyEl = msg.get("biz_body");
                    JsonObject body = bodyEl != null && bodyEl.isJsonObject() ? bodyEl.getAsJsonObject() : new JsonObject();
                    Map<String, Object> answer;
                    try {
                        answer = h.apply(r, body);
                    } catch (CdsError ce) {
                        Map<String, Object> err = new LinkedHashMap<>();
                        err.put("result_code", ce.code);
                        err.put("result_msg", ce.getMessage());
                        return Reply.json(200, envelope("error_type", err));
                    }
                    if (answer.containsKey(RAW)) {
                        return Reply.text(200, (String) answer.get(RAW));
                    }
                    return Reply.json(200, envelope(cdsRspTypes.get(uri), answer));
                };
            }
        }
        return null;
    }

    private static Map<String, Object> envelope(String type, Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("biz_type", new String[]{type});
        m.put("biz_body", body);
        return m;
    }

    static final class CdsError extends RuntimeException {
        final long code;

        CdsError(long code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void cdsRoute(String uri, String rspType, BiFunction<Request, JsonObject, Map<String, Object>> h) {
        cds.put(uri, h);
        cdsRspTypes.put(uri, rspType);
    }

    private void registerCds() {
        cdsRoute("auth/init", "rsp_auth_init", (r, b) -> map("auth_response", UUID.randomUUID().toString(), "captcha_code", ""));
        cdsRoute("auth/final", "rsp_auth_final", (r, b) -> {
            String account = str(b, "auth_account");
            String uid = isEmpty(account) ? top(r, "uid") : account;
            if (isEmpty(uid)) {
                throw new CdsError(10101, "认证账号不能为空");
            }
            String password = str(b, "auth_password");
            Accounts.Account a = accounts.byPhone.get(uid);
            if (!isEmpty(password) && (a == null || !password.equals(a.password))) {
                throw new CdsError(10102, "账号或密码错误");
            }
            return map("uid", uid, "auth_token", accounts.newToken(), "auth_token_validity", String.valueOf(System.currentTimeMillis() + DAY));
        });
        cdsRoute("term/register", "rsp_term_register", (r, b) -> {
            terminals.put(terminalKey(r), GSON.fromJson(b, Map.class));
            return map("term_status", REGISTERED);
        });
        cdsRoute("term/init_param", "text/plain", (r, b) -> {
            // the terminal's init policy: its certificate device (as the terminal reported it, with an
            // SO PIN this server assigns once per terminal; the user PIN is the user's to set) and the
            // certificate type this server issues
            JsonObject device = b.has("cert_device_info") && b.get("cert_device_info").isJsonObject()
                    ? b.getAsJsonObject("cert_device_info") : new JsonObject();
            Map<String, Object> t = terminals.computeIfAbsent(terminalKey(r), k -> new LinkedHashMap<>());
            t.putIfAbsent("init", GSON.fromJson(b, Map.class));
            t.putIfAbsent("sopin", String.format("%08d", random.nextInt(100_000_000)));
            Map<String, Object> certDevice = map(
                    "cert_device_csp_name", str(device, "cert_device_csp_name"),
                    "application_name", Accounts.keep(str(device, "selected_app"), applicationOf(r)),
                    "container_name", Accounts.keep(str(device, "selected_con"), containerOf(r)),
                    // the soft device's device-authentication key (its default, SKF's 1234567812345678)
                    "device_pin", Base64.getEncoder().encodeToString(SOFT_DEVICE_AUTH_KEY.getBytes()),
                    "sopin", Base64.getEncoder().encodeToString(((String) t.get("sopin")).getBytes()));
            Map<String, Object> certType = map("cert_type_id", "1", "cert_type_caption", "SM2单证书",
                    "cert_type_key_asymm_algo", "SM2", "cert_type_key_bit_length", 256, "cert_type_is_dual_cert", false);
            Map<String, Object> init = map("initiallize_param", map("cert_device", certDevice, "cert_type", certType,
                    "protocol_type", "PROTOCOL_ONLINE"), "hash_algo", "SHA1", "hash_value", "");
            return map(RAW, Base64.getEncoder().encodeToString(GSON.toJson(init).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        });
        cdsRoute("term/query_state", "rsp_term_query_state", (r, b) ->
                map("term_status", terminals.containsKey(terminalKey(r)) ? REGISTERED : UNREGISTERED));
        cdsRoute("term/sync_state", "rsp_term_sync_state", (r, b) -> {
            Map<String, Object> t = terminals.get(terminalKey(r));
            if (t == null) {
                throw new CdsError(10201, "终端未注册");
            }
            t.put("state", GSON.fromJson(b, Map.class));
            return new LinkedHashMap<>();
        });
        cdsRoute("term/key/register", "rsp_term_key_register", (r, b) -> {
            terminals.computeIfAbsent(terminalKey(r), k -> new LinkedHashMap<>()).put("cert_device", GSON.fromJson(b, Map.class));
            return map("cert_device_status", REGISTERED);
        });
        cdsRoute("policy/query_update", "rsp_policy_query_update", (r, b) -> new LinkedHashMap<>());
        cdsRoute("policy/download", "rsp_policy_download", (r, b) -> {
            // the policies asked for (their ids in biz_type): the soft device as the one device type,
            // no SKS server, the terminal's device management (device-auth key, names, its SO PIN) and
            // the certificate type this server issues
            Map<String, Object> t = terminals.computeIfAbsent(terminalKey(r), k -> new LinkedHashMap<>());
            t.putIfAbsent("sopin", String.format("%08d", random.nextInt(100_000_000)));
            Map<String, Object> policies = new LinkedHashMap<>();
            JsonElement ids = r.json().get("biz_type");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new com.google.gson.JsonArray()) {
                switch (id.getAsString()) {
                    case "103":
                        policies.put("103", map("cert_device", java.util.Collections.singletonList(map(
                                "cert_device_csp_name", SOFT_DEVICE_CSP, "cert_device_supported_delete_and_create_app", true))));
                        break;
                    case "104":
                        policies.put("104", new LinkedHashMap<>());
                        break;
                    case "200":
                        policies.put("200", map("cert_type", java.util.Collections.singletonList(map("cert_type_id", "1",
                                "cert_type_caption", "SM2单证书", "cert_type_key_asymm_algo", "SM2", "cert_type_key_bit_length", 256,
                                "cert_type_is_dual_cert", false))));
                        break;
                    case "201":
                        policies.put("201", map(
                                "cert_device_device_pin", Base64.getEncoder().encodeToString(SOFT_DEVICE_AUTH_KEY.getBytes()),
                                "cert_device_application_name", applicationOf(r),
                                "cert_device_container_name", java.util.Collections.singletonList(containerOf(r)),
                                "cert_device_new_sopin", Base64.getEncoder().encodeToString(((String) t.get("sopin")).getBytes())));
                        break;
                    default:
                        break;
                }
            }
            return policies;
        });
        cdsRoute("push/get", "rsp_push_get", (r, b) -> {
            Order o = orders.get(orderKey(r));
            Cert c = o == null ? null : find(o.certSn);
            Map<String, Object> lock = map("cert_locked", c != null && c.locked, "release_time", day(new Date()));
            return map("lock", lock);
        });
        cdsRoute("op/feedback", "rsp_op_feedback", (r, b) -> {
            feedback.add(GSON.fromJson(b, Map.class));
            return new LinkedHashMap<>();
        });
        cdsRoute("op/upload", "rsp_op_upload", (r, b) -> {
            feedback.add(map("log_bytes", r.body.length()));
            return new LinkedHashMap<>();
        });
        cdsRoute("info/query", "rsp_info_query", (r, b) -> {
            if ("register_user".equals(bizType(r))) {
                // a certificate user registered by the app (GEMobileImpl): kept by ID number
                JsonObject info = b.has("user_info") && b.get("user_info").isJsonObject() ? b.getAsJsonObject("user_info") : new JsonObject();
                String uid = Accounts.keep(str(info, "USER_IDNO"), Accounts.keep(str(info, "user_idno"), top(r, "biz_id")));
                if (isEmpty(uid)) {
                    throw new CdsError(10401, "用户证件号不能为空");
                }
                // registered again (an update, a renewal): the fields it sends replace, the rest stay
                cdsUsers.computeIfAbsent(uid, k -> new LinkedHashMap<>()).putAll(GSON.fromJson(info, Map.class));
                return map("uid", uid);
            }
            Order o = orders.get(orderKey(r));
            return map("uid", top(r, "uid"), "term_status", terminals.containsKey(terminalKey(r)) ? REGISTERED : UNREGISTERED,
                    "cert_status", o == null ? UNREGISTERED : o.status);
        });
        cdsRoute("cert/apply_issue", "rsp_cert_apply_issue", (r, b) -> {
            String uid = top(r, "uid");
            if (isEmpty(uid)) {
                throw new CdsError(10301, "用户标识不能为空");
            }
            Order old = orders.get(orderKey(r));
            if (old != null && old.status == ISSUED && find(old.certSn) != null && find(old.certSn).status == ISSUED) {
                throw new CdsError(10302, "该终端已有有效证书");
            }
            Order o = new Order();
            o.uid = uid;
            o.tid = top(r, "tid");
            o.mid = str(b, "mid");
            o.certType = str(b, "cert_type");
            o.status = TOBE_ISSUE;
            orders.put(orderKey(r), o);
            return map("cert_status", o.status);
        });
        cdsRoute("cert/issue", "rsp_cert_issue", (r, b) -> {
            Order o = orders.get(orderKey(r));
            if (o == null || (o.status != TOBE_ISSUE && o.status != TOBE_REISSUE)) {
                throw new CdsError(10303, "没有待发证的申请");
            }
            Cert c = sign(o, str(b, "cert_request"));
            o.status = ISSUED;
            o.certSn = c.sn;
            // a reissue (the user registered with USER_RESERVE_1 "serial&email"): the certificate
            // it replaces is revoked
            Map<String, Object> user = cdsUsers.get(String.valueOf(o.uid));
            String replaced = user == null ? null : (String) user.get("USER_RESERVE_1");
            Cert old = isEmpty(replaced) || !replaced.contains("&") ? null : find(replaced.substring(0, replaced.indexOf('&')));
            if (old != null && old.uid.equals(o.uid)) {
                old.status = REVOKED;
            }
            return issued(c);
        });
        cdsRoute("cert/query_state", "rsp_cert_query_state", (r, b) -> {
            Order o = orders.get(orderKey(r));
            Cert c = o == null ? null : find(o.certSn);
            return map("cert_status", o == null ? UNREGISTERED : c != null && c.status == REVOKED ? REVOKED : o.status);
        });
        cdsRoute("cert/query_info", "rsp_cert_query_info", (r, b) -> {
            Cert c = callersCert(r, b);
            return map("cert_sn", c.sn, "cert_status", c.status, "cert_subject", c.subject, "cert_type", c.certType,
                    "cert_end_time", day(c.notAfter), "cert_sign", c.signB64);
        });
        cdsRoute("cert/apply_revoke", "rsp_cert_apply_revoke", (r, b) -> {
            // accepted at once: the device then asks for the revoke itself (cert/revoke)
            callersCert(r, b).status = TOBE_REVOKED;
            return map("cert_status", TOBE_REVOKED);
        });
        cdsRoute("cert/revoke", "rsp_cert_revoke", (r, b) -> revoke(callersCert(r, b)));
        cdsRoute("cert/apply_update", "rsp_cert_apply_update", (r, b) -> {
            Cert c = callersCert(r, b);
            Order o = orderOf(r, c);
            o.status = TOBE_UPDATE;
            return map("cert_status", TOBE_UPDATE);
        });
        cdsRoute("cert/update", "rsp_cert_update", (r, b) -> {
            Cert old = callersCert(r, b);
            Order o = orderOf(r, old);
            if (o.status != TOBE_UPDATE) {
                throw new CdsError(10304, "没有待更新的申请");
            }
            Cert c = sign(o, str(b, "cert_request"));
            c.owner = old.owner;
            c.deviceId = old.deviceId;
            old.status = REVOKED;
            o.status = ISSUED;
            o.certSn = c.sn;
            return issued(c);
        });
        cdsRoute("cert/recover", "rsp_cert_recover", (r, b) -> {
            Cert old = find(str(b, "signCertSerial"));
            if (old == null || old.status == REVOKED || !old.uid.equals(top(r, "uid"))) {
                throw new CdsError(10305, "证书不存在或已废除");
            }
            Order o = new Order();
            o.uid = old.uid;
            o.tid = top(r, "tid");
            o.mid = old.mid;
            o.certType = old.certType;
            Cert c = sign(o, str(b, "cert_request"));
            c.owner = old.owner;
            c.reissued = true;
            old.status = REVOKED;
            o.status = ISSUED;
            o.certSn = c.sn;
            orders.put(orderKey(r), o);
            return issued(c);
        });
        cdsRoute("cert/apply_unlock", "rsp_cert_apply_unlock", (r, b) -> map("cert_status", callersCert(r, b).status));
        cdsRoute("cert/unlock", "rsp_cert_unlock", (r, b) -> {
            Cert c = callersCert(r, b);
            c.locked = false;
            return map("sopin", c.sopin);
        });
    }

    private Map<String, Object> revoke(Cert c) {
        c.status = REVOKED;
        return map("cert_status", REVOKED);
    }

    private Map<String, Object> issued(Cert c) {
        // single certificates (the init policy's cert type): no encryption certificate or key
        return map("cert_sign", c.signB64, "cert_enc", "", "cert_enc_key", "", "cert_status", ISSUED, "cert_sn", c.sn);
    }

    /** The certificate named by cert_sn, which must belong to the calling user (uid). */
    private Cert callersCert(Request r, JsonObject b) {
        Cert c = find(str(b, "cert_sn"));
        if (c == null || c.status == REVOKED) {
            throw new CdsError(10305, "证书不存在或已废除");
        }
        if (!c.uid.equals(top(r, "uid"))) {
            throw new CdsError(10306, "无权操作该证书");
        }
        return c;
    }

    private Order orderOf(Request r, Cert c) {
        Order o = orders.get(orderKey(r));
        if (o == null || !c.sn.equals(o.certSn)) {
            o = new Order();
            o.uid = c.uid;
            o.tid = c.tid;
            o.mid = c.mid;
            o.certType = c.certType;
            o.certSn = c.sn;
            o.status = c.status;
            orders.put(orderKey(r), o);
        }
        return o;
    }

    private static String top(Request r, String key) {
        return str(r.json(), key);
    }

    private static String bizType(Request r) {
        JsonElement t = r.json().get("biz_type");
        return t != null && t.isJsonArray() && t.getAsJsonArray().size() > 0 ? t.getAsJsonArray().get(0).getAsString() : null;
    }

    private static String orderKey(Request r) {
        return top(r, "uid") + "|" + top(r, "tid");
    }

    private static String terminalKey(Request r) {
        return top(r, "tid");
    }

    /**
     * The device application of a terminal: an institution's (its user registered ENT) has its own,
     * under the PIN set for it; a person's certificates (personal and position) share one.
     */
    private String applicationOf(Request r) {
        Map<String, Object> user = cdsUsers.get(String.valueOf(top(r, "uid")));
        return user != null && "ENT".equals(user.get("USER_RESERVE_16"))
                ? "standin_app_" + terminalHash(r) : "standin_app";
    }

    /** The device container of a terminal (one terminal, one certificate: a person's, or at a unit). */
    private static String containerOf(Request r) {
        return "standin_con_" + terminalHash(r);
    }

    /** The terminal's part of the names of its device application and container. */
    private static String terminalHash(Request r) {
        return Integer.toHexString(String.valueOf(terminalKey(r)).hashCode());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    // ---- signing -------------------------------------------------------------------------------

    /** Signs a certificate for the PKCS#10 request: its subject and public key, the CA's SM2 signature. */
    private synchronized Cert sign(Order o, String csrBase64) {
        if (isEmpty(csrBase64)) {
            throw new CdsError(10307, "证书请求不能为空");
        }
        CertificationRequest csr;
        try {
            csr = CertificationRequest.getInstance(Base64.getMimeDecoder().decode(csrBase64));
        } catch (RuntimeException e) {
            throw new CdsError(10308, "证书请求格式错误");
        }
        X500Name subject = csr.getCertificationRequestInfo().getSubject();
        SubjectPublicKeyInfo key = csr.getCertificationRequestInfo().getSubjectPublicKeyInfo();
        Cert c = new Cert();
        c.uid = o.uid;
        c.tid = o.tid;
        c.mid = o.mid;
        c.certType = isEmpty(o.certType) ? "1" : o.certType;
        // a user the app registered (register_user) names the certificate (the request's subject is
        // the SDK's placeholder) and types it: ENT an institution's (its organisation the name too), a
        // unit's group code a position's
        Map<String, Object> user = cdsUsers.get(String.valueOf(o.uid));
        if (user != null && user.get("USER_NAME") != null) {
            boolean ent = "ENT".equals(user.get("USER_RESERVE_16"));
            X500NameBuilder name = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.C, "CN");
            if (ent) {
                name.addRDN(BCStyle.O, String.valueOf(user.get("USER_NAME")));
            }
            subject = name.addRDN(BCStyle.CN, String.valueOf(user.get("USER_NAME"))).build();
            c.unifiedCode = (String) user.get("USER_RESERVE_9");
            c.certType = ent ? "3" : c.unifiedCode != null ? "2" : "1";
        }
        c.subject = subject.toString();
        RDN[] cn = subject.getRDNs(BCStyle.CN);
        c.cn = cn.length > 0 ? IETFUtils.valueToString(cn[0].getFirst().getValue()) : o.uid;
        RDN[] org = subject.getRDNs(BCStyle.O);
        c.enterpriseName = org.length > 0 ? IETFUtils.valueToString(org[0].getFirst().getValue()) : null;
        // a year, or the days last put in /standin/content/validityDays (a certificate near its end)
        List<Object> days = StandInServer.list("validityDays");
        c.notAfter = new Date(System.currentTimeMillis() + (days.isEmpty() ? VALIDITY : ((Number) days.get(days.size() - 1)).longValue() * DAY));
        c.trustNo = String.format("%016d", Math.abs(random.nextLong()) % 10_000_000_000_000_000L);
        c.signB64 = issue(subject, key, c.notAfter, extensions(o, c.trustNo));
        c.sn = serialOf(c.signB64);
        Map<String, Object> terminal = terminals.get(o.tid);
        String sopin = terminal == null ? null : (String) terminal.get("sopin");
        c.sopin = Base64.getEncoder().encodeToString((sopin == null ? String.format("%08d", random.nextInt(100_000_000)) : sopin).getBytes());
        bySn.put(c.sn, c);
        return c;
    }

    /** The stand-in CA's fixed SM2 key pair, read on first use. */
    private synchronized KeyPair caKey() {
        if (caKey == null) {
            try {
                KeyFactory f = KeyFactory.getInstance("EC", new BouncyCastleProvider());
                caKey = new KeyPair(f.generatePublic(new X509EncodedKeySpec(Certificate.getInstance(Base64.getDecoder().decode(CA_CERTIFICATE))
                        .getSubjectPublicKeyInfo().getEncoded())), f.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(CA_PRIVATE_KEY))));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return caKey;
    }

    private static X500Name caName() {
        return new X500Name("CN=Stand-in CA,O=Stand-in,C=CN");
    }

    /**
     * This CA's own extensions, one OID each under its private arc 1.3.6.1.4.1.32473.1 (RFC 5612's
     * documentation enterprise number), read by both CertificateParsers: .1 extension value, .2 primary
     * and .3 secondary attribute, .4 trustworthy home page, .5 website logo, .6 (the middleware's) trust
     * number of the certificate; and its certificate policy.
     */
    static final String ARC = "1.3.6.1.4.1.32473.1.";

    private static Extensions extensions(Order o, String trustNo) {
        String home = System.getProperty("app.server.url");
        ExtensionsGenerator g = new ExtensionsGenerator();
        try {
            g.addExtension(new ASN1ObjectIdentifier(ARC + "1"), false, new DERSequence(new DERUTF8String(String.valueOf(o.uid))));
            g.addExtension(new ASN1ObjectIdentifier(ARC + "2"), false, new DERUTF8String(String.valueOf(o.uid)));
            g.addExtension(new ASN1ObjectIdentifier(ARC + "3"), false, new DERUTF8String(String.valueOf(o.tid)));
            g.addExtension(new ASN1ObjectIdentifier(ARC + "4"), false, new DERUTF8String(home));
            g.addExtension(new ASN1ObjectIdentifier(ARC + "5"), false, new DERUTF8String(home + "logo.png"));
            g.addExtension(new ASN1ObjectIdentifier(ARC + "6"), false, new DERUTF8String(trustNo));
            g.addExtension(Extension.certificatePolicies, false, new CertificatePolicies(new PolicyInformation(new ASN1ObjectIdentifier("1.3.6.1.4.1.32473.2.1"))));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return g.generate();
    }

    private String issue(X500Name subject, SubjectPublicKeyInfo key, Date notAfter, Extensions extensions) {
        try {
            AlgorithmIdentifier sigAlg = new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3);
            V3TBSCertificateGenerator tbsGen = new V3TBSCertificateGenerator();
            // a full eight bytes: its hex has 16 digits, the form the app reads a serial in (it
            // pads an odd-length one with a leading zero)
            tbsGen.setSerialNumber(new ASN1Integer(new BigInteger(63, random).setBit(62)));
            tbsGen.setSignature(sigAlg);
            tbsGen.setIssuer(caName());
            tbsGen.setStartDate(new Time(new Date(System.currentTimeMillis() - 60_000)));
            tbsGen.setEndDate(new Time(notAfter));
            tbsGen.setSubject(subject);
            tbsGen.setSubjectPublicKeyInfo(key);
            tbsGen.setExtensions(extensions);
            TBSCertificate tbs = tbsGen.generateTBSCertificate();
            Signature s = Signature.getInstance("SM3withSM2", new BouncyCastleProvider());
            s.initSign(caKey().getPrivate(), random);
            s.update(tbs.getEncoded("DER"));
            ASN1EncodableVector v = new ASN1EncodableVector();
            v.add(tbs);
            v.add(sigAlg);
            v.add(new DERBitString(s.sign()));
            return Base64.getEncoder().encodeToString(Certificate.getInstance(new DERSequence(v)).getEncoded("DER"));
        } catch (Exception e) {
            throw new CdsError(10309, "签发证书失败：" + e);
        }
    }

    /** The stand-in CA's own (self-signed) certificate, base64 DER. */
    private static String caCertificate() {
        return CA_CERTIFICATE;
    }

    /** Serial of a base64 DER certificate, lower-case hex without leading zeros; null if not a certificate. */
    static String serialOf(String certBase64) {
        try {
            return Certificate.getInstance(Base64.getMimeDecoder().decode(certBase64)).getSerialNumber().getValue().toString(16);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A certificate the app pushes that another CA signed: kept as the app sent it. */
    private Cert recordForeign(String certBase64) {
        try {
            Certificate x = Certificate.getInstance(Base64.getMimeDecoder().decode(certBase64));
            Cert c = new Cert();
            c.sn = x.getSerialNumber().getValue().toString(16);
            c.signB64 = certBase64;
            c.subject = x.getSubject().toString();
            RDN[] cn = x.getSubject().getRDNs(BCStyle.CN);
            c.cn = cn.length > 0 ? IETFUtils.valueToString(cn[0].getFirst().getValue()) : c.subject;
            c.uid = c.cn;
            c.certType = "1";
            c.notAfter = x.getEndDate().getDate();
            bySn.put(c.sn, c);
            return c;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
