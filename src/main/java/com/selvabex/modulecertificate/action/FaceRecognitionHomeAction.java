/*
 * Logs the call and starts FaceRecognitionHomeActivity with no extras; params is not read, and the
 * result is the d_2 produced by new d_2.a_2(), then b(), then a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.FaceRecognitionHomeActivity;

import java.util.Map;

/**
 * 人脸识别主页
 */
public class FaceRecognitionHomeAction implements a_2 {

    /**
     * Works with any params map, including an empty one, since only the context is used.
     */
    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("CertificateListAction", "FaceRecognitionHomeAction-FaceRecognitionHomeActivity");
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, FaceRecognitionHomeActivity.class);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
