/*
 * Drives the certificate module's routed screens under Robolectric against a local HTTP server
 * started once for the class. Each test registers a fresh phone number, signs it in, and opens a
 * route from a bare host Activity. open() checks which screen the route started and builds that
 * screen from the recorded intent. waitForRows and the polling loops pump the main looper until
 * network replies land, for at most ten seconds each. Certificates are read from the account as
 * JSON and rebuilt as CertItemResponseBean, so the opened screen can be checked for that same
 * bean.
 */
package com.selvabex.modulecertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.activity.CertOpenLockActivity;
import com.selvabex.modulecertificate.activity.CertRevokeActivity;
import com.selvabex.modulecertificate.activity.CertificateHomeActivity;
import com.selvabex.modulecertificate.activity.FaceRecognitionHomeActivity;
import com.selvabex.modulecertificate.apply.PersonCertSignModel;
import com.selvabex.modulecertificate.bean.CertApplyMethodItem;

import com.obdenor.ywtbphoneshield.App;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * Jobs 8 to 11 from their routes, for a logged-in user of the server stand-in: the certificate
 * home offers the person, position and institution applications; the unlock and revoke routes open
 * their forms for the certificate they are given; the face recognition route asks a user who is
 * not yet verified for the face check, and its SMS page verifies the user with the code the server
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CertificateOperationsTest {

    /**
     * Counts registrations so each test gets its own number: 13900000080, 13900000081 and so on.
     * Past ten tests the suffix gains a digit (139000000810), so the numbers stay distinct but
     * grow longer.
     */
    private static int phones = 0;

    /**
     * Plain Activity used only as the context that routes are launched from; its shadow records
     * the intents they start.
     */
    private Activity host;
    /**
     * The account registered for the current test; its certificates and SMS codes are read back
     * from the server.
     */
    private StandInAccount account;

    @BeforeClass
    public static void startServer() {
        // StandInServer.start returns the server's base URL, which is published as a system
        // property before the environment is applied.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, StandInServer.start());
        ServerConfig.applyEnvironment(false);
    }

    @After
    public void signOut() {
        // Runs after every test, so the next setUp signs in its own account rather than finding
        // this session.
        StandInAccount.signOutOfApp();
    }

    @Before
    public void setUp() throws Exception {
        account = StandInAccount.register("1390000008" + (phones++));
        account.signInToApp();
        // setup() takes the host through create, start and resume, so it is resumed before any
        // route is opened from it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Robolectric records a started activity instead of running it, so the intent is taken from
     * the host's shadow and checked against the expected class. The screen is then built and set
     * up with that same intent, so its extras, such as the certificate bean, reach it. Fails if
     * the route started nothing or started a different screen.
     */
    private <T extends Activity> T open(String route, Map<String, Object> params, Class<T> screen) {
        IntentNavigator.openRoute(host, route, params);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(route + " starts a screen", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void homeOffersThePersonPositionAndInstitutionApplications() throws Exception {
        CertificateHomeActivity home = open("module_certificate/CertificateHomeActivity", new HashMap<>(),
                CertificateHomeActivity.class);

        // The rows load asynchronously, so this waits until a BaseQuickAdapter in the window holds
        // data.
        BaseQuickAdapter<?, ?> rows = waitForRows(home.getWindow().getDecorView());
        List<String> ways = new ArrayList<>();
        // Only CertApplyMethodItem rows are counted; rows of any other type in the same adapter
        // are skipped.
        for (Object row : rows.getData()) {
            if (row instanceof CertApplyMethodItem) {
                ways.add(((CertApplyMethodItem) row).getDesc());
            }
        }
        // Exactly three descriptions, and they must appear in this order.
        assertEquals(3, ways.size());
        assertEquals("个人证书", ways.get(0));
        assertEquals("职位证书", ways.get(1));
        assertEquals("机构证书", ways.get(2));
    }

    @Test
    public void revokeRouteOpensTheRevokeFormOfTheGivenCertificate() throws Exception {
        // Has the server issue a certificate so the account has a first one. Its JSON is parsed
        // into the bean that the route expects under CERT_ITEM_BEAN_KEY.
        account.issuePersonCertificate();
        CertItemResponseBean cert = new Gson().fromJson(account.certificates().get(0), CertItemResponseBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("CERT_ITEM_BEAN_KEY", cert);

        CertRevokeActivity revoke = open("module_certificate/CertRevokeActivity", params, CertRevokeActivity.class);

        assertEquals("证书注销", ((TextView) revoke.findViewById(R.id.tvTitle)).getText().toString());
        BaseQuickAdapter<?, ?> rows = waitForRows(revoke.getWindow().getDecorView());
        // List.contains compares with equals, so this passes only if a shown row equals the bean
        // that was passed in.
        assertTrue(rows.getData().contains(cert));
    }

    @Test
    public void unlockRouteOpensTheUnlockFormOfTheGivenCertificate() throws Exception {
        account.issuePersonCertificate();
        CertItemResponseBean cert = new Gson().fromJson(account.certificates().get(0), CertItemResponseBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("CERT_ITEM_BEAN_KEY", cert);

        CertOpenLockActivity unlock = open("module_certificate/CertOpenLockActivity", params, CertOpenLockActivity.class);

        assertEquals("证书解锁", ((TextView) unlock.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(waitForRows(unlock.getWindow().getDecorView()).getData().contains(cert));
    }

    @Test
    public void unlockSigningThatFailsTellsItsCaller() throws Exception {
        account.issuePersonCertificate();
        CertItemResponseBean cert = new Gson().fromJson(account.certificates().get(0), CertItemResponseBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("CERT_ITEM_BEAN_KEY", cert);
        CertOpenLockActivity unlock = open("module_certificate/CertOpenLockActivity", params, CertOpenLockActivity.class);

        // the unlock's signing with a certificate that is not on this device: the signing fails
        String[] error = new String[1];
        // Signs with the certificate's base64 form while it is not installed on this device, so
        // the callback is expected to reach onError. Only that error path is observed.
        new PersonCertSignModel(null, PageLoadManager.create(unlock)).signWithCheck(
                CertOperationManager.getInstance().getCertService(), cert.getBase64Cert(), "AAAA", false,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The anonymous class can only write to an effectively final local through
                        // a holder, so a one-element array carries the message out.
                        error[0] = errorMsg;
                    }
                });
        // Polls for up to ten seconds: sleeping lets background work progress, and idling the main
        // looper runs the callbacks posted to it. The loop stops as soon as onError has stored a
        // message.
        for (long end = System.currentTimeMillis() + 10_000; error[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("the caller hears of the failure", error[0]);
    }

    @Test
    public void faceRecognitionRouteAsksAnUnverifiedUserForTheFaceCheck() {
        FaceRecognitionHomeActivity face = open("module_certificate/FaceRecognitionHomeActivity", new HashMap<>(),
                FaceRecognitionHomeActivity.class);

        // The title is the only check that the face page, rather than another step, is shown to
        // the freshly registered user.
        assertEquals("人脸认证", ((TextView) face.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void verificationCodeFromTheServerVerifiesTheUser() throws Exception {
        FaceRecognitionHomeActivity face = open("module_certificate/FaceRecognitionHomeActivity", new HashMap<>(),
                FaceRecognitionHomeActivity.class);

        // the SMS page of the check (the page the face check moves on to): ask for a code, type the
        // one the server sent, submit
        face.switchPage(1, false);
        // Idles so the page switch has taken effect before its views are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The number of codes recorded before the request, so only a code sent after this click is
        // taken.
        int before = account.smsCodes().size();
        face.findViewById(R.id.tvGetMsgCode).performClick();
        String sent = null;
        // Polls the server's record of codes for this account; the newest entry, last in the
        // array, is the one just sent. If none arrives within ten seconds, sent stays null and the
        // assertion below fails.
        for (long end = System.currentTimeMillis() + 10_000; sent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            JsonArray codes = account.smsCodes();
            if (codes.size() > before) {
                sent = codes.get(codes.size() - 1).getAsString();
            } else {
                Thread.sleep(50);
            }
        }
        assertNotNull("the server sent a code", sent);
        ((EditText) face.findViewById(R.id.inputCheckCode)).setText(sent);
        face.findViewById(R.id.submitButton).performClick();
        // The page is expected to finish once the server has accepted the code and the reply has
        // been handled; this polls for up to ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; !face.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(face.isFinishing());
        // The shared session's user info must now carry the flag that marks the user as verified.
        assertTrue(UserSession.userBaseInfo.isNoNeedPhoneAuth());
    }

    /**
     * Returns the adapter of the first RecyclerView found once it is a BaseQuickAdapter with at
     * least one row. An empty adapter counts as not loaded yet, so a screen that shows no rows
     * fails here with "no rows shown" after ten seconds.
     */
    private static BaseQuickAdapter<?, ?> waitForRows(View root) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView recycler = findRecycler(root);
            if (recycler != null && recycler.getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().isEmpty()) {
                return (BaseQuickAdapter<?, ?>) recycler.getAdapter();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no rows shown");
    }

    /**
     * Depth-first search over the root and then each child in index order, so when a screen has
     * more than one RecyclerView the first found in that order is returned.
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
