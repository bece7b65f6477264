/*
 * Appends text to per-table .csv files in the app's internal files directory through one shared
 * instance. init must run first to set the context and directory; log enforces this, then hands
 * off to appendCsv, which creates the file when needed and writes in append mode.
 */
package app.monitor;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CsvWriter {

    private String dir;
    private Context context = null;

    private CsvWriter(){
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, thread-safely,
     * during class initialisation.
     */
    private static class InstanceHolder {
        public static CsvWriter s_sInstance = new CsvWriter();
    }

    public static CsvWriter getInstance(){
        return InstanceHolder.s_sInstance;
    }

    public void init(Context context){
        this.context = context;
        this.dir = context.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * Content is written exactly as given with no separator added, so log("cpu", "12,34\n") adds
     * exactly that one line to cpu.csv.
     */
    public void log(String tableName, String logContent) {
        if(context == null) throw new RuntimeException("");
        appendCsv(tableName, logContent);
    }

    public void appendCsv(String fileName, String logContent) {
        String filePath = dir + fileName + ".csv";
        FileWriter fileWriter = null;
        try {
            File dirPath = new File(dir);
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            // 此处第二个参数不能少，表示后续写入会以追加的方式添加，否则会覆盖原有内容
            fileWriter = new FileWriter(filePath, true);
            fileWriter.write(logContent);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
