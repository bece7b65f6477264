/*
 * Hands out one lazily built PrefsStorage for the process. init must come first or getInstance
 * throws, and the first getInstance fixes the context and name, so a later init does not change
 * the existing instance.
 */
package app.storage;

import android.content.Context;

public final class StorageManager {

    private static Context context = null;
    private static String storageName = null;
    private static Storage instance = null;

    private StorageManager() {
        //noop
    }

    public static Storage getInstance() {
        if (context == null) {
            throw new NullPointerException("call StorageManager.init() first");
        }
        if (instance == null) {
            // The check is repeated inside the lock so that concurrent first callers build only
            // one instance.
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new PrefsStorage(context, storageName);
                }
            }
        }
        return instance;
    }

    public static void init(Context context) {
        StorageManager.context = context;
    }

    public static void init(Context context, String storageName) {
        StorageManager.context = context;
        StorageManager.storageName = storageName;
    }

}
