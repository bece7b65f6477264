/*
 * Hosts a two-way message bridge between native code and the page in a WebView, and also serves as
 * that WebView's client. Each time a page finishes loading, it injects a bridge script from the
 * app assets and sends any messages queued before the first load. The page signals pending
 * messages by navigating to a wvjbscheme URL. The host then pulls the queue as a JSON array and
 * routes each entry either to a stored response callback or to a registered handler. Main-frame
 * load errors mark the page as failed and hand off to a page load manager, which calls back here
 * to reload.
 */
package com.selvabex.lib_common.ui.web_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.util.GsonUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.WebViewModel;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;
import com.selvabex.lib_common.ui.web_view.base.NativeResponseJsBody;
import com.selvabex.lib_common.ui.web_view.base.ResponseBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
public class JsBridgeHost<M extends WebViewModel> extends WebViewClient implements
        PageLoadManager.LoadFailureListener {

    public interface StringCallback {

        void onResult(String result);
    }

    public interface ObjectCallback {

        void onResponse(Object data);
    }

    public interface MessageHandler {

        void handle(JsMessage<String> message, ObjectCallback callback);
    }

    protected WebView webView;

    public M host;

    private MessageHandler defaultHandler;


    // Used only on the pre-API-19 script path, where results come back through the JavaScript
    // interface instead of a ValueCallback.
    private JsBridgeHost<M>.CallbackRegistry callbackRegistry;

    // Holds outgoing messages until the first onPageFinished; it is then set to null, and from
    // then on enqueueMessage sends directly.
    private ArrayList<JsBridgeHost<M>.CallMessage> startupQueue;

    // Incremented before each use, so the first pre-API-19 callback gets id "1", and ids are
    // unique within this instance.
    private long callbackCounter = 0;
    // Keyed by responseId; each entry is removed when its response arrives, so it fires at most
    // once.
    private Map<String, ObjectCallback> responseCallbacks;
    private Map<String, MessageHandler> messageHandlers;
    // Static, so enableLogging on any instance turns logging on for every instance.
    private static boolean loggingEnabled = false;



    private boolean loadFailed;

    private PageLoadManager retryHelper;

    public JsBridgeHost(WebView webView, MessageHandler handler) {
        this(webView, handler, null);
    }

    // The constructor enables JavaScript and registers the callback registry as
    // window.WVJBInterface before any page loads, and it registers itself as the load manager's
    // failure listener. The two-argument form leaves host null.
    public JsBridgeHost(WebView webView, MessageHandler defaultHandler, M host) {
        this.callbackRegistry = new CallbackRegistry();

        this.webView = webView;
        this.host = host;
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(this.callbackRegistry, "WVJBInterface");
        this.responseCallbacks = new HashMap<>();
        this.messageHandlers = new HashMap<>();
        this.startupQueue = new ArrayList<>();
        this.defaultHandler = defaultHandler;

        this.retryHelper = PageLoadManager.create(webView.getContext());
        //设置是否显示加载时弹窗
        this.retryHelper.setShowLoadingDialog(true);
        //设置失败请求重传监听
        this.retryHelper.setLoadFailureListener(this);

        this.loadFailed = false;
    }

    // Normalizes data to a string: objects and arrays become JSON text, and other values go
    // through optString. A message with no "data" key gets "".
    private JsMessage<String> parseJsCallParams(String jsCallJavaMethodName, String jsCallBackMethodName,JSONObject jsonObject) throws JSONException {
        String data = "";
        // opt is used for the type check so that a missing "data" key falls through to optString
        // rather than throwing.
        if(jsonObject.opt("data") instanceof JSONObject){
            data  = jsonObject.getJSONObject("data").toString();
        }else if(jsonObject.opt("data") instanceof JSONArray){
            data  = jsonObject.getJSONArray("data").toString();
        }else{
            data = jsonObject.optString("data");
        }
        return new JsMessage<>(jsCallJavaMethodName, jsCallBackMethodName, data);
    }

    // Each key is copied only if present, so absent keys stay null; a JSONException leaves the
    // fields read so far and is only printed.
    private JsBridgeHost<M>.CallMessage parseMessage(JSONObject messageJSON) {
        JsBridgeHost<M>.CallMessage message = new CallMessage();

        try {
            if (messageJSON.has("callbackId")) {
                message.callbackId = messageJSON.getString("callbackId");
            }

            if (messageJSON.has("data")) {
                message.data = messageJSON.get("data");
            }

            if (messageJSON.has("handlerName")) {
                message.handlerName = messageJSON.getString("handlerName");
            }

            if (messageJSON.has("responseId")) {
                message.responseId = messageJSON.getString("responseId");
            }

            if (messageJSON.has("responseData")) {
                message.responseData = messageJSON.get("responseData");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    private void sendMessageToJs(JsBridgeHost<M>.CallMessage message) {
        String messageJSON = this.messageToJson(message).toString();
        // Backslashes are escaped first so the backslashes added by the later replacements are not
        // doubled. After that, quotes and apostrophes get a backslash, as do line breaks and form
        // feeds, so the JSON can sit inside the single-quoted string below; for example a'b
        // becomes a\'b.
        messageJSON = messageJSON.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"").replaceAll("'", "\\\\'").replaceAll("\n", "\\\\\n").replaceAll("\r", "\\\\\r").replaceAll("\f", "\\\\\f");
        this.log("SEND", messageJSON);
        String javascriptCommand = "webBridge._handleMessageFromObjC('" + messageJSON + "');";
        this.evaluateScript(javascriptCommand);
    }

    // Null fields are left out, so the JSON sent to the page carries only the keys that were set.
    private JSONObject messageToJson(JsBridgeHost<M>.CallMessage message) {
        JSONObject jo = new JSONObject();

        try {
            if (message.callbackId != null) {
                jo.put("callbackId", message.callbackId);
            }

            if (message.data != null) {
                jo.put("data", message.data);
            }

            if (message.handlerName != null) {
                jo.put("handlerName", message.handlerName);
            }

            if (message.responseId != null) {
                jo.put("responseId", message.responseId);
            }

            if (message.responseData != null) {
                jo.put("responseData", message.responseData);
            }
        } catch (JSONException jsE) {
            jsE.printStackTrace();
        }

        return jo;
    }

    private void fetchQueue() {
        this.evaluateScriptWithCallback("webBridge._fetchQueue()", new StringCallback() {

            @Override
            public void onResult(String messageQueueString) {
                JsBridgeHost.this.handleMessageQueue(messageQueueString);
            }
        });
    }

    // A message with a responseId is treated as a reply to a native request; any other message is
    // a request from the page. A handlerName with no registered handler is dropped and does not
    // fall back to the default handler. A JSONException anywhere stops processing of the remaining
    // entries.
    void handleMessageQueue(String messageQueueString) {
        try {
            JSONArray e = new JSONArray(messageQueueString);

            for (int i = 0; i < e.length(); ++i) {
                JSONObject messageJSON = e.getJSONObject(i);
                log("RCVD", messageJSON);
                JsBridgeHost<M>.CallMessage message = this.parseMessage(messageJSON);
                if (message.responseId != null) {
                    ObjectCallback responseCallback = this.responseCallbacks.remove(message.responseId);
                    if (responseCallback != null) {
                        responseCallback.onResponse(message.responseData);
                    }
                } else {
                    SendMessageCallback responseCallback1 = null;
                    // A reply callback is made only when the page supplied a callbackId, so
                    // handlers receive null for fire-and-forget messages.
                    if (message.callbackId != null) {
                        final String callbackId = message.callbackId;
                        responseCallback1 = new SendMessageCallback(this, callbackId);
                    }

                    JsMessage<String> messageParams = this.parseJsCallParams(message.handlerName, message.callbackId, messageJSON);
                    log("前端发送数据", GsonUtil.toJson(messageParams));
                    MessageHandler handler;
                    if (message.handlerName != null) {
                        handler = this.messageHandlers.get(message.handlerName);
                    } else {
                        handler = this.defaultHandler;
                    }

                    if (handler != null) {
                        handler.handle(messageParams, responseCallback1);
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }

    final void enqueueMessage(JsBridgeHost<M>.CallMessage message) {
        if (this.startupQueue != null) {
            this.startupQueue.add(message);
        } else {
            this.sendMessageToJs(message);
        }

    }

    public void enableLogging() {
        loggingEnabled = true;
    }

    public void evaluateScript(String script) {
        this.evaluateScriptWithCallback(script, (StringCallback)null);
    }

    // On API 19 and later, evaluateJavascript returns the result directly. Older versions wrap the
    // script as the second argument of WVJBInterface.onResultForScript, so the value comes back
    // through CallbackRegistry under a fresh numeric id; with no callback, the script is just
    // loaded as a javascript: URL.
    public void evaluateScriptWithCallback(String script, StringCallback callback) {
        if (Build.VERSION.SDK_INT >= 19) {
            this.webView.evaluateJavascript(script, new StringValueCallback(this, callback));
        } else {
            String javascriptCallbackId = null;
            if (callback != null) {
                ++this.callbackCounter;
                javascriptCallbackId = "" + this.callbackCounter;
                this.callbackRegistry.addCallback(javascriptCallbackId, callback);
                this.webView.loadUrl("javascript:window.WVJBInterface.onResultForScript(" + javascriptCallbackId + "," + script + ")");
            } else {
                this.webView.loadUrl("javascript:" + script);
            }
        }

    }

    public void registerHandler(String handlerName, MessageHandler handler) {
        // Null or empty names and null handlers are silently ignored; registering an existing name
        // replaces the earlier handler.
        if (handlerName != null && handlerName.length() != 0 && handler != null) {
            this.messageHandlers.put(handlerName, handler);
        }

    }

    void log(String action, Object json) {
        if (loggingEnabled) {
            String jsonString = String.valueOf(json);
            // Output longer than 500 characters is cut to its first 500 and marked with " [...]".
            if (jsonString.length() > 500) {
                jsonString = jsonString.substring(0, 500) + " [...]";
            }

            Log.i("WVJB", action + ": " + jsonString);
        }
    }

    // Serializes only the body, with its code, msg and data, into a JSON string for the page.
    public String buildResponse(String code, String msg, Object data) {
        NativeResponseJsBody jsBody = new NativeResponseJsBody();
         ResponseBuilder jsResponse = new ResponseBuilder();
        jsBody.setData(data);
        jsBody.setMsg(msg);
        jsBody.setCode(code);
        jsResponse.setBody(jsBody);
        String result = GsonUtil.toJson(jsBody);
        log("原生响应数据", result);
        return result;
    }
    //页面加载失败回调
    @Override
    public void onLoadFailure() {
      // When the network check fails, nothing is reloaded and the loading indicator is not shown.
      if(!retryHelper.checkNetwork()){
          return;
      }
        retryHelper.showLoading();
        //页面加载失败,重传请求
        webView.reload();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            Context context = webView.getContext();
            InputStream inputStream = context.getAssets().open("WebViewJavascriptBridge_copy.js.txt");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String bridgeJs = new String(buffer);
            // The bridge script is evaluated before the queued messages are sent, since each send
            // calls webBridge._handleMessageFromObjC.
            this.evaluateScript(bridgeJs);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.startupQueue != null) {
            for (int i = 0; i < this.startupQueue.size(); i++) {
                this.sendMessageToJs(this.startupQueue.get(i));
            }
            this.startupQueue = null;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the page itself failing marks it failed; a failed image or script leaves it shown.
        if (request.isForMainFrame()) {
            loadFailed = true;
            retryHelper.changeState(3);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the request instead of proceeding.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        log("RCVD", "shouldOverrideUrlLoading--url=" + url);
        // Bridge URLs return true so the WebView never navigates to them. Only a URL containing
        // the queue marker triggers a fetch; other wvjbscheme URLs are swallowed.
        if (url.startsWith("wvjbscheme")) {
            if (url.indexOf("__WVJB_QUEUE_MESSAGE__") > 0) {
                fetchQueue();
            }
            return true;
        } else
            return super.shouldOverrideUrlLoading(view, url);
    }

    private class CallbackRegistry {
        Map<String, JsBridgeHost.StringCallback> callbacks = new HashMap();

        CallbackRegistry() {
        }

        public void addCallback(String callbackId, JsBridgeHost.StringCallback callback) {
            this.callbacks.put(callbackId, callback);
        }

        /**
         * JavascriptInterface methods are called on a WebView binder thread, not the UI thread, so
         * the callback is looked up and run on the UI thread, where callbacks are added and the
         * WebView is used.
         */
        @JavascriptInterface
        public void onResultForScript(final String callbackId, final String result) {
            Log.i("WVJB", "onResultForScript: " + result);
            webView.post(new Runnable() {

                @Override
                public void run() {
                    // Removing the callback rather than just reading it makes each id fire once.
                    JsBridgeHost.StringCallback callback = CallbackRegistry.this.callbacks.remove(callbackId);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            });

        }
    }

    // The fields mirror the bridge JSON keys one to one; a null field means the key is absent.
    class CallMessage {
        Object data = null;
        String callbackId = null;
        String handlerName = null;
        String responseId = null;
        Object responseData = null;

        CallMessage() {
        }
    }
}
