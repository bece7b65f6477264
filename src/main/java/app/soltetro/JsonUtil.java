/*
 * Converts between JSON text and Java objects with Gson. Each call builds a new Gson that writes
 * null fields instead of dropping them and leaves characters such as < and & unescaped.
 */
package app.soltetro;

import com.google.gson.GsonBuilder;

public class JsonUtil {
	public static <T> T fromJson(String json, Class<T> t) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.serializeNulls();
		gsonBuilder.disableHtmlEscaping();
		return gsonBuilder.create().fromJson(json, t);
	}

	public static String toJson(Object obj) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.serializeNulls();
		gsonBuilder.disableHtmlEscaping();
		return gsonBuilder.create().toJson(obj);
	}
}
