/*
 * Tests that WXEntryActivity turns each WeChat response into exactly one local broadcast and then
 * finishes. Every test goes through start(), which registers a collecting receiver before
 * Robolectric builds the activity. The response is either handed to onResp directly or packed into
 * the launch intent. The main looper is then idled so queued broadcasts arrive before the
 * assertions on received.
 */
package com.obdenor.ywtbphoneshield.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obdenor.ywtbphoneshield.App;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The WeChat callback screen: WeChat answers a login or a share, the activity passes the result on
 * as a local broadcast ("we_chat_login" with the code, "we_chat_share") and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WXEntryActivityTest {

    /**
     * Holds every broadcast the receiver saw. JUnit builds a new test instance for each test
     * method, so each test's size checks start from an empty list.
     */
    private final List<Intent> received = new ArrayList<>();

    /**
     * Launches with an empty intent, so the single broadcast each such test expects comes from its
     * own onResp call.
     */
    private WXEntryActivity start() {
        return start(new Intent());
    }

    /**
     * The receiver is registered before the activity is built, so a broadcast sent while the
     * activity is being created is still recorded. setup() drives the activity through create,
     * start and resume.
     */
    private WXEntryActivity start(Intent launch) {
        Context context = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        };
        // Both actions go to one list, so a response sent under the wrong action still adds an
        // entry and fails the action or size check.
        IntentFilter filter = new IntentFilter("we_chat_login");
        filter.addAction("we_chat_share");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, launch);
        return controller.setup().get();
    }

    @Test
    public void grantedLoginIsBroadcastWithItsCode() {
        WXEntryActivity activity = start();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";

        activity.onResp(resp);
        // LocalBroadcastManager.sendBroadcast queues delivery on the main looper, so idling it is
        // what makes received fill.
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals("we_chat_login", received.get(0).getAction());
        assertEquals("auth-code-1", received.get(0).getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginThatWeChatOpensTheScreenWithIsBroadcastOnce() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-2";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the Bundle in the form the SDK reads back from
        // an intent.
        resp.toBundle(extras);
        // as WeChat sends it: its token, sender and checksum beside the answer
        Intent launch = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(null, 0, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);

        // No onResp call follows, so the broadcast checked below must come from the activity
        // handling its launch intent during setup.
        WXEntryActivity activity = start(launch);
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals("auth-code-2", received.get(0).getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledShareIsStillReportedAsShareDone() {
        WXEntryActivity activity = start();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Pins the response to the send-message command type, since errCode here reports a cancel
        // and not success.
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, resp.getType());

        activity.onResp(resp);
        ShadowLooper.idleMainLooper();

        // Even a cancel yields one share broadcast.
        assertEquals(1, received.size());
        assertEquals("we_chat_share", received.get(0).getAction());
        assertTrue(activity.isFinishing());
    }
}
