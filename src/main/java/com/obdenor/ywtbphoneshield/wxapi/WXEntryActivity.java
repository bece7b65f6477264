/*
 * Receives WeChat SDK callbacks and relays them within the process. Each incoming intent goes to
 * IWXAPI.handleIntent, which calls back onResp, and onResp turns the result into a local broadcast
 * or a toast and then finishes the activity. Login results broadcast we_chat_login with the auth
 * code, and share results, whether successful or not, broadcast we_chat_share.
 */
package com.obdenor.ywtbphoneshield.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.util.LogUtil;
import app.common.util.statusbar.StatusBarUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.obdenor.ywtbphoneshield.R;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config.AppConstants;

/**
 * 处理微信回调的activity
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        wxApi.handleIntent(data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_entry);
        StatusBarUtils.setTransparentStatusBar(this);
        // wxApi is created only here, so onNewIntent and onActivityResult depend on onCreate
        // having run first.
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.wechatAppId, false);
        wxApi.registerApp(AppConstants.wechatAppId);
        try {
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        // The activity closes right after passing the intent on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response ends at the finish call below, including error codes the switch does not
        // list, which send nothing.
        LogUtil.logError("onResp:", resp.toString());
        Intent intent;
        switch (resp.errCode) {
            case 0:
                if (resp.getType() == 1) {//认证
                    //成功之后获取code
                    String code = ((SendAuth.Resp) resp).code;
                    // Only whether a code is present is logged, never its value.
                    LogUtil.logError("code:", code == null ? "null" : "***");
                    intent = new Intent("we_chat_login");
                    intent.putExtra("code", code);
                    // LocalBroadcastManager delivers only to receivers registered in this process
                    // for the action.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                } else if (resp.getType() == 2) {//分享
                    intent = new Intent("we_chat_share");
                    intent.putExtra("share", "share");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
                break;
            //用户拒绝授权
            case -4:
            case -2:
                // A cancelled or refused share still sends we_chat_share, so from this broadcast
                // alone share listeners cannot tell it apart from a success; other types get a
                // toast instead.
                if (2 != resp.getType()) {
                    ToastUtils.getInstance().show("微信授权取消");
                } else {
                    intent = new Intent("we_chat_share");
                    intent.putExtra("share", "share");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }

                break;
        }

        finish();
    }
}
