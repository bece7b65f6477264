package app.bribetix.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.soltetro.SmfSdkManager;
import face.api.CertService;
import face.config.ServerConfig;
import face.model.CallbackBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The SDK start the App makes (SdkFacade.init) and a verifier taken from it. */
@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {
    private static String server;

    @BeforeClass
    public static void startServer() {
        // Started before SdkFacade.init, which the assertion below expects to pick up this
        // server's address.
        server = StandInServer.start();
    }

    @Test
    public void initStartsTheSmfSdkOnTheServerSettingAndGivesAVerifier() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, "", "face-app", "idl-license.face-android");

        // Only shows that init created the SMF SDK; no user has been initialised.
        assertNotNull(SmfSdkManager.sdk);
        assertEquals(server, ServerConfig.serverUrl);

        CertService verifier = SdkFacade.createVerifier();
        // no SMF context yet (no user initialised): the SDK answers "not initialised"
        CallbackBean<Integer> limit = verifier.getLimit(true);
        // The code the comment above calls "not initialised"; initialising a user first would
        // change it.
        assertEquals(100013, limit.getCode());
    }
}
