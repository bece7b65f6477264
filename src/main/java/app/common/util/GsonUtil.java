/*
 * Wraps Gson for reading and writing JSON. fromJson returns null for null or empty input and for
 * any parse failure, logging the input and the target class; fromJsonPlain has no such guard, so
 * its exceptions reach the caller. toJson writes null fields and leaves HTML characters unescaped.
 */
package app.common.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {

    public static final Double VERSION_1_0 = 1.0;

    public static final Double VERSION_1_1 = 1.1;

    public static final Double VERSION_1_2 = 1.2;

    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        return fromJson(jsonStr, clazz, null);
    }

    public static <T> T fromJson(String jsonStr, Class<T> clazz, String dateFormat) {

        // Empty input returns before any Gson is built.
        if (isEmptyString(jsonStr)) {
            return null;
        }
        GsonBuilder gBuilder = new GsonBuilder();
        isEmptyString(dateFormat);
        Gson gson = gBuilder.create();
        try {
            T target = gson.fromJson(jsonStr, clazz);
            return target;
        } catch (Exception e) {
            // Logged with an empty tag and the whole input, then null is returned.
            Log.e("", jsonStr + " 无法转换为 " + clazz.getName() + " 对象!");
        }
        return null;
    }

    public static String toJson(Object o) {
        GsonBuilder gBuilder = new GsonBuilder();

        gBuilder.disableHtmlEscaping();

        // Null fields are written as name: null instead of being left out.
        gBuilder.serializeNulls();
        Gson gson = gBuilder.create();

        String jsonStr = gson.toJson(o);
        return jsonStr;
    }

    /**
     * 判断字符串是否为null或空字符串
     */
    public static boolean isEmptyString(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        return false;
    }

    public static <T> T fromJsonPlain(String jsonStr, Class<T> clazz) {

        GsonBuilder gBuilder = new GsonBuilder();

        gBuilder.disableHtmlEscaping();

        gBuilder.serializeNulls();
        Gson gson = gBuilder.create();


        T obj = gson.fromJson(jsonStr, clazz);
        return obj;
    }
}
