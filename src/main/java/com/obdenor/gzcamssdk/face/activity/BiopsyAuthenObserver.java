/*
 * Consumes the face-verification server response for BiopsyAuthenActivity and turns it into one
 * finishWithResult call. A JSON code of "100" gives 100 with a success message; anything else
 * gives 110 with the server msg, the error message or a fixed text. The progress dialog is
 * dismissed first on both the error path and the next-value path, before any parsing. onSubscribe
 * and onComplete do nothing.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.app.ProgressDialog;

import app.net.AuthApi;
import app.soltetro.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class BiopsyAuthenObserver implements Observer<ResponseBody> {
    final BiopsyAuthenActivity activity;
    final ProgressDialog dialog;
    BiopsyAuthenObserver(BiopsyAuthenActivity activity,ProgressDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable throwable) {
        this.activity.dismissDialog(this.dialog);
        this.activity.finishWithResult(110, throwable.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        this.activity.dismissDialog(this.dialog);

        try {
            if (responseBody == null) {
                LogUtil.log("BiopsyActivity", "body is null");
                this.activity.finishWithResult(110, "response body is null");
                return;
            }

            // string() reads the whole body and can be read only once; an IOException here, or a
            // JSONException from a missing code or msg key, falls to the catch and ends with 110.
            String body = responseBody.string();
            LogUtil.log("body" + body);
            JSONObject json = new JSONObject(body);
            String code = json.getString("code");
            String msg = json.getString("msg");
            // Only the exact string "100" counts as success, and AuthApi.endSession runs before
            // the activity finishes with 100.
            if ("100".equals(code)) {
                AuthApi.endSession();
                this.activity.finishWithResult(100, "人脸识别成功");
            } else {
                this.activity.finishWithResult(110, msg);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            this.activity.finishWithResult(110, exception.getMessage());
        }
    }
}
