/*
 * Reads a whole file into memory as bytes.
 */
package com.selvabex.lib_common.common.filedownload;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件读取
 */
public class FileUtils2 {

    /**
     * A missing or unreadable file throws IOException.
     */
    public static byte[] readFileBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }
}
