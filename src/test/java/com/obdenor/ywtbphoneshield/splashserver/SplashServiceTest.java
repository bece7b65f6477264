package com.obdenor.ywtbphoneshield.splashserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.common.util.SharedPrefsUtil;

import com.obdenor.ywtbphoneshield.App;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.CertBindDeviceDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The start-up service that App starts: it loads the stored user, login way, cached area
 * list and the certificate's bound device into the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SplashServiceTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void startLoadsTheStoredSessionAndBoundDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // The tables are set up before the DAO writes its row.
        MiddlewareTableManager.init(app);
        CertBindDeviceDao.addBindDevice("device-7");
        // the area list the last run cached from the server
        SharedPrefsUtil.getInstance().put("province_data_key", "[{\"code\":\"52\",\"cityName\":\"贵州省\"}]");

        // App started the service when it was created
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SplashService.class.getName(), started.getComponent().getClassName());

        // Cleared so that the assertion below reflects what the service set, not a value left by
        // an earlier test.
        AppConstants.caName = "";
        // Only create() is run. onHandleIntent is called directly, so the work has finished before
        // the assertions.
        SplashService service = Robolectric.buildService(SplashService.class, started).create().get();
        service.onHandleIntent(started);

        // the first stored binding (the DAO's table outlives a test: earlier rows stay)
        assertEquals(CertBindDeviceDao.getAllBindDevices().get(0).getCertBindDeviceId(), AppConstants.caName);
        // Read from the cached JSON stored above.
        assertEquals("贵州省", UserSession.areaList.get(0).getCityName());
        assertNotNull(UserSession.userBaseInfo);
        // no fingerprint hardware on the host
        assertFalse(UserSession.memberLoginWay.isSupportFingerprintByDevice());
    }
}
