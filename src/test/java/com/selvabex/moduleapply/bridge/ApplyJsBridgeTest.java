/*
 * Opens ApplyWebViewActivity through IntentNavigator's route with the app list URL, takes its
 * WebView and the ApplyJsBridge installed as the view's client, and reports the page as loaded.
 * pageCalls imitates the page's script: the bridge intercepts the wvjbscheme queue URL and
 * evaluates the queue fetch, and the test answers that evaluation with a JSON array of calls for
 * the bridge to dispatch to handlers. Each test then reads the handler's reply from the last
 * evaluated JavaScript, or checks the screen's state.
 */
package com.selvabex.moduleapply.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.App;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.middleware.certificate.storage.CertBindDeviceDao;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.moduleapply.ViewIds;
import com.selvabex.moduleapply.activity.ApplyWebViewActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import standin.server.StandInServer;

/**
 * The apply web page reached by its route, and the page's bridge calls into native code: the page
 * queues a call and signals through the wvjbscheme URL, the bridge fetches the queue and runs the
 * named handler, whose answer goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ApplyJsBridgeTest {

    private ApplyWebViewActivity page;
    private WebView webView;
    private ApplyJsBridge bridge;

    @BeforeClass
    public static void server() {
        // Started once for the class; its base URL is not needed here.
        StandInServer.start();
    }

    @Before
    public void openPage() {
        // A plain Activity makes the route call, so the intent it starts can be read from its
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("main_url", WebUrls.appListUrl);
        IntentNavigator.openRoute(host, "module_apply/ApplyWebViewActivity", params);
        Intent started = shadowOf(host).getNextStartedActivity();

        page = Robolectric.buildActivity(ApplyWebViewActivity.class, started).setup().get();
        webView = page.findViewById(ViewIds.webView);
        // The cast expects the WebViewClient to be the bridge itself.
        bridge = (ApplyJsBridge) shadowOf(webView).getWebViewClient();
        // the page has loaded (the host's WebView would report this)
        bridge.onPageFinished(webView, WebUrls.appListUrl);
    }

    /** What the page's bridge script does for webBridge.callHandler(name, data, callback). */
    private void pageCalls(String queueJson) {
        // The bridge has to claim the queue URL by returning true, and answer it by evaluating the
        // queue fetch.
        assertTrue(bridge.shouldOverrideUrlLoading(webView, "wvjbscheme://__WVJB_QUEUE_MESSAGE__"));
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("webBridge._fetchQueue()", shadow.getLastEvaluatedJavascript());
        // Answering the evaluation callback with queueJson plays the page's reply; idling runs
        // whatever the bridge posts while handling it.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(queueJson);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pageLoadsTheAppListFromTheServerSetting() {
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(WebUrls.appListUrl, url);
        // The page URL has to lie under the server URL held in the app.server.url property.
        assertTrue(url.startsWith(System.getProperty("app.server.url")));
    }

    @Test
    public void loginTokenCallIsAnsweredWithTheSessionToken() {
        // The value set here is expected back as the token in the reply.
        AppConstants.pendingUrl = "token-42";

        pageCalls("[{\"handlerName\":\"getLoginToken\",\"data\":\"\",\"callbackId\":\"cb_1\"}]");

        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply goes through _handleMessageFromObjC and has to carry the callback id, the
        // token and 200.
        assertTrue(reply, reply.startsWith("webBridge._handleMessageFromObjC("));
        assertTrue(reply, reply.contains("cb_1"));
        assertTrue(reply, reply.contains("token-42"));
        assertTrue(reply, reply.contains("200"));
    }

    @Test
    public void deviceIdCallIsAnsweredWithTheStoredDeviceBinding() throws Exception {
        // The table keeps rows from earlier tests, so the expected id is the first stored one, not
        // necessarily device-18; runStartedServices runs after caName is set to empty.
        MiddlewareTableManager.init(page.getApplication());
        CertBindDeviceDao.addBindDevice("device-18");
        // the start loads the first stored binding (the DAO's table outlives a test: earlier rows stay)
        String stored = CertBindDeviceDao.getAllBindDevices().get(0).getCertBindDeviceId();
        AppConstants.caName = "";
        AndroidHost.runStartedServices();

        pageCalls("[{\"handlerName\":\"getDeviceId\",\"data\":\"\",\"callbackId\":\"cb_3\"}]");

        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb_3"));
        assertTrue(reply, reply.contains(stored));
    }

    @Test
    public void closePageCallFinishesTheScreen() {
        assertFalse(page.isFinishing());

        // This call has no callbackId; only the finishing of the screen is checked.
        pageCalls("[{\"handlerName\":\"closeCurrentPager\",\"data\":\"\"}]");

        assertTrue(page.isFinishing());
    }

    @Test
    public void callWithoutDataIsHandledAndSoIsTheRestOfItsBatch() {
        // The first call has no data member, yet the second call of the batch still has to run and
        // finish the screen.
        pageCalls("[{\"handlerName\":\"getLoginToken\",\"callbackId\":\"cb_4\"},{\"handlerName\":\"closeCurrentPager\"}]");

        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb_4"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void orderPayIsRefusedWithoutAPaymentService() {
        // With no payment service available, the reply for cb_2 is expected to carry 500.
        pageCalls("[{\"handlerName\":\"orderPay\",\"data\":{\"orderStr\":\"o-1\",\"operationType\":\"alipay\"},\"callbackId\":\"cb_2\"}]");

        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb_2"));
        assertTrue(reply, reply.contains("500"));
    }

    @Test
    public void fileInputIsAnsweredWhenNoPictureComesBack() {
        boolean[] answered = {false};
        Uri[][] picked = {new Uri[0]};
        // The callback records that it ran and what it received; picked starts as an empty array,
        // so finding null afterwards shows that null was passed in.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> {
            answered[0] = true;
            picked[0] = value;
        }, null);
        // The chooser is started for a result, and its intent is needed to route the answer back.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;

        // the camera closes without taking a picture
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, null);

        // RESULT_OK with no data intent still has to answer the page, with null.
        assertTrue(answered[0]);
        assertNull(picked[0]);
    }
}
