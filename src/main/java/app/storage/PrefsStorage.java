/*
 * Implements Storage on a private SharedPreferences file, storing each value as a JSON string
 * through GsonUtil; a null or empty name falls back to the default file name.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.monitor.GsonUtil;

class PrefsStorage implements Storage {

    private SharedPreferences prefs = null;

    public PrefsStorage(Context context, String name) {
        prefs = context.getSharedPreferences(TextUtils.isEmpty(name) ? "kl_config" : name, Context.MODE_PRIVATE);
    }

    @Override
    public <T> T get(String key, Class<T> tClass) {
        T out = null;
        if (TextUtils.isEmpty(key)) return out;
        try {
            // A missing key reads as "" and yields null, as does stored JSON that fails to parse.
            String result = prefs.getString(key, "");
            if (!TextUtils.isEmpty(result)) {
                out = GsonUtil.fromJson(result, tClass);
            }
        } catch (Exception e) {
            return null;
        }
        return out;
    }

    @Override
    public boolean put(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            String json = GsonUtil.toJson(value);
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.remove(key);
            prefsEdit.putString(key, json);
            // commit writes synchronously, and put returns true once it has run, whatever commit
            // reports.
            prefsEdit.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
