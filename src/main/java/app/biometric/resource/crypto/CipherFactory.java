/*
 * Gets one AES key from the Android key store under a fixed alias and returns a cipher set up to
 * encrypt with it. The key is made only when the alias holds no key, so it is reused across calls
 * and app starts.
 */
package app.biometric.resource.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The cipher a fingerprint authentication is bound to: AES/CBC under a key in the Android key store
 * that needs the user's fingerprint.
 */
public class CipherFactory {

    private static final String KEY_NAME = "biometric_prompt_key";

    public Cipher createCipher() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android key store must be loaded, with a null parameter, before getKey can read from
        // it.
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());
            key = generator.generateKey();
        }
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // The key needs user authentication, so this cipher can only encrypt once a fingerprint
        // check has unlocked it. A fresh random IV is chosen on each init.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }
}
