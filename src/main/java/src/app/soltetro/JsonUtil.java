package app.soltetro;

import com.google.gson.k;

public class JsonUtil {
	public static <T> T fromJson(String json, Class<T> t) {
		// A new builder is configured on every call, so both methods apply the same settings.
		k gsonBuilder = new k();
		gsonBuilder.d();
		gsonBuilder.b();
		return gsonBuilder.a().a(json, t);
	}

	public static String toJson(Object obj) {
		k gsonBuilder = new k();
		gsonBuilder.d();
		gsonBuilder.b();
		return gsonBuilder.a().a(obj);
	}
}
