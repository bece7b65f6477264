// Stand-in for the file-store SKF SDK's setup entry (com.skf_filestore.sdk, vendor SDK not on
// Maven Central): where the soft device keeps its files (the app's files dir), and wiping it.
package com.skf_filestore.sdk;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.io.File;

public final class FileStoreSdk {
    private static File root;

    private FileStoreSdk() {
    }

    public static synchronized void init(Context context) {
        root = new File(context.getFilesDir(), "skf_filestore");
    }

    /** The store's folder; taken from the running application when init was not called. */
    static synchronized File root() {
        if (root == null) {
            Application app = ActivityThread.currentApplication();
            root = new File(app.getFilesDir(), "skf_filestore");
        }
        root.mkdirs();
        return root;
    }

    /** Puts the store's configuration files back from the assets. */
    public static void reset(Context context, String[] configFiles, boolean overwrite) {
        AssetsReleaser.release(context, configFiles, overwrite);
    }

    /** Deletes every application, container, key and certificate of the store. */
    public static synchronized void clear(Context context) {
        SkfFileStore.closeAll();
        delete(new File(context.getFilesDir(), "skf_filestore"));
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
