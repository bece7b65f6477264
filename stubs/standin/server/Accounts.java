/*
 * Stand-in for the accounts part of the app's own server (UserApi: register, login by password,
 * by SMS code and by the stored "auto" password, SMS and picture codes, change/reset password,
 * log out, unregister, user info, real-name face check) and of the SSO server that app.sso.api
 * calls (tickets, service tickets, password change) over the same accounts. Accounts, codes and
 * tokens live in memory.
 * The SMS gateway is stood in by an outbox: GET /standin/sms?phone=... shows the codes sent to a
 * phone, GET /standin/picture-code?token=... the text of a picture code (with no token, of the last one made).
 */
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.imageio.ImageIO;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

import static standin.server.StandInServer.apiResult;
import static standin.server.StandInServer.error;
import static standin.server.StandInServer.isEmpty;
import static standin.server.StandInServer.ok;

final class Accounts {

    static final String TOKEN_INVALID = "10206";

    static final class Account {
        String phone;
        String password;
        String autoPassword;
        String realName;
        String idCard;
        String sex;
        String mail;
        String avatar;
        String birthday;
        boolean real;
        boolean firstLogin = true;
        String token;
        String autoToken;
    }

    private static final class SentCode {
        final String code;
        final String type;

        SentCode(String code, String type) {
            this.code = code;
            this.type = type;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, SentCode> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, List<String>> smsOutbox = new ConcurrentHashMap<>();
    private final Map<String, String> pictureCodes = new ConcurrentHashMap<>();
    private volatile String lastPictureToken;

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("POST site/v1/user/sendPhoneCode", this::sendPhoneCode);
        routes.put("POST site/v1/user/register", this::registerAccount);
        routes.put("POST site/v1/user/build_pic_code", this::buildPictureCode);
        routes.put("POST site/v1/user/login", this::login);
        routes.put("POST site/v1/user/logOut", r -> withAccount(r, a -> {
            tokens.remove(a.token);
            a.token = null;
            return ok(null, "退出成功");
        }));
        routes.put("POST site/v1/user/logCancel", this::unregister);
        routes.put("POST site/v1/user/setAutoPassWord", r -> withAccount(r, a -> {
            String autoPassword = r.param("autoPassword");
            if (isEmpty(autoPassword)) {
                return error("500", "自动登录密码不能为空");
            }
            a.autoPassword = autoPassword;
            a.autoToken = newToken();
            // the app keeps the answer and SM4-decrypts it (Sm4Util) into the password it sends
            return ok(sm4(autoPassword), "设置成功");
        }));
        routes.put("POST site/v1/user/updatePassWord", this::updatePassword);
        routes.put("POST site/v1/user/updateUserInfo", r -> withAccount(r, a -> {
            a.realName = keep(r.param("realName"), a.realName);
            a.idCard = keep(r.param("idCard"), a.idCard);
            a.sex = keep(r.param("sex"), a.sex);
            a.mail = keep(r.param("mail"), a.mail);
            a.avatar = keep(r.param("avatar"), a.avatar);
            a.birthday = keep(r.param("birthday"), a.birthday);
            return ok(null, "修改成功");
        }));
        routes.put("POST site/v1/user/checkFaceCode", r -> {
            String fail = checkSmsCode(r.param("phone"), r.param("verCode"), null);
            return Reply.json(200, fail == null ? ok(null, "验证成功") : error("500", fail));
        });
        routes.put("POST site/v1/user/face_auth", r -> withAccount(r, a -> {
            // No face can be compared here: the check records who the user says they are.
            String name = keep(r.param("idName"), r.param("name"));
            String idCard = r.param("idCard");
            if (isEmpty(name) || isEmpty(idCard)) {
                return error("500", "姓名和身份证号不能为空");
            }
            a.realName = name;
            a.idCard = idCard;
            a.real = true;
            return ok(null, "认证成功");
        }));
        routes.put("POST site/v1/chargePictureService/findUserApp", r -> withAccount(r, a -> ok(new ArrayList<>(), "成功")));
        registerSso(routes);
        routes.put("GET standin/sms", r -> Reply.json(200, smsOutbox.getOrDefault(String.valueOf(r.param("phone")), new ArrayList<>())));
        routes.put("GET standin/picture-code", r -> {
            String code = pictureCodes.get(String.valueOf(keep(r.param("token"), lastPictureToken)));
            return code == null ? Reply.json(404, error("404", "no such picture code")) : Reply.text(200, code);
        });
    }

    /** The account whose token the request carries (header validToken / token / Authorization). */
    Account current(Request r) {
        String token = r.header("validToken");
        if (isEmpty(token)) {
            token = r.header("token");
        }
        if (isEmpty(token)) {
            token = r.header("Authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring(7);
            }
        }
        if (isEmpty(token)) {
            return null;
        }
        String phone = tokens.get(token);
        return phone == null ? null : byPhone.get(phone);
    }

    Reply withAccount(Request r, Function<Account, Map<String, Object>> action) {
        Account a = current(r);
        if (a == null) {
            return Reply.json(200, error(TOKEN_INVALID, "登录已失效，请重新登录"));
        }
        return Reply.json(200, action.apply(a));
    }

    private Reply sendPhoneCode(Request r) {
        String phone = r.param("phone");
        String type = keep(r.param("type"), "0");
        if (isEmpty(phone) || !phone.matches("1\\d{10}")) {
            return Reply.json(200, error("500", "手机号码格式不正确"));
        }
        if ("0".equals(type) && byPhone.containsKey(phone)) {
            return Reply.json(200, error("500", "该手机号已注册"));
        }
        if ("1".equals(type) && !byPhone.containsKey(phone)) {
            return Reply.json(200, error("500", "该手机号未注册"));
        }
        sendSmsCode(phone, type);
        return Reply.json(200, ok(null, "验证码已发送"));
    }

    private void sendSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SentCode(code, type));
        smsOutbox.computeIfAbsent(phone, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(code);
    }

    /** Checks and uses up the last SMS code sent to the phone; null when it matches. */
    private String checkSmsCode(String phone, String code, String type) {
        if (isEmpty(phone) || isEmpty(code)) {
            return "验证码不能为空";
        }
        SentCode sent = smsCodes.get(phone);
        if (sent == null || !sent.code.equals(code) || (type != null && !type.equals(sent.type))) {
            return "验证码错误";
        }
        smsCodes.remove(phone);
        return null;
    }

    private Reply registerAccount(Request r) {
        String phone = r.param("phone");
        String password = r.param("password");
        if (isEmpty(phone) || isEmpty(password)) {
            return Reply.json(200, error("500", "手机号和密码不能为空"));
        }
        if ("1".equals(r.param("type"))) {
            // type "1": the find-password form resets the password of a registered phone
            Account found = byPhone.get(phone);
            if (found == null) {
                return Reply.json(200, error("500", "该手机号未注册"));
            }
            String fail = checkSmsCode(phone, r.param("verCode"), "1");
            if (fail != null) {
                return Reply.json(200, error("500", fail));
            }
            found.password = password;
            return Reply.json(200, ok(null, "密码重置成功"));
        }
        if (byPhone.containsKey(phone)) {
            return Reply.json(200, error("500", "该手机号已注册"));
        }
        String fail = checkSmsCode(phone, r.param("verCode"), "0");
        if (fail != null) {
            return Reply.json(200, error("500", fail));
        }
        Account a = new Account();
        a.phone = phone;
        a.password = password;
        a.realName = r.param("name");
        a.idCard = r.param("idCard");
        byPhone.put(phone, a);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isFaceAuthentication", a.real);
        data.put("isSms", true);
        return Reply.json(200, ok(data, "注册成功"));
    }

    private Reply buildPictureCode(Request r) {
        String code = String.format("%04d", random.nextInt(10_000));
        String token = newToken();
        pictureCodes.put(token, code);
        lastPictureToken = token;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imageBase64", pictureOf(code));
        data.put("token", token);
        return Reply.json(200, ok(data, "成功"));
    }

    /**
     * loginType "3": phone + the auto password set for fingerprint/gesture login. With a password:
     * phone + password (+ the picture code when one is sent). Without one: phone + SMS code.
     */
    private Reply login(Request r) {
        String phone = r.param("phone");
        String password = r.param("password");
        String verCode = r.param("verCode");
        Account a = phone == null ? null : byPhone.get(phone);
        if (a == null) {
            return Reply.json(200, error("500", "账号不存在"));
        }
        if ("3".equals(r.param("loginType"))) {
            if (a.autoPassword == null || !a.autoPassword.equals(password)) {
                return Reply.json(200, error("500", "自动登录已失效，请使用密码登录"));
            }
        } else if (!isEmpty(password)) {
            if (!isEmpty(verCode) && !checkPictureCode(r, verCode)) {
                return Reply.json(200, error("500", "图形验证码错误"));
            }
            if (!a.password.equals(password)) {
                return Reply.json(200, error("500", "账号或密码错误"));
            }
        } else {
            String fail = checkSmsCode(phone, verCode, null);
            if (fail != null) {
                return Reply.json(200, error("500", fail));
            }
        }
        if (a.token != null) {
            tokens.remove(a.token);
        }
        a.token = newToken();
        if (a.autoToken == null) {
            a.autoToken = newToken();
        }
        tokens.put(a.token, a.phone);
        Map<String, Object> info = userInfo(a);
        a.firstLogin = false;
        return Reply.json(200, ok(info, "登录成功"));
    }

    /** SM4/ECB/PKCS5 with the key the app's Sm4Util holds (its 16-byte text, kept as written), Base64. */
    static String sm4(String text) {
        PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        c.init(true, new KeyParameter("YOUR_SM4_KEY_16B".getBytes(StandardCharsets.UTF_8)));
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[c.getOutputSize(in.length)];
        try {
            int n = c.processBytes(in, 0, in.length, out, 0);
            return Base64.getEncoder().encodeToString(Arrays.copyOf(out, n + c.doFinal(out, n)));
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean checkPictureCode(Request r, String code) {
        String token = r.header("pictureCodeToken");
        if (isEmpty(token)) {
            token = keep(r.param("pictureCodeToken"), lastPictureToken);
        }
        String expected = token == null ? null : pictureCodes.remove(token);
        return expected != null && expected.equalsIgnoreCase(code);
    }

    private Map<String, Object> userInfo(Account a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("phone", a.phone);
        info.put("realName", a.realName);
        info.put("idCard", a.idCard);
        info.put("sex", a.sex);
        info.put("mail", a.mail);
        info.put("avatar", a.avatar);
        info.put("birthday", a.birthday);
        info.put("isReal", a.real ? "Y" : "N");
        info.put("isFirst", a.firstLogin);
        info.put("token", a.token);
        info.put("autoToken", a.autoToken);
        Certificates.Cert latest = StandInServer.certificates.latestLiveCert(a);
        if (latest != null) {
            info.put("base64Cert", latest.signB64);
            info.put("encryptCertBase64", latest.encB64);
        }
        return info;
    }

    private Reply updatePassword(Request r) {
        String oldPassword = r.param("oldPassword");
        String newPassword = keep(r.param("newPassword"), r.param("password"));
        if (isEmpty(newPassword)) {
            return Reply.json(200, error("500", "新密码不能为空"));
        }
        if (!isEmpty(oldPassword)) {
            return withAccount(r, a -> {
                if (!a.password.equals(oldPassword)) {
                    return error("500", "旧密码错误");
                }
                a.password = newPassword;
                return ok(null, "修改成功");
            });
        }
        // find (reset) the password with an SMS code
        String phone = r.param("phone");
        Account a = phone == null ? null : byPhone.get(phone);
        if (a == null) {
            return Reply.json(200, error("500", "账号不存在"));
        }
        String fail = checkSmsCode(phone, r.param("verCode"), null);
        if (fail != null) {
            return Reply.json(200, error("500", fail));
        }
        a.password = newPassword;
        a.autoPassword = null;
        return Reply.json(200, ok(null, "密码已重置"));
    }

    /** Unregisters the token's account; refused (10252) while it still holds unrevoked certificates. */
    private Reply unregister(Request r) {
        return withAccount(r, a -> {
            List<Certificates.Cert> live = StandInServer.certificates.liveCerts(a);
            if (!live.isEmpty()) {
                return error("10252", "您还有" + live.size() + "张证书未吊销，请先吊销证书");
            }
            tokens.remove(a.token);
            byPhone.remove(a.phone);
            return ok(null, "注销成功");
        });
    }

    // ---- SSO (app.sso.api): tickets over the same accounts; the user is named by phone or ID number ----

    private final Map<String, String> tickets = new ConcurrentHashMap<>();

    private void registerSso(Map<String, Function<Request, Reply>> routes) {
        routes.put("POST sso/v1/tickets/mfa", r -> {
            Account a = ssoUser(r.param("username"));
            if (a == null || !ssoPasswordMatches(a.password, r.param("password"), r.param("isEncrypt"))) {
                return Reply.json(200, envelope(40001, "用户名或密码错误", null));
            }
            String tgt = "TGT-" + newToken();
            tickets.put(tgt, a.phone);
            Map<String, Object> credential = new LinkedHashMap<>();
            credential.put("token", tgt);
            return Reply.json(200, envelope(20000, "成功", credential));
        });
        routes.put("POST sso/v1/tickets/*", r -> {
            // a service ticket for a live TGT: answered as PageInfo {pageSize: code, name: ticket}
            Map<String, Object> m = new LinkedHashMap<>();
            String tgt = r.path.substring("sso/v1/tickets/".length());
            boolean live = tickets.containsKey(tgt) && byPhone.containsKey(tickets.get(tgt));
            m.put("pageSize", live && !isEmpty(r.param("service")) ? 20000 : 50102);
            m.put("name", live ? "ST-" + newToken() : null);
            return Reply.json(200, m);
        });
        routes.put("DELETE sso/v1/tickets/*", r -> Reply.json(200,
                tickets.remove(r.path.substring("sso/v1/tickets/".length())) != null ? envelope(20000, "成功", null) : envelope(50102, "票据无效", null)));
        routes.put("POST sso/pm/change", r -> {
            Account a = ssoUser(r.param("username"));
            if (a == null || !ssoPasswordMatches(a.password, r.param("oldPassword"), r.param("isEncrypt"))) {
                return Reply.json(200, envelope(40001, "原密码错误", null));
            }
            if (isEmpty(r.param("newPassword"))) {
                return Reply.json(200, envelope(40002, "新密码不能为空", null));
            }
            a.password = r.param("newPassword");
            return Reply.json(200, envelope(20000, "成功", null));
        });
        // the GA SSO SDK's SMS codes (kl.sso.sdk QrApiUtil, {code "2000" = success, message}), sent and checked as the site's
        routes.put("POST qr/mobileCode", r -> {
            String phone = r.param("mobile");
            if (isEmpty(phone) || !phone.matches("1\\d{10}")) {
                return Reply.json(200, apiResult(10001, "手机号码格式不正确", null));
            }
            sendSmsCode(phone, null);
            return Reply.json(200, apiResult(2000, "验证码已发送", null));
        });
        routes.put("POST qr/verifyMobileCode", r -> {
            String fail = checkSmsCode(r.param("mobile"), r.param("code"), null);
            return Reply.json(200, fail == null ? apiResult(2000, "验证成功", null) : apiResult(10003, fail, null));
        });
    }

    private Account ssoUser(String username) {
        if (isEmpty(username)) {
            return null;
        }
        for (Account a : byPhone.values()) {
            if (username.equals(a.phone) || username.equals(a.idCard)) {
                return a;
            }
        }
        return null;
    }

    /** The SSO client sends the SHA-1 hex of the password when isEncrypt is true. */
    private static boolean ssoPasswordMatches(String stored, String sent, String isEncrypt) {
        if (isEmpty(sent)) {
            return false;
        }
        if (!"true".equalsIgnoreCase(isEncrypt)) {
            return stored.equals(sent);
        }
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-1").digest(stored.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(sent);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SSO client's Envelope: {code, tag (message), payload}. */
    private static Map<String, Object> envelope(int code, String tag, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("tag", tag);
        m.put("payload", payload);
        return m;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String keep(String value, String otherwise) {
        return isEmpty(value) ? otherwise : value;
    }

    /** A small PNG for the picture code: one dark bar per digit, its height from the digit. */
    private static String pictureOf(String code) {
        BufferedImage image = new BufferedImage(16 * code.length(), 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int digit = code.charAt(x / 16) - '0';
                boolean bar = x % 16 > 3 && x % 16 < 12 && y >= 22 - digit * 2;
                image.setRGB(x, y, bar ? 0x333333 : 0xEEEEEE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
