package app.log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.logger.LiteSdkLog;

public class LogMasker {
    /**
     * 打码日志
     */
    public static String mosaicLog(String content,String regex) {
        // Replaces each regex match with its text up to the first '=' and a fixed mask, so the value
        // is not written; on any failure the original content is returned unmasked.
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
                String s = group.substring(0, group.indexOf('=') + 1) + "******";
                matcher.appendReplacement(sb, Matcher.quoteReplacement(s));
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
