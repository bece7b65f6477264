/*
 * Checks that PIN error counts are kept apart for certificates that differ only in their
 * primaryAttribute: five recorded errors lock the first certificate and leave the second unlocked.
 * A dynamic proxy supplies each CertService, and the Robolectric application is set up before
 * PreferenceHelper is constructed.
 */
package app.soltetro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import certificate.CertificateInfo;
import face.api.CertService;
import face.model.CallbackBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PIN error count kept per certificate. */
@RunWith(RobolectricTestRunner.class)
public class PinCountUtilTest {

    @Before
    public void setUp() {
        SmfSdkManager.app = RuntimeEnvironment.getApplication();
        new PreferenceHelper();
    }

    @Test
    public void errorsOfOneCertificateWithOnlyThePrimaryAttributeDoNotLockAnother() {
        CertService first = certWithAttributes("{\"primaryAttribute\":\"13800000001\"}");
        CertService second = certWithAttributes("{\"primaryAttribute\":\"13800000002\"}");
        // Each round checks the lock and then records one error, each time with a fresh
        // CallbackBean.
        for (int i = 0; i < 5; i++) {
            CallbackBean<Integer> bean = new CallbackBean<>();
            PinCountUtil.isPinLocked(first, bean);
            PinCountUtil.recordPinError(first, bean);
        }

        assertTrue(PinCountUtil.isPinLocked(first, new CallbackBean<>()));
        assertFalse(PinCountUtil.isPinLocked(second, new CallbackBean<>()));
    }

    /** The signing certificate the SDK exports, parsed with the given extension attributes. */
    private static CertService certWithAttributes(String extensionJson) {
        CertificateInfo info = new CertificateInfo();
        info.setExtensionJson(extensionJson);
        // Every CertService method returns a CallbackBean: for queryCertInfo it holds the parsed
        // CertificateInfo, and for all others the string cert. The two certificates therefore
        // differ only in their extension JSON.
        return (CertService) Proxy.newProxyInstance(CertService.class.getClassLoader(), new Class<?>[]{CertService.class},
                (proxy, method, args) -> {
                    CallbackBean<Object> bean = new CallbackBean<>();
                    bean.setData("queryCertInfo".equals(method.getName()) ? info : "cert");
                    return bean;
                });
    }
}
