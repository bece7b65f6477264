/*
 * Persists one string, the wrapped encryption key, in a private shared-preferences file.
 * saveEncryptionKey overwrites any earlier value, and getEncryptionKey returns null until a value
 * has been saved.
 */
package kl.cds.tools.dfk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the wrapped device-key encryption key in the app's shared preferences.
 */
public class Storage {
    private static final String PREFS = "dfk_storage";
    private static final String ENCRYPTION_KEY = "encryption_key";

    private final SharedPreferences preferences;

    public Storage(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveEncryptionKey(String wrappedKey) {
        // apply writes to disk in the background, but reads in the same process see the new value
        // at once.
        preferences.edit().putString(ENCRYPTION_KEY, wrappedKey).apply();
    }

    public String getEncryptionKey() {
        return preferences.getString(ENCRYPTION_KEY, null);
    }
}
