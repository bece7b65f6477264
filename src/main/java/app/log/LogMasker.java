package app.log;

import android.util.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.logger.LiteSdkLog;

public class LogMasker {
    /**
     * 打码日志
     */
    public static String mosaicLog(String content,String regex) {
        // Replaces each regex match with its Base64 form; on any failure the original content is
        // returned unmasked.
        try {
            // 创建正则表达式模式
            Pattern pattern = Pattern.compile(regex);

            // 创建String对应的Matcher对象
            Matcher matcher = pattern.matcher(content);
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                // A successful find always has a non-null group 0, so this branch is never taken.
                if(null== matcher.group()){
                    continue;
                }
                String group = matcher.group();
                String s = new String(Base64.encode(group.getBytes(), Base64.DEFAULT));
                // Base64 output cannot contain $ or \, so appendReplacement treats it literally;
                // DEFAULT encoding adds its own line break too.
                matcher.appendReplacement(sb, "EncryptedData=" + s + "\n");
            }
            matcher.appendTail(sb);
            return sb.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LiteSdkLog.error("try to mosaic log failed!");
        }
        return content;
    }
}
