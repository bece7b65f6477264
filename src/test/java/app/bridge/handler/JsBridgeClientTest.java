/*
 * Robolectric tests that open BaseWebViewActivity on a page of the StandInServer, fetch its
 * JsBridgeClient from the shadow WebView and drive it by hand. Incoming page messages are fed
 * straight to handleMessageQueue. Outgoing ones are read back from the last evaluated script,
 * whose single-quoted payload jsLiteral turns back into JSON. Tests that expect outgoing calls
 * first call onPageFinished themselves.
 */
package app.bridge.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.obdenor.gzcamssdk.face.activity.BiopsyAuthenActivity;
import com.obdenor.gzcamssdk.web.activity.BaseWebViewActivity;

import face.agent.AgentManager;
import face.model.CallbackBean;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import standin.server.StandInServer;

/** The SDK web page (BaseWebViewActivity) and its JS bridge, under the real App. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeClientTest {
    /**
     * Base URL from StandInServer; page paths are appended to it directly.
     */
    private static String server;

    /**
     * Runs once for the class, so all tests share one server.
     */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    private static BaseWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class);
        intent.putExtra("main_url", server + "page");
        // setup() takes the activity through create, start and resume, so its WebView and client
        // exist before the test touches them.
        return Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
    }

    private static JsBridgeClient bridgeOf(BaseWebViewActivity activity) {
        WebView webView = activity.findViewById(lib.cert.sdk.R.id.webView);
        // The cast holds only if the activity installed a JsBridgeClient as the WebView's client.
        return (JsBridgeClient) shadowOf(webView).getWebViewClient();
    }

    @Test
    public void pageForwardCallOpensTheUrlInANewSdkWebPage() {
        BaseWebViewActivity activity = open();
        assertEquals(server + "page", shadowOf((WebView) activity.findViewById(lib.cert.sdk.R.id.webView)).getLastLoadedUrl());

        // Sent without onPageFinished: the test expects an incoming forward call to be handled
        // even before the bridge script is in the page.
        bridgeOf(activity).handleMessageQueue("[{\"handlerName\":\"forward\",\"data\":{\"url\":\"" + server + "next\"}}]");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server + "next", started.getStringExtra("main_url"));
    }

    @Test
    public void backAsksThePageAndClosesOnlyWhenThePageAllowsIt() throws Exception {
        BaseWebViewActivity activity = open();
        WebView webView = activity.findViewById(lib.cert.sdk.R.id.webView);
        JsBridgeClient bridge = bridgeOf(activity);
        // Marks the page as loaded so that the back-press call is expected to be sent as script
        // rather than held.
        bridge.onPageFinished(webView, server + "page");

        // Back should not close at once but ask the page through an isAllowClose call carrying a
        // callbackId.
        activity.onBackPressed();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("webBridge._handleMessageFromObjC('"));
        JSONObject call = new JSONObject(jsLiteral(script));
        assertEquals("isAllowClose", call.getString("handlerName"));
        String callbackId = call.getString("callbackId");
        assertNotNull(callbackId);

        // A reply of no keeps the activity open; the second press gets its own callbackId, and an
        // empty reply lets the activity finish.
        bridge.handleMessageQueue("[{\"responseId\":\"" + callbackId + "\",\"responseData\":\"no\"}]");
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        script = shadowOf(webView).getLastEvaluatedJavascript();
        callbackId = new JSONObject(jsLiteral(script)).getString("callbackId");
        bridge.handleMessageQueue("[{\"responseId\":\"" + callbackId + "\",\"responseData\":\"\"}]");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedImageLeavesTheLoadedPageAskedOnBack() throws Exception {
        BaseWebViewActivity activity = open();
        WebView webView = activity.findViewById(lib.cert.sdk.R.id.webView);
        JsBridgeClient bridge = bridgeOf(activity);
        bridge.onPageFinished(webView, server + "page");

        // A failed request that is not for the main frame should leave the loaded page's back
        // handling unchanged.
        bridge.onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(server + "logo.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertEquals("isAllowClose", new JSONObject(jsLiteral(script)).getString("handlerName"));
    }

    @Test
    public void faceCheckCallStartsTheLivenessPageAndItsResultAnswersThePage() throws Exception {
        BaseWebViewActivity activity = open();
        WebView webView = activity.findViewById(lib.cert.sdk.R.id.webView);
        JsBridgeClient bridge = bridgeOf(activity);
        bridge.onPageFinished(webView, server + "page");

        // The page's idCardNo and name should become the idCard and name extras of the started
        // liveness activity.
        bridge.handleMessageQueue("[{\"handlerName\":\"jumpFaceCheckPager\",\"callbackId\":\"cb_7\","
                + "\"data\":{\"idCardNo\":\"110101199001011234\",\"name\":\"Zhang San\"}}]");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BiopsyAuthenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("110101199001011234", started.getStringExtra("idCard"));
        assertEquals("Zhang San", started.getStringExtra("name"));

        // The face result is delivered through AgentManager and should reach the page as a reply
        // to cb_7 whose responseData is JSON text, with code as a string and the description as
        // msg.
        CallbackBean<String> result = new CallbackBean<>();
        result.setCode(3);
        result.setDesc("face check failed");
        AgentManager.getInstance().deliverResult(result);

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        JSONObject reply = new JSONObject(jsLiteral(script));
        assertEquals("cb_7", reply.getString("responseId"));
        JSONObject body = new JSONObject(reply.getString("responseData"));
        assertEquals("3", body.getString("code"));
        assertEquals("face check failed", body.getString("msg"));
    }

    @Test
    public void chooserResultWithoutAPictureAnswersThePageWithNothing() {
        BaseWebViewActivity activity = open();
        WebView webView = activity.findViewById(lib.cert.sdk.R.id.webView);
        // Starts non-null so that assertNull proves the file chooser callback actually ran with
        // null.
        Uri[][] answer = {new Uri[0]};
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> answer[0] = value, null);

        // Request code 101 with an intent that carries no data, so no picture was chosen.
        shadowOf(activity).callOnActivityResult(101, Activity.RESULT_OK, new Intent());
        assertNull(answer[0]);
    }

    /** The text of the single-quoted JS string the bridge hands the page. */
    private static String jsLiteral(String script) {
        // Takes the text between the first and last single quote and undoes the quote and
        // backslash escaping that the bridge applies.
        return script.substring(script.indexOf('\'') + 1, script.lastIndexOf('\'')).replace("\\'", "'").replace("\\\\", "\\");
    }
}
