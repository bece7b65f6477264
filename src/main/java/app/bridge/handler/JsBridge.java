/*
 * Connects a WebView page to native code in both directions. Native calls go through callHandler
 * and dispatch, which hold them in startupQueue until the first onPageFinished has injected the
 * bridge script. After that, each call is sent as escaped JSON to
 * webBridge._handleMessageFromObjC. The page signals pending messages by loading a wvjbscheme URL;
 * shouldOverrideUrlLoading then evaluates webBridge._fetchQueue and feeds the returned text to
 * handleMessageQueue, which settles replies through responseCallbacks or runs the registered
 * Handler. setup must run before the page loads so JavaScript is enabled, and the caller installs
 * this client on the WebView itself.
 */
package app.bridge.handler;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.params.JsCallParams;
import app.soltetro.LogUtil;
import app.soltetro.ToastUtil;
import face.auth.task.AuthTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK web page's JS bridge: injects the page-side bridge script (the app's
 * WebViewJavascriptBridge_copy.js.txt asset) when a page finishes, fetches the page's queued calls
 * when it signals through a wvjbscheme URL, hands each call to the handler registered under its
 * name and sends the handler's reply, or a native call, back to the page.
 */
@SuppressLint("SetJavaScriptEnabled")
public class JsBridge extends WebViewClient {

    /** Handles one call from the page; callBack is null when the page wants no reply. */
    public interface Handler {
        void handle(JsCallParams<String> data, Responder callBack);
    }

    /** Sends a handler's reply back to the page. */
    public interface Responder extends AuthTask.Progress {
    }

    /**
     * Receives the result of a script passed to evaluate; only the queue fetch in
     * shouldOverrideUrlLoading supplies one, and the other calls pass null.
     */
    public interface StringCallback {
        void accept(String value);
    }

    /** The page's reply to a native call. */
    public interface ResponseCallback {
        void onResponse(Object data);
    }

    /**
     * onLoadError is raised only for main-frame failures, and onLoadFinished only after queued
     * messages have been flushed.
     */
    public interface PageLoadListener {
        void onLoadError(WebResourceError error);

        void onLoadFinished();
    }

    /** A message to the page: a reply (name is the page's callback id) or a call (handlerName set). */
    class Message {
        String name;
        Object data;
        String handlerName;
    }

    final WebView webView;
    final Context context;
    private final Handler defaultHandler;
    /**
     * Looked up by the page's handlerName; a second registration under the same name replaces the
     * first.
     */
    private final Map<String, Handler> handlers = new HashMap<>();
    /**
     * Holds each pending native call's callback under its generated id until the page replies; an
     * entry is removed on its first reply, and one never answered stays.
     */
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    /**
     * Non-null until the first onPageFinished; null from then on means messages are sent at once,
     * on that page and on every later one.
     */
    private List<Message> startupQueue = new ArrayList<>();
    private PageLoadListener pageLoadListener;
    /**
     * Pre-incremented, so the first callback id carries 1.
     */
    private long uniqueId = 0;

    /**
     * Takes its Context from the WebView; the constructor neither enables JavaScript nor installs
     * itself as the WebView's client.
     */
    public JsBridge(WebView webView, Handler defaultHandler) {
        this.webView = webView;
        this.context = webView.getContext();
        this.defaultHandler = defaultHandler;
    }

    /**
     * evaluateJavascript and the injected bridge script both need JavaScript enabled, so call this
     * before the page loads.
     */
    void setup() {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void register(String name, Handler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    public void setPageLoadListener(PageLoadListener listener) {
        this.pageLoadListener = listener;
    }

    /** Calls a handler the page registered; the page's reply goes to callback. */
    public void callHandler(String handlerName, Object data, ResponseCallback callback) {
        // Without a callback the message carries no callbackId, so no reply is tracked. With one,
        // the id combines the counter and the clock, e.g. java_cb_3_<millis> for the third such
        // call, and the page must echo it back as responseId.
        Message m = new Message();
        m.handlerName = handlerName;
        m.data = data;
        if (callback != null) {
            m.name = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(m.name, callback);
        }
        dispatch(m);
    }

    /** Sends the message now, or once the bridge script is in the page. */
    void dispatch(Message m) {
        // Before the bridge script is in the page, messages wait here; onPageFinished sends them
        // in arrival order.
        if (startupQueue != null) {
            startupQueue.add(m);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // A call carries handlerName, data and an optional callbackId; a reply to the page
            // reuses name as its responseId.
            if (m.handlerName != null) {
                json.put("handlerName", m.handlerName);
                json.put("data", m.data);
                if (m.name != null) {
                    json.put("callbackId", m.name);
                }
            } else {
                json.put("responseId", m.name);
                json.put("responseData", m.data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The JSON goes inside a single-quoted JS literal, so backslashes are doubled first and
        // only then quotes, newlines and carriage returns escaped; the other order would double
        // the backslashes just added. For example, the quote in it's becomes backslash-quote in
        // the script.
        String text = json.toString().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        evaluate("webBridge._handleMessageFromObjC('" + text + "');", null);
    }

    void showToast(String text) {
        ToastUtil.showToast(context, text);
    }

    private void evaluate(String script, StringCallback callback) {
        webView.evaluateJavascript(script, new JsValueCallback(this, callback));
    }

    void handleMessageQueue(String queue) {
        // Null or empty text means there is nothing to handle.
        if (queue == null || queue.length() == 0) {
            return;
        }
        try {
            // A JSONException ends the loop: entries already handled stay handled, and the rest
            // are dropped.
            JSONArray messages = new JSONArray(queue);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                LogUtil.log("JsBridge", (Object) message);
                // Replies to native calls are matched by id and removed; a reply whose id is
                // unknown or already answered is ignored.
                if (message.has("responseId")) {
                    ResponseCallback callback = responseCallbacks.remove(message.getString("responseId"));
                    if (callback != null) {
                        callback.onResponse(message.opt("responseData"));
                    }
                    continue;
                }
                String callbackId = message.optString("callbackId", null);
                String handlerName = message.optString("handlerName", null);
                Object value = message.opt("data");
                // Handlers always get text: missing or JSON-null data becomes "", and an object or
                // array becomes its JSON, e.g. {"url":"x"}.
                String data = value == null || value == JSONObject.NULL ? "" : value.toString();
                // A call with no handlerName goes to defaultHandler; a name nobody registered
                // finds no handler, and the call is dropped without a reply.
                Handler handler = handlerName != null ? handlers.get(handlerName) : defaultHandler;
                if (handler != null) {
                    // A Responder is created only when the page gave a callbackId, matching the
                    // null contract of Handler.
                    handler.handle(new JsCallParams<>(handlerName, callbackId, data),
                            callbackId != null ? new JsResponseCallback(this, callbackId) : null);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // The bridge script is injected on every page finish, and it is issued before the
            // queued messages so that webBridge exists when they arrive.
            InputStream in = context.getAssets().open("WebViewJavascriptBridge_copy.js.txt");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            evaluate(new String(buffer, "UTF-8"), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // startupQueue is cleared before flushing so that dispatch sends each message instead of
        // queueing it again.
        List<Message> queued = startupQueue;
        startupQueue = null;
        if (queued != null) {
            for (Message m : queued) {
                dispatch(m);
            }
        }
        if (pageLoadListener != null) {
            pageLoadListener.onLoadFinished();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource failures, such as a missing image, don't reach the listener; only main-frame
        // errors do.
        super.onReceivedError(view, request, error);
        if (pageLoadListener != null && request.isForMainFrame()) {
            pageLoadListener.onLoadError(error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Bridge signal URLs are always consumed and never loaded; only the queue-message marker
        // triggers a fetch of the page's queue.
        if (url.startsWith("wvjbscheme")) {
            if (url.contains("__WVJB_QUEUE_MESSAGE__")) {
                evaluate("webBridge._fetchQueue()", new StringCallback() {
                    @Override
                    public void accept(String value) {
                        handleMessageQueue(value);
                    }
                });
            }
            return true;
        }
        // URLs with these prefixes go to an external app via ACTION_VIEW. If none can handle it, a
        // dialog is shown whose positive button uses AlipayLinkListener. The URL is consumed
        // either way.
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new AlipayLinkListener(this))
                        .setNegativeButton("取消", null).show();
            }
            return true;
        }
        // Any other URL gets the default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
