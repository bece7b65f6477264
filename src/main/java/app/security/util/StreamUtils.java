/*
 * Stream helpers: copy moves bytes from an input to an output in fixed-size chunks until end of
 * stream, and readAll uses it to gather a whole stream into one byte array in memory.
 */
package app.security.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流操作工具类
 */
public class StreamUtils {

    public static void copy(InputStream in, OutputStream out) throws IOException {
        copy(in, out, 2048);
    }

    /**
     * <p>
     * 功能说明：复制流
     * </p>
     */
    public static void copy(InputStream in, OutputStream out, int bufferSize) throws IOException {

        byte[] buffer = new byte[bufferSize];

        int bytesRead = -1;
        // Only bytesRead bytes are written, since a read may fill just part of the buffer; neither
        // stream is closed here, so the caller still owns both.
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
        }

        out.flush();

    }

    /**
     * <p>
     * 功能说明：读取流全部数据
     * </p>
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copy(in, out);
        out.close();
        return out.toByteArray();
    }

}
