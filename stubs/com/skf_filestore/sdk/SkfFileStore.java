// Stand-in for the file-store SKF SDK (com.skf_filestore.sdk, the vendor's libSKFFileStore.so,
// not on Maven Central): a soft SKF device in Java. Applications, PINs (hashed, with retry
// counters), containers, SM2 key pairs and certificates live as files under the app's files dir
// (FileStoreSdk.root()); signing is SM2 over bcprov. Only the library path of the file store loads;
// the hardware devices' libraries are refused. The RSA, MAC, key-agreement, envelope and PFX
// functions answer SAR_NOTSUPPORTYETERR.
package com.skf_filestore.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import kl.certdevice.bean.BlockCipherParam;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ECCCipherBlob;
import kl.certdevice.bean.ECCPublicKeyBlob;
import kl.certdevice.bean.ECCSignatureBlob;
import kl.certdevice.bean.RSAPublicKeyBlob;
import kl.common.jni.utils.ReturnBoolean;
import kl.common.jni.utils.ReturnBytes;
import kl.common.jni.utils.ReturnInt;
import kl.common.jni.utils.ReturnLong;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Runs an SKF device in Java on top of plain files. A static, synchronized handle table maps
 * longs, counted up from 0x1000, to device, application, container, symmetric-key and SM3 digest
 * objects. Each call answers SAR_INVALIDHANDLEERR when the provider value is not PROVIDER or the
 * handle holds the wrong type. Applications and containers are directories under
 * FileStoreSdk.root(): app.properties keeps SHA-256 PIN hashes and retry counters, and a container
 * keeps sign.key, sign.pub and certificate files. Login state sits on one application handle's App
 * object, so a handle from SKF_OpenApplication starts logged out while the one from
 * SKF_CreateApplication starts logged in.
 */
public final class SkfFileStore {
    static final int SAR_OK = 0x00000000;
    static final int SAR_FAIL = 0x0A000001;
    static final int SAR_NOTSUPPORTYETERR = 0x0A000003;
    static final int SAR_INVALIDHANDLEERR = 0x0A000005;
    static final int SAR_INVALIDPARAMERR = 0x0A000006;
    static final int SAR_WRITEFILEERR = 0x0A000008;
    static final int SAR_INDATALENERR = 0x0A000010;
    static final int SAR_KEYNOTFOUNDERR = 0x0A00001B;
    static final int SAR_CERTNOTFOUNDERR = 0x0A00001C;
    static final int SAR_DEVICE_REMOVED = 0x0A000023;
    static final int SAR_PIN_INCORRECT = 0x0A000024;
    static final int SAR_PIN_LOCKED = 0x0A000025;
    static final int SAR_USER_TYPE_INVALID = 0x0A00002A;
    static final int SAR_APPLICATION_NAME_INVALID = 0x0A00002B;
    static final int SAR_APPLICATION_EXISTS = 0x0A00002C;
    static final int SAR_USER_NOT_LOGGED_IN = 0x0A00002D;
    static final int SAR_APPLICATION_NOT_EXISTS = 0x0A00002E;
    static final int SAR_FILE_ALREADY_EXIST = 0x0A00002F;
    static final int SAR_FILE_NOT_EXIST = 0x0A000031;

    static final int SGD_SM2_1 = 0x00020100;
    static final int SGD_SM3 = 0x00000001;
    static final int SGD_SMS4_ECB = 0x00000401;
    static final int SGD_SMS4_CBC = 0x00000402;
    static final int SGD_AES_ECB = 0x00004001;
    static final int SGD_AES_CBC = 0x00004002;
    /** The soft device authenticates with AES-ECB (done on the device through SKF_SetSymmKey/Encrypt*). */
    static final int DEV_AUTH_ALG = SGD_AES_ECB;
    static final byte[] DEFAULT_DEV_AUTH_KEY = "1234567812345678".getBytes(StandardCharsets.US_ASCII);
    static final int CONTAINER_EMPTY = 0;
    static final int CONTAINER_ECC = 2;

    static final String LIBRARY = "libSKFFileStore.so";
    static final String DEVICE_NAME = "KOAL File Store";
    static final long PROVIDER = 0x4B4C4653L;
    private static final String APP_FILE = "app.properties";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ECDomainParameters SM2;

    static {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        SM2 = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
    }

    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long nextHandle = 0x1000;
    private static boolean split;

    private SkfFileStore() {
    }

    /** split: the v2.0 store (key split between device and server); kept, the soft store keeps whole keys. */
    public static synchronized void init(boolean splitKey) {
        split = splitKey;
    }

    static synchronized void closeAll() {
        HANDLES.clear();
    }

    private static final class Dev {
        byte[] random;
    }

    private static final class App {
        final File dir;
        boolean loggedIn;

        App(File dir) {
            this.dir = dir;
        }

        Properties load() {
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(new File(dir, APP_FILE))) {
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("application file unreadable: " + dir, e);
            }
            return p;
        }
    }

    private static final class Con {
        final App app;
        final File dir;

        Con(App app, File dir) {
            this.app = app;
            this.dir = dir;
        }
    }

    private static synchronized long open(Object o) {
        long h = nextHandle++;
        HANDLES.put(h, o);
        return h;
    }

    private static synchronized int close(long h) {
        HANDLES.remove(h);
        return SAR_OK;
    }

    private static synchronized <T> T get(long provider, long h, Class<T> type) {
        if (provider != PROVIDER) return null;
        Object o = HANDLES.get(h);
        return type.isInstance(o) ? type.cast(o) : null;
    }

    /** Writes a holder's value field, as the native library does through JNI. */
    private static void set(Object holder, Object value) {
        setField(holder, "value", value);
    }

    private static void setField(Object bean, String name, Object value) {
        try {
            Field f = bean.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(bean, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pinOwner(int pinType) {
        return pinType == 0 ? "admin" : pinType == 1 ? "user" : null;
    }

    private static String pinHash(String pin) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] h = md.digest(String.valueOf(pin).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean validName(String name) {
        return name != null && !name.isEmpty() && name.length() <= 64 && !name.contains("/") && !name.contains("\0") && !name.startsWith(".");
    }

    private static byte[] nameList(File dir) {
        StringBuilder sb = new StringBuilder();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File c : children) {
                if (c.isDirectory()) sb.append(c.getName()).append('\0');
            }
        }
        sb.append('\0');
        if (sb.length() == 1) sb.append('\0');
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static boolean store(File dir, Properties p) {
        try (OutputStream out = new FileOutputStream(new File(dir, APP_FILE))) {
            p.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean write(File f, byte[] data) {
        try {
            Files.write(f.toPath(), data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] read(File f) {
        try {
            return f.exists() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] bytes32(BigInteger v) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[32];
        if (b.length > 32) {
            System.arraycopy(b, b.length - 32, out, 0, 32);
        } else {
            System.arraycopy(b, 0, out, 32 - b.length, b.length);
        }
        return out;
    }

    private static byte[] last32(byte[] coordinate) {
        return Arrays.copyOfRange(coordinate, coordinate.length - 32, coordinate.length);
    }

    private static void update(SM3Digest d, byte[] b) {
        d.update(b, 0, b.length);
    }

    private static void fill(ECCPublicKeyBlob blob, ECPoint q) {
        byte[] x = new byte[64];
        byte[] y = new byte[64];
        System.arraycopy(bytes32(q.getAffineXCoord().toBigInteger()), 0, x, 32, 32);
        System.arraycopy(bytes32(q.getAffineYCoord().toBigInteger()), 0, y, 32, 32);
        blob.setBitLen(256);
        blob.setxCoordinate(x);
        blob.setyCoordinate(y);
    }

    // ---- provider ----

    public static int loadProvider(String strLibraryEntry, ReturnLong pProviderHandle) {
        if (strLibraryEntry == null || !strLibraryEntry.endsWith(LIBRARY)) {
            return SAR_FAIL;
        }
        set(pProviderHandle, PROVIDER);
        return SAR_OK;
    }

    public static int unloadProvider(long providerHandle) {
        return providerHandle == PROVIDER ? SAR_OK : SAR_INVALIDHANDLEERR;
    }

    // ---- device ----

    public static int SKF_EnumDev(long providerHandle, boolean onlyPresent, ReturnBytes szNameList) {
        // In this stub onlyPresent is never read, and the one soft device name is always listed.
        // Under the SKF standard, that flag chooses between listing only the devices that are
        // present and listing every supported device.
        if (providerHandle != PROVIDER) return SAR_INVALIDHANDLEERR;
        set(szNameList, (DEVICE_NAME + "\0\0").getBytes(StandardCharsets.UTF_8));
        return SAR_OK;
    }

    public static int SKF_ConnectDev(long providerHandle, String strDevName, ReturnLong phDev) {
        if (providerHandle != PROVIDER) return SAR_INVALIDHANDLEERR;
        if (!DEVICE_NAME.equals(strDevName)) return SAR_DEVICE_REMOVED;
        set(phDev, open(new Dev()));
        return SAR_OK;
    }

    public static int SKF_DisConnectDev(long providerHandle, long phDev) {
        return get(providerHandle, phDev, Dev.class) == null ? SAR_INVALIDHANDLEERR : close(phDev);
    }

    public static int SKF_GetDevState(long providerHandle, String strDevName, ReturnLong pulDevState) {
        if (providerHandle != PROVIDER) return SAR_INVALIDHANDLEERR;
        set(pulDevState, DEVICE_NAME.equals(strDevName) ? 1L : 0L);
        return SAR_OK;
    }

    public static int SKF_GetDevInfo(long providerHandle, long ulDevHandle, DeviceInfo pDevInfo) {
        if (get(providerHandle, ulDevHandle, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        // This stub writes only these seven fields and leaves the rest of pDevInfo as the caller
        // passed it. That includes issuer, symmetric algorithm capability and space figures, even
        // though SKF_SetSymmKey accepts SM4 and AES. An SKF device following the standard fills
        // the whole DEVINFO structure.
        setField(pDevInfo, "majorVersion", (byte) 1);
        setField(pDevInfo, "manufacturer", Arrays.copyOf("KOAL".getBytes(StandardCharsets.UTF_8), 64));
        setField(pDevInfo, "label", Arrays.copyOf(DEVICE_NAME.getBytes(StandardCharsets.UTF_8), 32));
        setField(pDevInfo, "serialNumber", Arrays.copyOf("SOFT0001".getBytes(StandardCharsets.UTF_8), 32));
        setField(pDevInfo, "algAsymCap", SGD_SM2_1);
        setField(pDevInfo, "algHashCap", SGD_SM3);
        setField(pDevInfo, "devAuthAlgId", DEV_AUTH_ALG);
        return SAR_OK;
    }

    /**
     * Device authentication: pbAuthData must be the last SKF_GenRandom bytes, zero-padded to 16,
     * encrypted (DEV_AUTH_ALG, AES-ECB) under the device authentication key (kept in dev.key, by default the
     * SKF default key).
     */
    public static int SKF_DevAuth(long providerHandle, long hDev, byte[] pbAuthData) {
        Dev dev = get(providerHandle, hDev, Dev.class);
        if (dev == null) return SAR_INVALIDHANDLEERR;
        if (dev.random == null || pbAuthData == null || pbAuthData.length != 16) return SAR_INVALIDPARAMERR;
        byte[] key = read(new File(FileStoreSdk.root(), "dev.key"));
        if (key == null) key = DEFAULT_DEV_AUTH_KEY;
        byte[] block = Arrays.copyOf(dev.random, 16);
        BlockCipher engine = engineFor(DEV_AUTH_ALG);
        engine.init(true, new KeyParameter(key));
        byte[] expected = new byte[16];
        engine.processBlock(block, 0, expected, 0);
        dev.random = null;
        return Arrays.equals(expected, pbAuthData) ? SAR_OK : SAR_FAIL;
    }

    public static int SKF_GenRandom(long providerHandle, long ulDevHandle, int nLength, ReturnBytes pBuffer) {
        if (get(providerHandle, ulDevHandle, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        byte[] b = new byte[nLength];
        RANDOM.nextBytes(b);
        get(providerHandle, ulDevHandle, Dev.class).random = b;
        set(pBuffer, b);
        return SAR_OK;
    }

    // ---- applications and PINs ----

    public static int SKF_EnumApplication(long providerHandle, long ulDevHandle, ReturnBytes pAppName) {
        if (get(providerHandle, ulDevHandle, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        set(pAppName, nameList(FileStoreSdk.root()));
        return SAR_OK;
    }

    public static int SKF_CreateApplication(long providerHandle, long ulDevHandle, String strAppName, String strAdminPIN, int dwAdminPINRetryCount, String strUserPIN, int dwUserPINRetryCount, int dwCreateFileRights, ReturnLong phApplication) {
        if (get(providerHandle, ulDevHandle, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        if (!validName(strAppName)) return SAR_APPLICATION_NAME_INVALID;
        File dir = new File(FileStoreSdk.root(), strAppName);
        if (dir.exists()) return SAR_APPLICATION_EXISTS;
        dir.mkdirs();
        Properties p = new Properties();
        p.setProperty("admin.pin", pinHash(strAdminPIN));
        p.setProperty("admin.max", String.valueOf(dwAdminPINRetryCount));
        p.setProperty("admin.left", String.valueOf(dwAdminPINRetryCount));
        p.setProperty("user.pin", pinHash(strUserPIN));
        p.setProperty("user.max", String.valueOf(dwUserPINRetryCount));
        p.setProperty("user.left", String.valueOf(dwUserPINRetryCount));
        p.setProperty("user.default", "true");
        if (!store(dir, p)) return SAR_WRITEFILEERR;
        App app = new App(dir);
        app.loggedIn = true;
        set(phApplication, open(app));
        return SAR_OK;
    }

    public static int SKF_OpenApplication(long providerHandle, long ulDevHandle, String strAppName, ReturnLong phApplication) {
        if (get(providerHandle, ulDevHandle, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        File dir = new File(FileStoreSdk.root(), String.valueOf(strAppName));
        if (!validName(strAppName) || !new File(dir, APP_FILE).exists()) return SAR_APPLICATION_NOT_EXISTS;
        set(phApplication, open(new App(dir)));
        return SAR_OK;
    }

    public static int SKF_CloseApplication(long providerHandle, long ulDevHandle) {
        return get(providerHandle, ulDevHandle, App.class) == null ? SAR_INVALIDHANDLEERR : close(ulDevHandle);
    }

    public static int SKF_DeleteApplication(long providerHandle, long ulDevHandle, String strAppName) {
        if (get(providerHandle, ulDevHandle, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        File dir = new File(FileStoreSdk.root(), String.valueOf(strAppName));
        if (!validName(strAppName) || !dir.exists()) return SAR_APPLICATION_NOT_EXISTS;
        FileStoreSdk.delete(dir);
        return SAR_OK;
    }

    public static int SKF_VerifyPIN(long providerHandle, long ulAppHandle, int ulPINType, String szPIN, ReturnInt pulRetryCount) {
        App app = get(providerHandle, ulAppHandle, App.class);
        if (app == null) return SAR_INVALIDHANDLEERR;
        String who = pinOwner(ulPINType);
        if (who == null) return SAR_USER_TYPE_INVALID;
        Properties p = app.load();
        int left = Integer.parseInt(p.getProperty(who + ".left"));
        if (left <= 0) {
            set(pulRetryCount, 0);
            return SAR_PIN_LOCKED;
        }
        if (!pinHash(szPIN).equals(p.getProperty(who + ".pin"))) {
            left--;
            p.setProperty(who + ".left", String.valueOf(left));
            store(app.dir, p);
            set(pulRetryCount, left);
            return left == 0 ? SAR_PIN_LOCKED : SAR_PIN_INCORRECT;
        }
        p.setProperty(who + ".left", p.getProperty(who + ".max"));
        store(app.dir, p);
        set(pulRetryCount, Integer.parseInt(p.getProperty(who + ".max")));
        app.loggedIn = true;
        return SAR_OK;
    }

    public static int SKF_ChangePIN(long providerHandle, long ulAppHandle, int ulPINType, String szOldPIN, String szNewPIN, ReturnInt pulRetryCount) {
        int r = SKF_VerifyPIN(providerHandle, ulAppHandle, ulPINType, szOldPIN, pulRetryCount);
        if (r != SAR_OK) return r;
        App app = get(providerHandle, ulAppHandle, App.class);
        String who = pinOwner(ulPINType);
        Properties p = app.load();
        p.setProperty(who + ".pin", pinHash(szNewPIN));
        if ("user".equals(who)) p.setProperty("user.default", "false");
        return store(app.dir, p) ? SAR_OK : SAR_WRITEFILEERR;
    }

    public static int SKF_GetPINInfo(long providerHandle, long appHandle, int ulPINType, ReturnInt pulMaxRetryCount, ReturnInt pulRemainRetryCount, ReturnBoolean pbDefaultPin) {
        App app = get(providerHandle, appHandle, App.class);
        if (app == null) return SAR_INVALIDHANDLEERR;
        String who = pinOwner(ulPINType);
        if (who == null) return SAR_USER_TYPE_INVALID;
        Properties p = app.load();
        set(pulMaxRetryCount, Integer.parseInt(p.getProperty(who + ".max")));
        set(pulRemainRetryCount, Integer.parseInt(p.getProperty(who + ".left")));
        set(pbDefaultPin, "user".equals(who) && Boolean.parseBoolean(p.getProperty("user.default")));
        return SAR_OK;
    }

    public static int SKF_UnblockPIN(long providerHandle, long appHandle, String admin, String val, ReturnInt pulRetryCount) {
        int r = SKF_VerifyPIN(providerHandle, appHandle, 0, admin, pulRetryCount);
        if (r != SAR_OK) return r;
        App app = get(providerHandle, appHandle, App.class);
        Properties p = app.load();
        p.setProperty("user.pin", pinHash(val));
        p.setProperty("user.left", p.getProperty("user.max"));
        return store(app.dir, p) ? SAR_OK : SAR_WRITEFILEERR;
    }

    // ---- containers ----

    public static int SKF_EnumContainer(long providerHandle, long ulApplicationHandle, ReturnBytes szContainerName) {
        App app = get(providerHandle, ulApplicationHandle, App.class);
        if (app == null) return SAR_INVALIDHANDLEERR;
        set(szContainerName, nameList(app.dir));
        return SAR_OK;
    }

    public static int SKF_CreateContainer(long providerHandle, long ulApplicationHandle, String szContainerName, ReturnLong phContainer) {
        App app = get(providerHandle, ulApplicationHandle, App.class);
        if (app == null) return SAR_INVALIDHANDLEERR;
        if (!app.loggedIn) return SAR_USER_NOT_LOGGED_IN;
        if (!validName(szContainerName)) return SAR_INVALIDPARAMERR;
        File dir = new File(app.dir, szContainerName);
        if (dir.exists()) return SAR_FILE_ALREADY_EXIST;
        dir.mkdirs();
        set(phContainer, open(new Con(app, dir)));
        return SAR_OK;
    }

    public static int SKF_OpenContainer(long providerHandle, long hApplication, String szContainerName, ReturnLong phContainer) {
        App app = get(providerHandle, hApplication, App.class);
        if (app == null) return SAR_INVALIDHANDLEERR;
        File dir = new File(app.dir, String.valueOf(szContainerName));
        if (!validName(szContainerName) || !dir.isDirectory()) return SAR_FILE_NOT_EXIST;
        set(phContainer, open(new Con(app, dir)));
        return SAR_OK;
    }

    public static int SKF_CloseContainer(long providerHandle, long ulAppHandle) {
        return get(providerHandle, ulAppHandle, Con.class) == null ? SAR_INVALIDHANDLEERR : close(ulAppHandle);
    }

    public static int SKF_DeleteContainer(long providerHandle, long ulAppHandle, String strContainerName) {
        App app = get(providerHandle, ulAppHandle, App.class);
        if (app == null) return SAR_INVALIDHANDLEERR;
        if (!app.loggedIn) return SAR_USER_NOT_LOGGED_IN;
        File dir = new File(app.dir, String.valueOf(strContainerName));
        if (!validName(strContainerName) || !dir.isDirectory()) return SAR_FILE_NOT_EXIST;
        FileStoreSdk.delete(dir);
        return SAR_OK;
    }

    public static int SKF_GetContainerType(long providerHandle, long ulApplicationHandle, ReturnInt pulContainerType) {
        Con con = get(providerHandle, ulApplicationHandle, Con.class);
        if (con == null) return SAR_INVALIDHANDLEERR;
        set(pulContainerType, new File(con.dir, "sign.key").exists() ? CONTAINER_ECC : CONTAINER_EMPTY);
        return SAR_OK;
    }

    // ---- keys and certificates ----

    public static int SKF_GenECCKeyPair(long providerHandle, long hContainer, int ulAlgId, ECCPublicKeyBlob pDerPublicKeyBlob) {
        Con con = get(providerHandle, hContainer, Con.class);
        if (con == null) return SAR_INVALIDHANDLEERR;
        if (!con.app.loggedIn) return SAR_USER_NOT_LOGGED_IN;
        if (ulAlgId != SGD_SM2_1) return SAR_NOTSUPPORTYETERR;
        ECKeyPairGenerator gen = new ECKeyPairGenerator();
        gen.init(new ECKeyGenerationParameters(SM2, RANDOM));
        AsymmetricCipherKeyPair pair = gen.generateKeyPair();
        BigInteger d = ((ECPrivateKeyParameters) pair.getPrivate()).getD();
        ECPoint q = ((ECPublicKeyParameters) pair.getPublic()).getQ().normalize();
        if (!write(new File(con.dir, "sign.key"), bytes32(d))
                || !write(new File(con.dir, "sign.pub"), q.getEncoded(false))) {
            return SAR_WRITEFILEERR;
        }
        fill(pDerPublicKeyBlob, q);
        return SAR_OK;
    }

    public static int SKF_ExportPublicKey(long providerHandle, long hAppHandle, boolean bSignFlag, ReturnBytes pData) {
        Con con = get(providerHandle, hAppHandle, Con.class);
        if (con == null) return SAR_INVALIDHANDLEERR;
        // No call in this stub writes enc.pub, because SKF_ImportECCKeyPair answers
        // SAR_NOTSUPPORTYETERR, so bSignFlag false always gives SAR_KEYNOTFOUNDERR. Under the SKF
        // standard, that import is how a container receives its encryption key pair.
        byte[] pub = read(new File(con.dir, bSignFlag ? "sign.pub" : "enc.pub"));
        if (pub == null) return SAR_KEYNOTFOUNDERR;
        ECPoint q = SM2.getCurve().decodePoint(pub).normalize();
        ByteBuffer blob = ByteBuffer.allocate(4 + 64 + 64).order(ByteOrder.LITTLE_ENDIAN);
        blob.putInt(256);
        blob.put(new byte[32]).put(bytes32(q.getAffineXCoord().toBigInteger()));
        blob.put(new byte[32]).put(bytes32(q.getAffineYCoord().toBigInteger()));
        set(pData, blob.array());
        return SAR_OK;
    }

    public static int SKF_ImportCertificate(long providerHandle, long hContainer, boolean sign, byte[] data) {
        Con con = get(providerHandle, hContainer, Con.class);
        if (con == null) return SAR_INVALIDHANDLEERR;
        if (!con.app.loggedIn) return SAR_USER_NOT_LOGGED_IN;
        if (data == null || data.length == 0) return SAR_INVALIDPARAMERR;
        return write(new File(con.dir, sign ? "sign.cer" : "enc.cer"), data) ? SAR_OK : SAR_WRITEFILEERR;
    }

    public static int SKF_ExportCertificate(long providerHandle, long ulAppHandle, boolean bSignFlag, ReturnBytes data) {
        Con con = get(providerHandle, ulAppHandle, Con.class);
        if (con == null) return SAR_INVALIDHANDLEERR;
        byte[] cert = read(new File(con.dir, bSignFlag ? "sign.cer" : "enc.cer"));
        if (cert == null) return SAR_CERTNOTFOUNDERR;
        set(data, cert);
        return SAR_OK;
    }

    /** Signs a 32-byte SM3 digest (e = SM3(Z || M), see SKF_DigestInit) with the container's SM2 key. */
    public static int SKF_ECCSignData(long providerHandle, long pContainer, byte[] pbData, ECCSignatureBlob pDerSig) {
        Con con = get(providerHandle, pContainer, Con.class);
        if (con == null) return SAR_INVALIDHANDLEERR;
        if (!con.app.loggedIn) return SAR_USER_NOT_LOGGED_IN;
        if (pbData == null || pbData.length != 32) return SAR_INDATALENERR;
        byte[] key = read(new File(con.dir, "sign.key"));
        if (key == null) return SAR_KEYNOTFOUNDERR;
        BigInteger d = new BigInteger(1, key);
        BigInteger n = SM2.getN();
        BigInteger e = new BigInteger(1, pbData);
        BigInteger r;
        BigInteger s;
        do {
            BigInteger k;
            do {
                k = new BigInteger(n.bitLength(), RANDOM);
            } while (k.signum() == 0 || k.compareTo(n) >= 0);
            BigInteger x1 = SM2.getG().multiply(k).normalize().getAffineXCoord().toBigInteger();
            r = e.add(x1).mod(n);
            if (r.signum() == 0 || r.add(k).equals(n)) {
                s = BigInteger.ZERO;
                continue;
            }
            s = d.add(BigInteger.ONE).modInverse(n).multiply(k.subtract(r.multiply(d))).mod(n);
        } while (s.signum() == 0);
        byte[] rb = new byte[64];
        byte[] sb = new byte[64];
        System.arraycopy(bytes32(r), 0, rb, 32, 32);
        System.arraycopy(bytes32(s), 0, sb, 32, 32);
        pDerSig.setR(rb);
        pDerSig.setS(sb);
        return SAR_OK;
    }

    public static int SKF_CloseHandle(long providerHandle, long hHandle) {
        return get(providerHandle, hHandle, Object.class) == null ? SAR_INVALIDHANDLEERR : close(hHandle);
    }

    // ---- symmetric keys (SM4 and AES, ECB and CBC) ----

    private static final class SymKey {
        final int algId;
        final byte[] key;
        BufferedBlockCipher cipher;

        SymKey(int algId, byte[] key) {
            this.algId = algId;
            this.key = key;
        }
    }

    public static int SKF_SetSymmKey(long providerHandle, long hDev, int ulAlgID, byte[] pbKey, ReturnLong phKey) {
        if (get(providerHandle, hDev, Dev.class) == null && get(providerHandle, hDev, Con.class) == null) return SAR_INVALIDHANDLEERR;
        if (engineFor(ulAlgID) == null) return SAR_NOTSUPPORTYETERR;
        if (pbKey == null || pbKey.length != 16) return SAR_INVALIDPARAMERR;
        set(phKey, open(new SymKey(ulAlgID, pbKey.clone())));
        return SAR_OK;
    }

    public static int SKF_EncryptInit(long providerHandle, long phKey, BlockCipherParam ppEncryptParam) {
        return cipherInit(providerHandle, phKey, ppEncryptParam, true);
    }

    public static int SKF_DecryptInit(long providerHandle, long phKey, BlockCipherParam ppDecryptParam) {
        return cipherInit(providerHandle, phKey, ppDecryptParam, false);
    }

    public static int SKF_EncryptUpdate(long providerHandle, long phCipher, byte[] pbData, ReturnBytes pbEncryptedData) {
        return cipherUpdate(providerHandle, phCipher, pbData, pbEncryptedData);
    }

    public static int SKF_DecryptUpdate(long providerHandle, long phCipher, byte[] pbEncryptedData, ReturnBytes pbData) {
        return cipherUpdate(providerHandle, phCipher, pbEncryptedData, pbData);
    }

    public static int SKF_EncryptFinal(long providerHandle, long phCipher, ReturnBytes pbEncryptedData) {
        return cipherFinal(providerHandle, phCipher, pbEncryptedData);
    }

    public static int SKF_DecryptFinal(long providerHandle, long phCipher, ReturnBytes pbPlainTextData) {
        return cipherFinal(providerHandle, phCipher, pbPlainTextData);
    }

    private static BlockCipher engineFor(int algId) {
        switch (algId) {
            case SGD_SMS4_ECB:
                return new SM4Engine();
            case SGD_SMS4_CBC:
                return new CBCBlockCipher(new SM4Engine());
            case SGD_AES_ECB:
                return new AESEngine();
            case SGD_AES_CBC:
                return new CBCBlockCipher(new AESEngine());
            default:
                return null;
        }
    }

    private static int cipherInit(long providerHandle, long phKey, BlockCipherParam param, boolean encrypt) {
        SymKey key = get(providerHandle, phKey, SymKey.class);
        if (key == null) return SAR_INVALIDHANDLEERR;
        BlockCipher engine = engineFor(key.algId);
        boolean padded = param != null && param.getPaddingType() == 1;
        key.cipher = padded ? new PaddedBufferedBlockCipher(engine) : new BufferedBlockCipher(engine);
        KeyParameter kp = new KeyParameter(key.key);
        boolean cbc = key.algId == SGD_SMS4_CBC || key.algId == SGD_AES_CBC;
        key.cipher.init(encrypt, cbc ? new ParametersWithIV(kp, Arrays.copyOf(param.getIv(), 16)) : kp);
        return SAR_OK;
    }

    private static int cipherUpdate(long providerHandle, long phCipher, byte[] in, ReturnBytes out) {
        SymKey key = get(providerHandle, phCipher, SymKey.class);
        if (key == null || key.cipher == null) return SAR_INVALIDHANDLEERR;
        byte[] buf = new byte[key.cipher.getUpdateOutputSize(in.length)];
        int n = key.cipher.processBytes(in, 0, in.length, buf, 0);
        set(out, Arrays.copyOf(buf, n));
        return SAR_OK;
    }

    private static int cipherFinal(long providerHandle, long phCipher, ReturnBytes out) {
        SymKey key = get(providerHandle, phCipher, SymKey.class);
        if (key == null || key.cipher == null) return SAR_INVALIDHANDLEERR;
        byte[] buf = new byte[key.cipher.getOutputSize(0)];
        try {
            int n = key.cipher.doFinal(buf, 0);
            set(out, Arrays.copyOf(buf, n));
            return SAR_OK;
        } catch (InvalidCipherTextException | DataLengthException e) {
            return SAR_INDATALENERR;
        } finally {
            key.cipher = null;
        }
    }

    // ---- digest ----

    /** SM3; with a public key the SM2 preprocessing Z = SM3(ENTL || ID || a || b || xG || yG || xA || yA) goes first. */
    public static int SKF_DigestInit(long providerHandle, long hDev, int cbAlgID, ECCPublicKeyBlob pPubKey, byte[] pbID, ReturnLong phHash) {
        if (get(providerHandle, hDev, Dev.class) == null) return SAR_INVALIDHANDLEERR;
        if (cbAlgID != SGD_SM3) return SAR_NOTSUPPORTYETERR;
        SM3Digest digest = new SM3Digest();
        if (pPubKey != null) {
            byte[] id = pbID != null ? pbID : new byte[0];
            SM3Digest z = new SM3Digest();
            int entl = id.length * 8;
            z.update((byte) (entl >> 8));
            z.update((byte) entl);
            z.update(id, 0, id.length);
            update(z, bytes32(SM2.getCurve().getA().toBigInteger()));
            update(z, bytes32(SM2.getCurve().getB().toBigInteger()));
            update(z, bytes32(SM2.getG().getAffineXCoord().toBigInteger()));
            update(z, bytes32(SM2.getG().getAffineYCoord().toBigInteger()));
            update(z, last32(pPubKey.getxCoordinate()));
            update(z, last32(pPubKey.getyCoordinate()));
            byte[] zv = new byte[32];
            z.doFinal(zv, 0);
            digest.update(zv, 0, zv.length);
        }
        set(phHash, open(digest));
        return SAR_OK;
    }

    public static int SKF_DigestUpdate(long providerHandle, long hHash, byte[] pbData) {
        SM3Digest digest = get(providerHandle, hHash, SM3Digest.class);
        if (digest == null) return SAR_INVALIDHANDLEERR;
        digest.update(pbData, 0, pbData.length);
        return SAR_OK;
    }

    public static int SKF_DigestFinal(long providerHandle, long hHash, ReturnBytes pbHashData) {
        SM3Digest digest = get(providerHandle, hHash, SM3Digest.class);
        if (digest == null) return SAR_INVALIDHANDLEERR;
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        set(pbHashData, out);
        return SAR_OK;
    }

    public static int SKF_Digest(long providerHandle, long phCipher, byte[] pbData, ReturnBytes pbHashData) {
        int r = SKF_DigestUpdate(providerHandle, phCipher, pbData);
        return r != SAR_OK ? r : SKF_DigestFinal(providerHandle, phCipher, pbHashData);
    }

    // ---- not offered by the soft store ----


    public static int SKF_GenRSAKeyPair(long providerHandle, long hContainer, int ulBitsLen, RSAPublicKeyBlob pBlob) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ImportRSAKeyPair(long providerHandle, long hContainer, int ulSymAlgId, byte[] derWrappedKey, byte[] cipherBlob) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_RSASignData(long providerHandle, long hCont, byte[] pbData, ReturnBytes pbSignature) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ExportEncPFX(long providerHandle, long pContainer, byte[] pPassword, ReturnBytes pExportData) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ImportPFX(long providerHandle, long hContainer, byte[] pbPFX, boolean bReplace, byte[] szPassword) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ImportECCKeyPair(long providerHandle, long hContainer, int dwSymAlgId, int keyLen, int keyUsage, byte[] derWrappedKey, ECCPublicKeyBlob sign_public_key, ECCCipherBlob cipherBlob) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ImportSessionKey(long providerHandle, long hContainer, int ulAlgId, byte[] pbWrapedData, ReturnLong phKey) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_GenerateAgreementDataWithECC(long providerHandle, long hContainer, long cbAlgID, String pbID, ECCPublicKeyBlob pTempECCPublicKeyBlob, ReturnLong phAgreementHandle) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_GenerateKeyWithECC(long providerHandle, long hAgreementHandle, ECCPublicKeyBlob pECCPublicKeyBlob, ECCPublicKeyBlob pTempECCPublicKeyBlob, String pbID, ReturnLong phKey) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_GenerateAgreementDataAndKeyWithECC(long providerHandle, long hContainer, long cbAlgID, ECCPublicKeyBlob pSponsorECCPublicKeyBlob, ECCPublicKeyBlob pSponsorTempECCPublicKeyBlob, ECCPublicKeyBlob pTempECCPublicKeyBlob, String pbID, String pbSponsorID, ReturnLong phAgreementKey) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ExtECCEncrypt(long providerHandle, long hDev, byte[] pbPlainText, ECCPublicKeyBlob pECCPubKeyBlob, ECCCipherBlob pCipherText) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_ExtECCDecrypt(long providerHandle, long hDev, ECCCipherBlob pCipherText, ReturnBytes pbPlainText) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_MacInit(long providerHandle, long hContainer, BlockCipherParam encryptParam, ReturnLong phMac) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_MacUpdate(long providerHandle, long hMac, byte[] pbData) {
        return SAR_NOTSUPPORTYETERR;
    }

    public static int SKF_MacFinal(long providerHandle, long hMac, ReturnBytes pbMacData) {
        return SAR_NOTSUPPORTYETERR;
    }
}
