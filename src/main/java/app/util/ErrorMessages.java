/*
 * Maps a few negative error codes to fixed Chinese messages; for example, -6150 returns the
 * network-request text.
 */
package app.util;

/**
 * 错误码处理
 */
public class ErrorMessages {
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case -6181:
                return "json字符串转Map异常";
            case -6180:
                return "json字符串转java对象异常";
            case -6160:
                return "空的接口响应结果";
            case -6150:
                return "网络请求异常";
            case -6100:
                return "二维码内容不是url";
            // Every other code, including zero and positive values, gets the generic
            // custom-exception text.
            default:
                return "自定义的异常";
        }
    }
}
