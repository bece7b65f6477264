/*
 * Robolectric tests for the certificate list screen, each reached the way the app reaches it: a
 * route opened from a plain host activity, whose recorded start intent is then built into a real
 * CertificateListActivity. Two tests check which tab is selected and which title is shown for the
 * route parameters given. The third test first prepares an account on the server with one issued
 * certificate and signs it in. It then polls the main looper until the person tab's list fills and
 * compares the row with what was issued. The server starts once per class, and signOut resets the
 * app's session statics after every test.
 */
package com.selvabex.modulecertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.libcustomview.view.viewpager.TitledFragmentAdapter;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.activity.CertificateListActivity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obdenor.ywtbphoneshield.App;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/**
 * Job 7, certificate list: the list route opens the list screen, which shows the person, position
 * and institution tabs, on the tab the caller asked for, under the title of its mode, and a tab
 * lists the certificates the server holds for the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CertificateListTest {

    /**
     * Only the starting point for the route; its shadow records the intent the route starts.
     */
    private Activity host;

    @BeforeClass
    public static void startServer() {
        // The server starts once per run; the setting is set again, and read again as the app's
        // start reads it, in case a test before this one pointed it elsewhere.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, StandInServer.start());
        ServerConfig.applyEnvironment(false);
    }

    /**
     * The token and session user are static, so without this a signed-in test would leak its login
     * into the next test.
     */
    @After
    public void signOut() {
        StandInAccount.signOutOfApp();
    }

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The screen is built from the captured intent so that the route's parameters reach it as
     * extras; setup() runs it up to resumed.
     */
    private CertificateListActivity openList(Map<String, Object> params) {
        IntentNavigator.openRoute(host, "module_certificate/CertificateListActivity", params);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the list route starts a screen", started);
        assertEquals(CertificateListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CertificateListActivity.class, started).setup().get();
    }

    @Test
    public void listRouteShowsTheThreeCertificateTabsOnTheRequestedOne() {
        Map<String, Object> params = new HashMap<>();
        // The tab number counts from one: "2" is expected to select the pager's item 1, the second
        // tab.
        params.put("CERT_CODE_TYPE_KEY", "2");
        CertificateListActivity list = openList(params);

        ViewPagerLock pager = list.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("个人证书", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("职位证书", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("机构证书", pager.getAdapter().getPageTitle(2).toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("我的证书", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void revokeModeIsTitledAsTheCertificatesReadyToRevoke() {
        Map<String, Object> params = new HashMap<>();
        // No CERT_CODE_TYPE_KEY here, and the pager is expected to stay on its first item.
        params.put("SHOW_CERT_LIST_FLAG_KEY", "SHOW_READY_REVOKE_OPERATION_BUTTON_VALUE");
        CertificateListActivity list = openList(params);

        assertEquals("待注销证书", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, ((ViewPagerLock) list.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void personTabListsTheUsersCertificatesFromTheServer() throws Exception {
        // The certificate is issued and the session set before the screen opens, because its tab
        // asks the server on load.
        StandInAccount account = StandInAccount.register("13900000071");
        String serialNumber = account.issuePersonCertificate();
        account.signInToApp();

        Map<String, Object> params = new HashMap<>();
        params.put("CERT_CODE_TYPE_KEY", "1");
        CertificateListActivity list = openList(params);
        ViewPagerLock pager = list.findViewById(R.id.viewPager);
        // The person tab is item 0, and its root view is expected to be the page-load view that
        // holds the list.
        Fragment personTab = ((TitledFragmentAdapter) pager.getAdapter()).getItem(0);
        YFYPageLoadView page = (YFYPageLoadView) personTab.getView();

        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) findRecycler(page).getAdapter();
        // Polls for up to ten seconds: it sleeps 50 ms, then idles the main looper so the server
        // reply is delivered, and stops as soon as rows appear. On timeout the size assertion
        // below fails.
        for (long end = System.currentTimeMillis() + 10_000; rows.getData().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fresh account with one issued certificate should list exactly one row.
        assertEquals(1, rows.getData().size());
        CertItemResponseBean row = (CertItemResponseBean) rows.getData().get(0);
        assertEquals(serialNumber, row.getSerialNumber());
        // the server (the CA here) gives the certificate its own extensions, which the app's parser reads
        assertEquals(account.phone, certificate.CertificateParser.parseCertificate(row.getBase64Cert()).getPrimaryAttribute());
    }

    /**
     * Depth-first search that returns the first RecyclerView under the view, or null when there is
     * none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
