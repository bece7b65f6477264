/*
 * Checks under Robolectric that opening a route string through IntentNavigator starts the activity
 * class each module declares for it. A helper opens one route from a fresh screen and returns the
 * intent that screen started. The single test then checks one route per module.
 */
package com.fentavia.assist.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obdenor.ywtbphoneshield.App;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.CertificateHomeActivity;
import com.selvabex.modulelogin.activity.LoginActivity;
import com.selvabex.modulemember.activity.CustomerServiceActivity;
import com.selvabex.moduleapply.activity.ApplyWebViewActivity;
import com.selvabex.modulenews.test.RestaurantListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Each module's route table, loaded by the real App's ModuleRouter, opens the activity it names. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRouteTablesTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, before any route is opened.
        StandInServer.start();
    }

    private static Intent open(String route) {
        // A new plain Activity for each call means getNextStartedActivity sees only the intent
        // this route started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentNavigator.openRoute(from, route);
        Intent started = shadowOf(from).getNextStartedActivity();
        // When the route starts nothing, the assertion fails and its message names the route.
        assertNotNull("route " + route + " started nothing", started);
        return started;
    }

    @Test
    public void aRouteOfEachModuleOpensItsActivity() {
        // Fails early if Robolectric built an Application other than App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(LoginActivity.class.getName(), open("module_login/LoginActivity").getComponent().getClassName());
        assertEquals(CertificateHomeActivity.class.getName(),
                open("module_certificate/CertificateHomeActivity").getComponent().getClassName());
        assertEquals(CustomerServiceActivity.class.getName(),
                open("module_member/CustomerServiceActivity").getComponent().getClassName());
        assertEquals(ApplyWebViewActivity.class.getName(),
                open("module_apply/ApplyWebViewActivity").getComponent().getClassName());
        // A route name need not match its class: module_news/MainActivity opens
        // RestaurantListActivity.
        assertEquals(RestaurantListActivity.class.getName(), open("module_news/MainActivity").getComponent().getClassName());
    }
}
