// Stand-in for the file-store SKF SDK's device settings (threshold/SKS key-split server): kept in
// the store's folder (sks.properties).
package com.skf_filestore.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class Threshold {
    private final File file;
    private final Properties values = new Properties();

    Threshold(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("threshold settings unreadable: " + file, e);
            }
        }
    }

    public void setAuthDevEnable(int enable) {
        put("authDevEnable", String.valueOf(enable));
    }

    public void setSksServerIp(String ip) {
        put("sksServerIp", ip);
    }

    public void setSksServerPort(String port) {
        put("sksServerPort", port);
    }

    public void setSksServerProtocol(String protocol) {
        put("sksServerProtocol", protocol);
    }

    public String get(String key) {
        return values.getProperty(key);
    }

    private void put(String key, String value) {
        values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("threshold settings not written: " + file, e);
        }
    }
}
