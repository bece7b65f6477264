package com.selvabex.middleware;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test setup: an account on the server stand-in, registered and logged in the way the login screens
 * do it, whose token the app then sends (the login screens are another part's).
 */
public final class StandInAccount {
    /**
     * Shared counter that gives each new account its own phone number in one JVM, even across
     * threads. The first account is 139 followed by 00003001, which is 13900003001.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(3000);
    private static final Gson GSON = new Gson();

    public static String newLoggedInToken(String base) throws Exception {
        return newLoggedInUser(base, null, null).get("token").getAsString();
    }

    /** As newLoggedInToken, for a user registered with this name and ID number; answers the login's user. */
    public static JsonObject newLoggedInUser(String base, String realName, String idCard) throws Exception {
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet());
        post(base, "site/v1/user/sendPhoneCode", "phone", phone, "type", "0");
        // The SMS page answers a JSON array of the codes sent to this phone, and the last element
        // is the newest one. The registration must use that code.
        JsonArray sms = JsonParser.parseString(call(base, "GET", "standin/sms?phone=" + phone, null, null)).getAsJsonArray();
        post(base, "site/v1/user/register", "phone", phone, "password", "Passw0rd1",
                "verCode", sms.get(sms.size() - 1).getAsString(), "type", "0", "name", realName, "idCard", idCard);
        // The build_pic_code token names a picture, and the standin picture-code page answers that
        // picture's code as plain text for the login to carry.
        String picToken = post(base, "site/v1/user/build_pic_code").getAsJsonObject("data").get("token").getAsString();
        String picCode = call(base, "GET", "standin/picture-code?token=" + picToken, null, null);
        JsonObject login = post(base, "site/v1/user/login", "phone", phone, "password", "Passw0rd1", "verCode", picCode,
                "loginType", "1", "certBindDeviceId", "dev");
        return login.getAsJsonObject("data");
    }

    /** Pushes a certificate to the account, as the app does after applying for one (bound to this device). */
    public static void pushCertificate(String base, String token, String certBase64) throws Exception {
        // Builds a one-member JSON object, then swaps its closing brace for two more members plus
        // a new closing brace. A base64 string holds no braces, so only that final brace is
        // replaced.
        call(base, "POST", "site/v1/mCertinfoService/saveCertInfo", token,
                GSON.toJson(java.util.Collections.singletonMap("base64Cert", certBase64)).replace("}", ",\"operateType\":\"1\""
                        + ",\"certBindDeviceId\":\"" + com.selvabex.lib_common.config.AppConstants.caName + "\"}"));
    }

    /** The certificates the server lists for the account. */
    public static JsonArray certificates(String base, String token) throws Exception {
        JsonObject r = JsonParser.parseString(call(base, "POST", "site/v1/mCertinfoService/findAllCertInfo", token,
                "{\"pageNo\":\"1\",\"size\":\"10\"}")).getAsJsonObject();
        return r.getAsJsonObject("data").getAsJsonArray("list");
    }

    private static JsonObject post(String base, String path, Object... kv) throws Exception {
        Map<String, Object> body = new HashMap<>();
        // Arguments alternate name and value. An odd count makes kv[i + 1] throw, and a repeated
        // name keeps its last value.
        for (int i = 0; i < kv.length; i += 2) {
            body.put((String) kv[i], kv[i + 1]);
        }
        return JsonParser.parseString(call(base, "POST", path, null, GSON.toJson(body))).getAsJsonObject();
    }

    private static String call(String base, String method, String path, String token, String json) throws Exception {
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
        // getInputStream throws for status 400 and above, so those responses are read from the
        // error stream and the caller still gets the server's text.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // read answers -1 at the end of the stream. The body is decoded as UTF-8 only once it is
        // complete, so a multi-byte character split across two reads stays whole.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
