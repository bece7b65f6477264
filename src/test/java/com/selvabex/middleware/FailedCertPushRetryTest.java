package com.selvabex.middleware;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Looper;
import android.util.Base64;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.CertPushFailedDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.responsemodel.member.MemberLoginWayBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.MessageDispatcher;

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
 * Job 13: a certificate push that failed is kept in the local table, and the app's event code 6
 * sends it to the server again; once the server takes it the record is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseMiddleWareApplication.class)
public class FailedCertPushRetryTest {

    private static String base;

    @BeforeClass
    public static void server() {
        base = StandInServer.start();
    }

    @Test
    public void failedPushIsKeptAndSentAgainOnEventCode6() throws Exception {
        // a screen is open, as when the code arrives in the running app
        ActivityStack.getInstance().addActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        MiddlewareTableManager.init(RuntimeEnvironment.getApplication());
        UserSession.userBaseInfo = new UserBaseInfoBean();
        UserSession.userBaseInfo.setIdCard("440101199001011234");
        UserSession.memberLoginWay = new MemberLoginWayBean();
        String token = StandInAccount.newLoggedInToken(base);
        AppConstants.pendingUrl = token;

        String cert = FailedCertPushRetryTestCerts.certificate();
        CertPushFailedDao.saveFailedPush(new CertPushToWanBanBody()
                .setBase64Cert(cert)
                .setCertTrustServerNum("TRUST-1")
                .setOperateType("1"));
        assertEquals(1, CertPushFailedDao.queryFailedPushes().size());
        assertEquals(0, StandInAccount.certificates(base, token).size());

        MessageDispatcher.postLogoutEvent();

        // the server now holds the certificate for the account
        long end = System.currentTimeMillis() + 15000;
        while (StandInAccount.certificates(base, token).size() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, StandInAccount.certificates(base, token).size());
    }

}
