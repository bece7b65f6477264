package com.kl.saic.sso.ssoGA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.util.Base64;

import com.kl.saic.bean.Result;
import com.kl.saic.constant.SmfError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** The SSO client reading a login QR code (Base64 JSON: system name, system address, random). */
@RunWith(RobolectricTestRunner.class)
public class QrLoginParseTest {
    private static final String QR = Base64.encodeToString(
            "{\"sysName\":\"Gov Portal\",\"sysUrl\":\"http://127.0.0.1:9/portal\",\"random\":\"r4nd0m-123\"}"
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

    @Test
    public void readsEachFieldOfTheQrCode() {
        ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());

        assertEquals("Gov Portal", sso.QR_resolverData(QR, QRInfoType.QR_SYS_NAME.getType_id()).getObject());
        assertEquals("http://127.0.0.1:9/portal", sso.QR_resolverData(QR, QRInfoType.QR_SYS_URL.getType_id()).getObject());
        Result<String> random = sso.QR_resolverData(QR, QRInfoType.QR_SERIAL_NUMBER.getType_id());
        assertEquals("r4nd0m-123", random.getObject());
        assertEquals(SmfError.SMF_OK.getId(), random.getErrorCode());
    }

    @Test
    public void unknownFieldGivesEmptyAnswer() {
        ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());
        assertEquals("", sso.QR_resolverData(QR, 7).getObject());
    }

    @Test
    public void loginWithoutAnSmfContextIsRefused() {
        ISSOInterface sso = SSOGASdkFactory.getSdk(RuntimeEnvironment.getApplication());
        Result<Boolean> login = sso.QR_login(QR, "111111");
        assertEquals(SmfError.SMF_INVALIED_SMF_CTX.getId(), login.getErrorCode());
        assertFalse(Boolean.TRUE.equals(login.getObject()));
    }
}
