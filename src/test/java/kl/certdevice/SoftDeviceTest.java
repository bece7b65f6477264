/*
 * Tests the soft file-store SKF device through JDeviceMgr, JDeviceEnroll and direct
 * JNISKFProviderLoader calls. Before each test the store is set up again, the provider is loaded,
 * and an application and a container are created; the device is enumerated again after each step,
 * because each JDevice returned carries the app and container names seen at that moment. The tests
 * then cover key generation with certificate import and an SM2 signature checked by the project's
 * verifier, the wrong-PIN countdown with lock and admin unblock, and handle cleanup during
 * enumeration.
 */
package kl.certdevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.skf_filestore.sdk.FileStoreSdk;
import com.skf_filestore.sdk.SkfFileStore;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.cds.android.sdk.utils.EnumDevUtils;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ECCPublicKeyBlob;
import kl.certdevice.bean.ReturnPINBean;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.constant.AsymmAlgorithm;
import kl.certdevice.constant.DigestAlgorithm;
import kl.certdevice.constant.PINType;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.exception.WrongPINException;
import kl.certdevice.loader.JNISKFProviderLoader;
import kl.common.jni.utils.ReturnBytes;
import kl.common.jni.utils.ReturnLong;
import kl.certdevice.provider.ProviderMgr;
import security.pki.x509.X509Cert;
import app.sm2.Sm2Signer;
import app.sm2.Sm2Verifier;
import koal.security.ec.KoalEcPublicKey;

import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The soft file-store device through kl.certdevice's device interface (ProviderMgr, JDeviceMgr, JDeviceEnroll). */
@RunWith(RobolectricTestRunner.class)
public class SoftDeviceTest {
    /**
     * The user PIN set when the application is created, and the answer the PIN callback gives to
     * every prompt.
     */
    private static final String USER_PIN = "111111";
    /**
     * Device authentication key passed to createApplication; 16 bytes.
     */
    private static final byte[] DEVICE_AUTH_KEY = "1234567812345678".getBytes();

    /**
     * The device as enumerated after the container exists, so its app name and container name are
     * both filled in.
     */
    private JDevice device;

    @Before
    public void openDeviceWithContainer() throws Exception {
        // Registers BouncyCastle so certificateFor can ask for the "BC" provider.
        Security.addProvider(new BouncyCastleProvider());
        Application app = RuntimeEnvironment.getApplication();
        FileStoreSdk.init(app);
        // The clear sits between two init calls, so each test's setup creates SMF_APP and SMF_CON
        // in a store that was just cleared and initialised again.
        FileStoreSdk.clear(app);
        FileStoreSdk.init(app);
        assertTrue(ProviderMgr.loadProvider("KOAL File Store v1.0", app));
        // Prompts are answered from here, so verifyPIN(device, PINType.USER) without a PIN
        // argument, as in the first test, gets USER_PIN.
        JDeviceMgr.setInputPINCallBack(new InputPINCallBack() {
            @Override
            public String inputInitialUserPIN(JDevice dev, String deviceType, DeviceInfo info) {
                return USER_PIN;
            }

            @Override
            public ReturnPINBean inputPIN(JDevice dev, DeviceInfo info, X509Cert signCert, X509Cert encCert, PINType type) {
                return new ReturnPINBean().setPin(USER_PIN);
            }
        });

        JDevice bare = JDeviceMgr.enumDevice().get(0);
        // "admin888" becomes the admin PIN that unlockUser uses in the lock test.
        JDeviceMgr.createApplication(bare, "SMF_APP", DEVICE_AUTH_KEY, "admin888", USER_PIN);
        // Enumerated again because the JDevice named bare still has no application name.
        JDevice withApp = JDeviceMgr.enumDevice().get(0);
        assertEquals("SMF_APP", withApp.getAppName());
        JDeviceMgr.createContainer(withApp, "SMF_CON");
        List<JDevice> devices = JDeviceMgr.enumDevice();
        device = devices.get(0);
        assertEquals("SMF_CON", device.getConName());
    }

    @Test
    public void generatesKeyImportsCertificateAndSignsVerifiably() throws Exception {
        // The container is opened and the user PIN verified before any key operation; the raw
        // provider and container handles are then taken from the device for the JNI calls.
        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(device, PINType.USER);
        long provider = device.getProvider().getHandle();
        long container = device.getHandle().getConHandle();
        ECCPublicKeyBlob blob = new ECCPublicKeyBlob();
        // Each SKF call returns 0 on success; the generated SM2 public key is written into blob.
        assertEquals(0, JNISKFProviderLoader.SKF_GenECCKeyPair(provider, container, AsymmAlgorithm.SGD_SM2_1.getId(), blob));
        ReturnBytes exported = new ReturnBytes();
        // true selects the signing key, whose exported bytes must equal the blob from generation.
        assertEquals(0, JNISKFProviderLoader.SKF_ExportPublicKey(provider, container, true, exported));
        assertArrayEquals(blob.toBlobBytes(), exported.getValue());

        JDeviceEnroll enroll = new JDeviceEnroll(device);
        byte[] certificate = certificateFor(blob);
        // Imported as the signing certificate (true), then exported again; the DER must come back
        // unchanged.
        enroll.importCertificate(true, certificate);
        assertArrayEquals(certificate, enroll.exportCertificate(true).getEncoded());

        // e = SM3(Z || M) on the device, then the naked SM2 signature with the container's key
        byte[] message = "scan-and-sign payload".getBytes("UTF-8");
        ReturnLong hash = new ReturnLong();
        // DigestInit gets the public key blob and the user id "1234567812345678", so the device
        // hash includes Z.
        assertEquals(0, JNISKFProviderLoader.SKF_DigestInit(provider, device.getHandle().getDevHandle(),
                DigestAlgorithm.SGD_SM3.getId(), blob, "1234567812345678".getBytes(), hash));
        ReturnBytes e = new ReturnBytes();
        assertEquals(0, JNISKFProviderLoader.SKF_Digest(provider, hash.getValue(), message, e));
        byte[] signature = enroll.nakeSign(AsymmAlgorithm.SGD_SM2_1, e.getValue());

        // the project's SM2 verification, with the KoalEcPublicKey that the project's certificate gives
        PublicKey certKey = enroll.exportCertificate(true).getPublicKey();
        assertTrue(certKey instanceof KoalEcPublicKey);
        // The project's digestWithZ with DEFAULT_USER_ID must give the same e as the device; this
        // is what lets the verifier below accept the device's signature.
        assertArrayEquals(e.getValue(), new Sm2Signer().digestWithZ(certKey, message, Sm2Verifier.DEFAULT_USER_ID));
        assertTrue(new Sm2Verifier().verify(certKey, message, signature));
        // Flipping the lowest bit of the first byte changes the message, so the same signature
        // must now fail.
        message[0] ^= 1;
        assertFalse(new Sm2Verifier().verify(certKey, message, signature));
    }

    @Test
    public void wrongPinCountsDownLocksAndAdminUnblocks() throws Exception {
        // The first wrong PIN leaves 14 tries, and each later one lowers the count by one down to
        // 1; this loop covers 14 of the 15 allowed tries.
        for (int left = 14; left >= 1; left--) {
            try {
                JDeviceMgr.verifyPIN(device, PINType.USER, "000000");
                fail("a wrong PIN was accepted");
            } catch (WrongPINException e) {
                assertEquals(left, e.getRemainingRetryCount());
            }
        }
        try {
            // The 15th wrong PIN locks the PIN: the error is a DeviceException that is no longer a
            // WrongPINException.
            JDeviceMgr.verifyPIN(device, PINType.USER, "000000");
            fail("a wrong PIN was accepted");
        } catch (DeviceException locked) {
            assertFalse(locked instanceof WrongPINException);
        }
        try {
            JDeviceMgr.verifyPIN(device, PINType.USER, USER_PIN);
            fail("a locked PIN was accepted");
        } catch (DeviceException expected) {
            // locked: the right PIN is refused too until the admin unblocks it
        }
        // The admin PIN unblocks the user PIN and sets it to "222222", which then verifies.
        JDeviceMgr.unlockUser(device, "admin888", "222222");
        JDeviceMgr.verifyPIN(device, PINType.USER, "222222");
    }

    @Test
    public void enumeratingApplicationsAndContainersLeavesNoHandleOpen() throws Exception {
        // Reads SkfFileStore's private static HANDLES map by reflection to count the open handles
        // before enumeration.
        Field table = SkfFileStore.class.getDeclaredField("HANDLES");
        table.setAccessible(true);
        int open = ((Map<?, ?>) table.get(null)).size();

        List<PersonalPolicyParams.DevApplication> apps = EnumDevUtils.enumAppAndCons_new();

        assertEquals("SMF_CON", apps.get(0).cons.get(0).con_name);
        // The same count afterwards means every handle the enumeration opened was closed again.
        assertEquals(open, ((Map<?, ?>) table.get(null)).size());
    }

    /** A certificate for the device's key, signed by a throw-away CA key. */
    private static byte[] certificateFor(ECCPublicKeyBlob blob) throws Exception {
        // Rebuilds the device's point on sm2p256v1 from the blob's x and y read as unsigned big
        // integers (signum 1), and wraps it as a BouncyCastle EC key.
        ECNamedCurveParameterSpec sm2 = ECNamedCurveTable.getParameterSpec("sm2p256v1");
        ECPoint q = sm2.getCurve().createPoint(new BigInteger(1, blob.getxCoordinate()), new BigInteger(1, blob.getyCoordinate()));
        PublicKey subjectKey = KeyFactory.getInstance("EC", "BC").generatePublic(new ECPublicKeySpec(q, sm2));
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "BC");
        kpg.initialize(new ECGenParameterSpec("sm2p256v1"));
        // The CA key pair is newly generated on the same curve and used only to sign this
        // certificate.
        KeyPair ca = kpg.generateKeyPair();
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        gen.setSerialNumber(BigInteger.valueOf(7));
        gen.setIssuerDN(new X500Principal("CN=Test CA"));
        gen.setSubjectDN(new X500Principal("CN=Device User"));
        // Valid from one minute in the past to 86,400,000 ms (24 hours) ahead, so the certificate
        // is current whenever the test runs.
        gen.setNotBefore(new Date(System.currentTimeMillis() - 60_000));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000));
        gen.setPublicKey(subjectKey);
        gen.setSignatureAlgorithm("SHA256WITHECDSA");
        return gen.generate(ca.getPrivate(), "BC").getEncoded();
    }
}
