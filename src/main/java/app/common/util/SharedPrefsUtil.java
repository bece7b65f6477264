/*
 * Stores and reads single values in private SharedPreferences files, picking the typed getter or
 * setter from the runtime class of the value or default. The constructor publishes itself as the
 * static instance, so getInstance returns null until one is built and the most recently built one
 * after that; get and put use a fixed default file, while the FromFile and ToFile variants take a
 * file name.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 * 
 */
public class SharedPrefsUtil {
    private static final String SAVE_FILE_NAME = "save_file_name";

    private static SharedPrefsUtil INSTANCE;

    private Context context;

    public SharedPrefsUtil(Context context) {
        this.context = context;
        INSTANCE = this;
    }

    public static SharedPrefsUtil getInstance() {
        return INSTANCE;
    }

    public <T> T get(String key, T defaultValue) {
        return (T) readFromFile(SAVE_FILE_NAME, key, defaultValue);
    }

    /**
     * 按默认值的类型读取，类型不支持时返回 null
     */
    public Object readFromFile(String filename, String key, Object defaultValue) {

        Object object = null;
        // defaultValue must not be null; its class picks the getter, so get with 0 reads an int
        // while get with 0L reads a long, and a stored value of another type makes
        // SharedPreferences throw ClassCastException.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(filename,
                Context.MODE_PRIVATE);

        if ("Integer".equals(type)) {
            object = sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type)) {
            object = sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("String".equals(type)) {
            object = sp.getString(key, (String) defaultValue);
        } else if ("Float".equals(type)) {
            object = sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            object = sp.getLong(key, (Long) defaultValue);
        }

        return object;
    }

    public <T> T getFromFile(String filename, String key, T defaultValue) {
        return (T) readFromFile(filename, key, defaultValue);
    }


    /**
     * 保存数据的方法，根据类型调用不同的保存方法
     */
    public void put(String key, Object object) {
        putToFile(SAVE_FILE_NAME, key, object);
    }

    public void putToFile(String filename, String key, Object object) {
        // Types other than Integer, Boolean, String, Float and Long write nothing, yet apply still
        // runs on the empty edit.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(filename,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }

        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }
}
