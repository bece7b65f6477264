package com.selvabex.middleware;

import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.App;
import com.obdenor.ywtbphoneshield.HomeActivity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.CertPushFailedDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;

import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13: a certificate push that failed is kept in the local table, and event code 6 (which Home
 * posts when it opens for a logged-in user) sends it to the server again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FailedCertPushRetryTest {

    private static String base;

    @BeforeClass
    public static void server() {
        // The server starts before the app's network setup reads its address. The base URL is kept
        // for the account calls.
        base = StandInServer.start();
    }

    @Test
    public void failedPushIsKeptAndSentAgainOnEventCode6() throws Exception {
        // the services App started run, as on a device (tables, session); then a user logs in
        Application app = RuntimeEnvironment.getApplication();
        // The tables and session must be ready before the DAO is used.
        AndroidHost.runStartedServices();
        String token = StandInAccount.newLoggedInToken(base);
        // The token is placed both in the session and in AppConstants.pendingUrl.
        UserSession.userBaseInfo.setIdCard("440101199001011234");
        UserSession.userBaseInfo.setToken(token);
        AppConstants.pendingUrl = token;

        String cert = FailedCertPushRetryTestCerts.certificate();
        CertPushFailedDao.saveFailedPush(new CertPushToWanBanBody()
                .setBase64Cert(cert)
                .setCertTrustServerNum("TRUST-1")
                .setOperateType("1"));
        // This is the precondition: one failed record and nothing on the server. A certificate
        // found later can only come from the retry.
        assertEquals(1, CertPushFailedDao.queryFailedPushes().size());
        assertEquals(0, StandInAccount.certificates(base, token).size());

        // Home, opened with a logged-in user, posts event code 6
        Robolectric.buildActivity(HomeActivity.class).setup();

        // the server now holds the certificate for the account
        long end = System.currentTimeMillis() + 15000;
        // The push finishes off the test thread. Idling the main looper lets callbacks posted to
        // it run, and 15 s bounds the wait before the assert reports the failure.
        while (StandInAccount.certificates(base, token).size() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, StandInAccount.certificates(base, token).size());
        // and the pushed record leaves the failed-push table
        end = System.currentTimeMillis() + 5000;
        // The record is removed only after the server answers, so it gets a second, shorter wait.
        while (!CertPushFailedDao.queryFailedPushes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, CertPushFailedDao.queryFailedPushes().size());
    }

}
