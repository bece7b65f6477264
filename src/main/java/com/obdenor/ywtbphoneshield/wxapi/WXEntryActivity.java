package com.obdenor.ywtbphoneshield.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.util.LogUtil;
import app.common.lib.util.ui.StatusBarUtils;

import b.m.b.a.b.a_2;
import b.m.b.a.f.b_2;
import b.m.b.a.f.c_2;
import b.m.b.a.f.d_2;

import com.obdenor.ywtbphoneshield.R;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config.AppConstants;

/**
 * 处理微信回调的activity
 */

public class WXEntryActivity extends Activity implements c_2 {

    private b_2 wxApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        wxApi.a(data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_entry);
        StatusBarUtils.setTransparentStatusBar(this);
        wxApi = d_2.a(this, AppConstants.wechatAppId, false);
        wxApi.a(AppConstants.wechatAppId);
        wxApi.a(getIntent(), this);
        try {
            wxApi.a(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.a(intent, this);
        finish();
    }

    @Override
    public void a(a_2 req) {

    }

    @Override
    public void a(b.m.b.a.b.b_2 resp) {
        LogUtil.logError("onResp:", resp.toString());
        Intent intent;
        switch (resp.a) {
            case 0:
                if (resp.a() == 1) {//认证
                    //成功之后获取code
                    String code = ((b.m.b.a.d.c_2) resp).e;
                    LogUtil.logError("code:", code == null ? "null" : "***");
                    intent = new Intent("we_chat_login");
                    intent.putExtra("code", code);
                    LocalBroadcastManager.getInstance(getApplicationContext()).a(intent);
                } else if (resp.a() == 2) {//分享
                    intent = new Intent("we_chat_share");
                    intent.putExtra("share", "share");
                    LocalBroadcastManager.getInstance(getApplicationContext()).a(intent);
                }
                break;
            //用户拒绝授权
            case -4:
            case -2:
                if (2 != resp.a()) {
                    ToastUtils.getInstance().show("微信授权取消");
                } else {
                    intent = new Intent("we_chat_share");
                    intent.putExtra("share", "share");
                    LocalBroadcastManager.getInstance(getApplicationContext()).a(intent);
                }

                break;
        }

        finish();
    }
}
