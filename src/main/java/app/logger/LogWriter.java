/*
 * Appends log lines to the file named by a LogConfig through one shared instance. Each
 * synchronized write closes any open writer, then calls prepareFile to create the folder and file
 * and open an appending FileWriter. It then writes one timestamped line, flushes and closes again,
 * so no file handle stays open between calls. Empty content or a failed preparation makes write
 * return without output.
 */
package app.logger;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

 class LogWriter {
    private FileWriter writer;

    private static LogWriter instance;

    private LogWriter() {
    }

    /**
     * 准备写入的文件
     */
    private boolean prepareFile(LogConfig configuration) {
        //确保文件夹存在，文件过大时删除
        if (TextUtils.isEmpty(configuration.filePath)) {
            return false;
        }
        String logFilePath = new File(configuration.filePath).getParent();
        File file = new File(logFilePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String logPath = configuration.filePath;
        file = new File(logPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {//文件大小超过单个文件最大限制，删除。
            // Size is checked only when a write opens the file. A file over maxFileSize (1048576
            // bytes by default) is deleted, and the FileWriter below starts a new, empty one.
            if (file.length() > configuration.maxFileSize) {
                file.delete();
            }
        }
        try {
            writer = new FileWriter(file, true);
            return true;
        } catch (IOException e) {
            e.printStackTrace();

        }
        return false;
    }

    public static LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * 释放FileWriter资源
     */
    public void close() {
        try {
            if (writer != null) {
                writer.close();
                writer = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入文件
     *
     * @param content 需要写入到文件中的字符串
     */
    public synchronized void write(LogConfig configuration, String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return;
            }
            //释放writer资源
            close();
            // close() normally leaves writer null, so the file is prepared on every write, and a
            // write with a different LogConfig goes to that config's file.
            if (writer == null) {
                //准备文件
                if (!prepareFile(configuration)) {
                    return;
                }
            }
            //写入日志
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss", Locale.getDefault());
            String time = sdf.format(new Date());
            String tag = configuration.tag;
            // Each line is time|tag|content ending in CRLF, with the time formatted as
            // yyyy/MM/dd-HH:mm:ss in the default locale.
            writer.write(time + "|" + tag + "|" + content + "\r\n");
            writer.flush();
            close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
