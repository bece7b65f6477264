/*
 * Captures Map<String, Object> as a runtime type so Gson can deserialize JSON into it.
 */
package app.client.codec;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class MapTypeToken extends TypeToken<Map<String, Object>>{
}
