/*
 * WebView client that wires five JS call names to native handlers, each of which holds this client
 * to reach its activity.
 */
package app.bridge.handler;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class JsBridgeClient extends JsBridge {
    AppCompatActivity activity;

    /**
     * The WebView's context must be an AppCompatActivity, or this cast throws.
     */
    public JsBridgeClient(WebView _webView) {
        // NoOpJsHandler is the handler given to the JsBridge constructor.
        super(_webView, new NoOpJsHandler());
        activity = (AppCompatActivity) _webView.getContext();

        // setup runs before any register call.
        this.setup();
        this.register("operationCertMethod", new OperationCertHandler(this));
        this.register("webPushNotifyNative", new WebPushNotifyHandler(this));
        this.register("jumpFaceCheckPager", new JumpFaceCheckHandler(this));
        this.register("forward", new ForwardHandler(this));
        this.register("closePager", new ClosePagerHandler(this));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
