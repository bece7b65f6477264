/*
 * Holds one Gson instance, built once when the class loads, that writes null fields as JSON null
 * and leaves characters such as < > & unescaped; the wrappers only delegate to it.
 */
package app.monitor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/*
 * 使用Json解析类库
 * */
public class GsonUtil {
    private static Gson gson = null;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

}
