package app.net;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import face.config.ServerConfig;
import face.config.Session;
import face.info.SdkLimitNum;

/**
 * The SDK service calls of the face/certificate SDK: the app's token and usage limits, the usage
 * counters, and the face check outcome. The service is the app's server (face.config.ServerConfig);
 * when it does not answer, the session stays as it is.
 */
public class AuthApi {

    /** Fetches the token and usage limits for Session.appId into Session. */
    public static void requestTokenDefault() {
        try {
            // String.valueOf sends a null appId as the text "null" rather than leaving it out.
            JSONObject answer = post("sdk/token", new JSONObject().put("appId", String.valueOf(Session.appId)));
            JSONObject data = answer.optJSONObject("data");
            // An answer without data leaves the whole session as it was.
            if (data == null) {
                return;
            }
            // a refusal carries no token: its message is what the SDK's gate reports
            Session.token = data.optString("token", answer.optString("msg", null));
            // A missing flag keeps the current value.
            Session.enabled = data.optBoolean("enabled", Session.enabled);
            // The old limits are replaced whole. Missing counts become 0 and missing statuses "".
            Session.limitNum = new SdkLimitNum()
                    .setFaceCheckMaxLimitNum(data.optInt("faceCheckMaxLimitNum"))
                    .setFaceCheckCurrentUsedNum(data.optInt("faceCheckCurrentUsedNum"))
                    .setFaceCheckStatus(data.optString("faceCheckStatus"))
                    .setApplyCertMaxLimitNum(data.optInt("applyCertMaxLimitNum"))
                    .setApplyCertCurrentUsedNum(data.optInt("applyCertCurrentUsedNum"))
                    .setApplyCertStatus(data.optString("applyCertStatus"));
        } catch (Exception e) {
            // the service did not answer: the session keeps its values
        }
    }

    /** Counts one certificate application against the limits. */
    public static void startSession() {
        // Counted locally only, with nothing sent. Until a token fetch has set limits, nothing is
        // counted.
        if (Session.limitNum != null) {
            Session.limitNum.incrementApplyCert();
        }
    }

    /** Counts one face check against the limits. */
    public static void endSession() {
        if (Session.limitNum != null) {
            Session.limitNum.incrementFaceCheck();
        }
    }

    /** Reports a face check outcome ("Y" passed, "N" not) for a person. */
    public static void submitFaceVerify(String realName, String idCard, String result) {
        try {
            post("sdk/faceVerify", new JSONObject().put("appId", String.valueOf(Session.appId))
                    .put("realName", realName).put("idCard", idCard).put("result", result));
        } catch (Exception e) {
            // a lost report is not retried
        }
    }

    private static JSONObject post(String path, JSONObject body) throws IOException, org.json.JSONException {
        // No server set fails like an unanswered call, so the callers keep their state.
        if (ServerConfig.serverUrl == null) {
            throw new IOException("no server set");
        }
        // The path resolves against serverUrl's last slash: ".../api/" gives ".../api/sdk/token",
        // while ".../api" gives ".../sdk/token".
        HttpURLConnection c = (HttpURLConnection) new URL(new URL(ServerConfig.serverUrl), path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // 10 s to connect and 10 s per read. A slow service ends in the caller's catch.
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 is a failure, and the body is not read.
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            // Expects a JSON object, so any other body throws into the caller's catch.
            return new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }
}
