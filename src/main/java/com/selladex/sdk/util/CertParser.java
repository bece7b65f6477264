package com.selladex.sdk.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the proxy's certificate list (JSON object: index -> certificate description).
 */
public class CertParser {
    public static Map<String, String> parse(String json) {
        // LinkedHashMap keeps the entries in the order the JSON lists them.
        Map<String, String> list = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, String>>() { }.getType());
        // Gson gives null for null or empty input, so the caller always gets a map, possibly
        // empty.
        return list != null ? list : new LinkedHashMap<String, String>();
    }
}
