package app.client.codec;

import com.google.gson.b.a_2;

import java.util.Map;

/**
 * Anonymous-style subclass so the generic Map<String, Object> type survives erasure for Gson.
 */
final class MapTypeToken extends a_2<Map<String, Object>>{
}
