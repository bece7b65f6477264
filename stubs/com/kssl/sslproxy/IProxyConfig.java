// Stand-in for the SSL VPN proxy library's configuration (com.kssl.sslproxy, native vendor SDK not
// on Maven Central): key/value settings kept in memory and in the loaded file.
package com.kssl.sslproxy;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class IProxyConfig {
    private static final Properties VALUES = new Properties();
    private static String file;

    public IProxyConfig(Context context) {
    }

    /** Hands the Java class to the native library; nothing to hand over here. */
    public void SetClsRef() {
    }

    public static synchronized int loadFrom(String path) {
        file = path;
        return reLoad();
    }

    public static synchronized int reLoad() {
        if (file == null) {
            return -1;
        }
        try (InputStream in = new FileInputStream(file)) {
            VALUES.clear();
            VALUES.load(in);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static synchronized int setValue(String key, String value) {
        VALUES.setProperty(key, String.valueOf(value));
        return 0;
    }

    public static synchronized String getValue(String key) {
        return VALUES.getProperty(key);
    }

    public static synchronized int saveTo() {
        if (file == null) {
            return -1;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            VALUES.store(out, null);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
