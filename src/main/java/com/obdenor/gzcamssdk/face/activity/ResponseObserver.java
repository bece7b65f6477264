/*
 * Receives the server's reply to BiopsyActivity's face upload on the main thread. It dismisses the
 * progress dialog and turns the reply into the activity's final result.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.app.ProgressDialog;

import app.net.AuthApi;
import app.soltetro.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class ResponseObserver implements Observer<ResponseBody> {
    final BiopsyActivity activity;
    final ProgressDialog dialog;

    ResponseObserver(BiopsyActivity activity, ProgressDialog pd) {
        this.activity = activity;
        this.dialog = pd;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(ResponseBody value) {
        // The dialog is dismissed before parsing, so it closes whatever the outcome.
        this.activity.dismissDialog(this.dialog);
        try {
            if (value == null) {
                LogUtil.logValue("BiopsyActivity", (Object) "body is null");
                this.activity.finishWithResult(110, "response body is null");
            } else {
                String body = value.string();
                LogUtil.log("body" + body);
                JSONObject json = new JSONObject(body);
                String code = json.getString("code");
                String message = json.getString("msg");
                // Only the code "100" counts as success: the session is ended, then the activity
                // finishes with 100. Any other code finishes with 110 and passes on the server's
                // msg.
                if ("100".equals(code)) {
                    AuthApi.endSession();
                    this.activity.finishWithResult(100, "人脸识别成功");
                } else {
                    this.activity.finishWithResult(110, message);
                }
            }

        } catch (Exception e) {
            // An unreadable body, invalid JSON or a missing code or msg field all end here with
            // 110 and the exception message.
            e.printStackTrace();
            this.activity.finishWithResult(110, e.getMessage());
        }

    }

    @Override
    public void onError(Throwable e) {
        // Network and HTTP failures also finish with 110, using the throwable's message.
        this.activity.dismissDialog(this.dialog);
        this.activity.finishWithResult(110, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
