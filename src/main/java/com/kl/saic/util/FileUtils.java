/*
 * Deletes files and directory trees with optional name exclusions. It also re-releases the app's
 * assets/SKFConfig.ini when that file records DevInfoType PARAM or cannot be read.
 * releaseSKFConfigFile reads the file through SkfConfigStore and Device, and in either case calls
 * AssetsReleaser.release for that one file.
 */
package com.kl.saic.util;

import android.content.Context;

import app.logger.LiteSdkLog;

import com.kl.saic.bean.Device;
import com.skf_filestore.sdk.AssetsReleaser;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public class FileUtils {
    public FileUtils() {
    }

    /**
     * @param excludes String[]里面的文件名不删除
     * @return
     */
    public static boolean deleteDir(File dir, String[] excludes) {
        // Same rules as AndroidOSUpdateHelper.deleteDir: excluded names are kept at any depth,
        // their parent directories are kept too, and the first failure ends the walk with false.
        boolean success;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            success = true;
            for (int i = 0; i < children.length; ++i) {
                if (excludes != null && Arrays.asList(excludes).contains(children[i])) {
                    success = false;
                    continue;
                }
                boolean success2 = deleteDir(new File(dir, children[i]), excludes);
                if (!success2) {
                    return false;
                }
            }
        } else {
            success = true;
        }
        // An empty directory, or one whose children were all deleted, is removed here.
        if (success) success = dir.delete();
        return success;
    }

    /**
     * 返回最后一个存在的文件的删除结果
     */
    public static boolean deleteFiles(String parent, String[] children) {
        // Starts true, so an empty list, or one where no path exists, returns true.
        boolean deleted = true;
        for (String str : children) {
            File afile = new File(parent + '/' + str);
            if (afile.exists()) {
                // Each existing path overwrites the result, so only the last one counts: if a
                // fails and then b succeeds, the method returns true.
                deleted = deleteDir(afile, (String[]) null);
            }
        }
        return deleted;
    }

    private static String getStringFromThrow(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        // Wraps the stack trace in CRLF so it sits on its own lines inside the log message.
        return "\r\n" + sw.toString() + "\r\n";
    }

    /**
     * 如果SKFConfig.ini中记录的DevInfoType是PARAM，或读取失败，则强制释放SKFConfig.ini
     *
     * @param mContext
     */
    public static void releaseSKFConfigFile(Context mContext) {
        try {
            String rootPath = mContext.getApplicationInfo().dataDir;
            String configPath = rootPath + "/assets/SKFConfig.ini";
            SkfConfigStore skfConfigStore = new SkfConfigStore(configPath);
            Device deviceConfig = new Device(skfConfigStore);
            // A null DevInfoType makes equals throw; the catch below then forces the release as
            // well.
            String devInfoType = deviceConfig.getDevInfoType();
            LiteSdkLog.debug("Read from deviceCofigObj,current devieManagerType=" + deviceConfig.getDevInfoType());

            //判断SKFConfig.ini中记录的保存方式，如果是PARAM则强制释放
            if (devInfoType.equals("PARAM")) {
                AssetsReleaser.release(mContext, new String[]{"SKFConfig.ini"}, true);
            }

        } catch (Throwable e) {
            LiteSdkLog.error("Read SKFconfig.ini failed!Release by force!" + getStringFromThrow(e));
            AssetsReleaser.release(mContext, new String[]{"SKFConfig.ini"}, true);
        }
    }

}
