package com.selvabex.middleware;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.model.ApiResult;

import lib.module.router.core.ModuleRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Event code 2 (a request that needs a login) tells the user to log in and opens the login route
 * from the screen on top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseMiddleWareApplication.class)
public class LoginRouteOnCode2Test {

    /** The app's network setup reads the server setting once, so the stand-in runs first. */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void code2OpensTheLoginScreen() {
        // the module router, as App's own init starts it
        ModuleRouter.prepare();
        ModuleRouter.getInstance().init(RuntimeEnvironment.getApplication());
        AppCompatActivity top = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityStack.getInstance().addActivity(top);

        ApiResult<Object> event = new ApiResult<>();
        event.setCode(2);
        EventBus.getDefault().post(event);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.selvabex.lib_common.R.id.tvToast);
        assertEquals("请先进行登录", toast.getText().toString());
        Intent started = shadowOf(top).getNextStartedActivity();
        assertNotNull("the login route started no screen", started);
        assertEquals("com.selvabex.modulelogin.activity.LoginActivity", started.getComponent().getClassName());
    }
}
