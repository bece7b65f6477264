/*
 * Builds a JSON object from an object's fields by reflection, one key per field name.
 */
package com.selvabex.middleware.net;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class RequestBodyUtils {

    public static JSONObject getRequestBody(Object param) {
        JSONObject jsonObject = new JSONObject();
        // Takes only the fields declared on the runtime class itself, not inherited ones.
        Field[] fields = param.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // If a field fails, its stack trace is printed and it is skipped, so the remaining
                // fields are still added.
                jsonObject.put(field.getName(), field.get(param));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
}
