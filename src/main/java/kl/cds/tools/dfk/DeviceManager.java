/*
 * Keeps one AES key for the app in the Android key store and uses it to turn device data into
 * repeatable key material. From API 23 the key lives in AndroidKeyStore under KEY_ALIAS. Below
 * that, a generated AES key is wrapped with a key-store RSA public key, saved through Storage, and
 * unwrapped with the private key on each encode. The key-store, cipher and storage helpers are
 * static, created by the first constructor call and shared by every later instance. The class also
 * caches the IMEI in SharedPreferences and writes first-time values to EncData.ini.
 */
package kl.cds.tools.dfk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Objects;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 设备信息加密存储证书类
 *
 * 根据android版本的区分SDK_VER 使用android key store 存 及 提取对应的对称加密key
 */

public class DeviceManager {
    private static final String ALGORITHM_AES       = "AES";
    /**
     * Used both as the key-store alias and as the SharedPreferences file name.
     */
    public static final String KEY_ALIAS           = "DFKAES128";  //固定使用AES128加密
    private static       KeyStoreWrapper   mKeyStoreWrapper;
    private static       CipherWrapper mCipherWrapper;  //  Used   To Encrypt/Decrypt  Symmetric Key
    private static       Storage           mStorage;
    /**
     * Only read and written through setDfkParam and getDfkParam; it is static, so one value serves
     * every instance.
     */
    private static       String            dfkParam     = "default_dfkParam";

    public static final String CACHE_KEY_IMEI = "IMEI";

    private static SharedPreferences mSharedPreferences;

    public DeviceManager(){
        try {
            // Reaches the current Application through ActivityThread.currentApplication by
            // reflection, so no Context has to be passed in.
            Class<?> mClzz          =  Class.forName("android.app.ActivityThread");
            Method activityThreadMethod = mClzz
                    .getMethod("currentApplication");
            Application application = (Application) activityThreadMethod.invoke(null);

            // Each helper is created only while still null, so the first successful construction
            // sets it for the whole process.
            if(mKeyStoreWrapper == null)      mKeyStoreWrapper  =   new KeyStoreWrapper(application.getApplicationContext());
            if(mStorage         ==  null)     mStorage          =   new Storage(application.getApplicationContext());
            if(mCipherWrapper   ==  null)     mCipherWrapper    =   new CipherWrapper(KeyProperties.KEY_ALGORITHM_RSA+"/"+KeyProperties.BLOCK_MODE_ECB+ "/" + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);

            mSharedPreferences = application.getSharedPreferences(KEY_ALIAS,
                    Context.MODE_PRIVATE);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A reflection failure is only printed, and any helper not yet set stays null.
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 when it has just made the key and 0 when hasCreated already reports one;
     * DFKSupervisor.create turns 1 into true.
     */
    public int createDFK() {
        if (!hasCreated()) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            // From API 23 AndroidKeyStore can hold the AES key itself; older versions keep only
            // the key pair there and the AES key outside.
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                /*   android 6.0 AndroidKeyStore直接生成存取*/
                mKeyStoreWrapper.createAndroidKeyStoreSymmetricKey(KEY_ALIAS);
            } else {
                SecretKey symmetricKey = mKeyStoreWrapper.generateDefaultSymmetricKey();

                /* Generated Symmetric Key Should Be Store for Future Use, We Need To Generate an Asymmetric Key To Encrypt and Decrypt Generated Symmetric Key */
                KeyPair androidKeyStoreKeyPair = mKeyStoreWrapper.createAndroidKeyStoreAsymmetricKey(KEY_ALIAS);

                PublicKey publicKey = androidKeyStoreKeyPair.getPublic();

                /* Wrapping Symmetric Key */
                String encryptedKeyBase64Encoded = mCipherWrapper.wrapKey(symmetricKey, publicKey);

                /* Store The Encrypted Symmetric Key */
                mStorage.saveEncryptionKey(encryptedKeyBase64Encoded);
            }
            return 1;
        } else {
            return 0;
        }
    }

    boolean hasCreated() {
        return mKeyStoreWrapper.isCraeteSymmetricKey(KEY_ALIAS);
    }


    /**
     * Encrypts data with the stored AES key in CBC mode with PKCS7 padding and returns the
     * ciphertext, or null if any crypto step throws.
     */
    public byte[] encode(byte[] data) {
        try {

            SecretKey retrievedSymKey ;
            int currentapiVersion = Build.VERSION.SDK_INT;
            // Must take the same branch that createDFK took, since each version keeps the key in a
            // different place.
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                // AndroidKeyStore中直接获取
                retrievedSymKey = mKeyStoreWrapper.getAndroidKeyStoreSymmetricKey(KEY_ALIAS);
            } else {
                //AndroidKeyStore中的非对称密钥对
                KeyPair retrievedKeyPair = mKeyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(KEY_ALIAS);
                //被包装的对称密钥
                String KeyBase64Encoded = mStorage.getEncryptionKey();

                /* Unwrapping */
                retrievedSymKey = (SecretKey) mCipherWrapper.unWrapKey(KeyBase64Encoded,
                        ALGORITHM_AES,
                        Cipher.SECRET_KEY,
                        retrievedKeyPair.getPrivate());
            }
            Cipher symmetricCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // A new array is zero-filled and the same on every call, so equal key and data give
            // equal output, and DFKSupervisor derives the same key each time.
            byte[] IV = new byte[16];
            symmetricCipher.init(Cipher.ENCRYPT_MODE, retrievedSymKey, new IvParameterSpec(IV));

            // Output length is the next multiple of 16 above the input length: 15 bytes give 16,
            // and 16 bytes give 32.
            byte[] encryptedData = symmetricCipher.doFinal(data);

            return encryptedData;

        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 以 IMEI为参照生成 DFK
     *
     * @param reqKeyLength 所需密钥长度
     */
    public byte[] getDFK(int reqKeyLength) {
        // Feeds IMEIGenerator through DFKSupervisor.generator, which returns null when the IMEI
        // cannot be read.
        return new DFKSupervisor().generator(new IMEIGenerator(),reqKeyLength);
    }

    /**
     * Tries the wlan0 address through a cat process, then the eth0 address file, and returns an
     * empty string if both fail.
     */
    @Deprecated
    public String getMac_old() {
        String mac = "";
        try {
            Process ce = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ie = new InputStreamReader(ce.getInputStream());
            LineNumberReader input = new LineNumberReader(ie);
            String line = "";
            // The loop ends after a single readLine whether it returns a line or null, so only the
            // first line is used.
            while ((line != null) && (line = input.readLine()) == null) {
            }
            if (line != null) {
                mac = line.trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mac == null || "".equals(mac)) {
            try {
                // Keeps the first 17 characters in upper case; shorter content makes substring
                // throw, which is caught and leaves mac empty.
                mac = loadFileAsString("/sys/class/net/eth0/address").toUpperCase()
                        .substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mac;
    }

    // 返回设备序列号
    public String getMac() {
        // Returns the build serial: Build.SERIAL from API 9 to 25, and Build.getSerial from API
        // 26, which throws SecurityException without the required permission. Below API 9 it
        // returns a fixed string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
	&& Build.VERSION.SDK_INT >= 9){
            return Build.SERIAL;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Build.getSerial();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Writes key=value into dataDir/assets/EncData.ini only when the key is missing or empty, so
     * the first stored value is kept and later calls just log.
     */
    private static void checkEncDataProperties(String key, String value)
            throws IOException, ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        Class<?> mClzz = Class.forName("android.app.ActivityThread");
        Method activityThreadMethod = mClzz
                .getMethod("currentApplication");
        Application application = (Application) activityThreadMethod.invoke(null);

        String FILEPATH = application.getApplicationInfo().dataDir + "/assets/EncData.ini";

        File f = new File(FILEPATH);
        if (!new File(FILEPATH).exists()) {
            Log.w("[FS]", "Create ini file at path=" + FILEPATH);
            f.getParentFile().mkdirs();
            f.createNewFile();
        }
        FileInputStream fis = new FileInputStream(f);
        Properties p = new Properties();
        p.load(fis);

        String vl = p.getProperty(key);
        if (StringUtils.isEmpty(vl)) {
            p.setProperty(key, value);

            OutputStream output = new FileOutputStream(f);
            p.store(output, null);
            output.close();
        } else {
            Log.w("[FS]", key + " exist,used existing " + key);
        }

    }

    /**
     * Formats each byte as two upper-case hex digits joined by colons, so {0x0A, (byte) 0xFF}
     * gives "0A:FF"; null input throws NullPointerException.
     */
    private String bytesToString(byte[] bytes)
    {
        Objects.requireNonNull(bytes);
        StringBuilder sb = new StringBuilder();
        for(byte b : bytes)
        {
            sb.append(String.format("%02X:", b));
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }
    /**
     * Returns the cached IMEI when one is stored; otherwise it reads the device id from
     * TelephonyManager, caches it and returns it. Any exception yields null.
     */
    public String getIMEI() {
        try {
            //不重复获取
            String cacheImei = getCacheImei();
            // An empty cached value counts as not cached, as does the null that getCacheImei
            // returns on error.
            if (!TextUtils.isEmpty(cacheImei)) {
                return cacheImei;
            }
            // 使用api23以上在终端申请权限，获取权限才能使用
            Class<?> mClzz = Class.forName("android.app.ActivityThread");
            Method activityThreadMethod = mClzz
                    .getMethod("currentApplication");
            Application application = (Application) activityThreadMethod
                    .invoke(null);
            TelephonyManager phoneService = (TelephonyManager) application
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // IMEI码
            String imei = phoneService.getDeviceId();

            // An empty device id is replaced by a fixed literal, so every such device gets the
            // same value and the same derived key.
            if (TextUtils.isEmpty(imei)) {
                imei = "2C-56-DC-7A-26-46";
            }
            // The boolean result is ignored, so a failed save only means the id is read again on
            // the next call.
            saveIMEI(imei);
            System.out.println(" IMEI:" + imei);
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("getIMEI:" + e.getMessage());
            return null;
        }
    }


    private static String  getCacheImei() {
        try {
            String imei = mSharedPreferences.getString(CACHE_KEY_IMEI, "");
            Log.d("[FS]", "get cached imei:" + imei);
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean saveIMEI(String imei) {
        try {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove(CACHE_KEY_IMEI);
            editor.putString(CACHE_KEY_IMEI, imei);
            // commit writes synchronously, and its boolean result is not checked, so the method
            // reports true whenever no exception is thrown.
            editor.commit();
            Log.d("[FS]", "save cached imei:" + imei);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     *              TOOLS
     * */

    public static String loadFileAsString(String filePath) throws java.io.IOException {
        FileReader reader = new FileReader(filePath);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    public static String loadReaderAsString(Reader reader) throws java.io.IOException {
        StringBuilder fileData = new StringBuilder();
        // Reads in 63-char chunks until read returns -1, so 100 chars arrive as 63 then 37.
        char[] buf = new char[63];
        int numRead;
        while ((numRead = reader.read(buf)) >= 0) {
            fileData.append(buf, 0, numRead);
        }
        return fileData.toString();
    }


    /*
     * 动态更新
     * */
    public static void setDfk(String dfk){

        // Stores the Base64 of dfk.getBytes() under "dfk". A null dfk throws before the try block,
        // while file errors are logged and swallowed.
        String dfkbs = Base64.encodeToString(dfk.getBytes(),Base64.DEFAULT);
        Log.d("[ FS ]","current dfk param updated");
        try {
            checkEncDataProperties("dfk", dfkbs);
        } catch (Exception e) {
            Log.e("[FS]", "java exception,save encData failed.StackTrace="
                    + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void setDfkParam(String param){
        dfkParam = param;
    }

    public String getDfkParam(){
        return dfkParam;
    }

    public static void setSn(String sn) {
        Log.d("[ FS ]","current sn param is:" + sn);
        try {
            // Works like setDfk but stores sn as given, without Base64, and only the first
            // non-empty value is kept.
            checkEncDataProperties("sn", sn);
        } catch (Exception e) {
            Log.e("[FS]", "java exception,save encData failed.StackTrace="
                    + e.getMessage());
            e.printStackTrace();
        }
    }

}
