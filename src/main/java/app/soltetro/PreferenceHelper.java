/*
 * Wraps the SharedPreferences file named gzca_sdk_name behind a lazily created shared instance,
 * using the Application in SmfSdkManager.app as its context. Reads and writes are dispatched on
 * the runtime type of the default or value: Integer, Boolean, String, Float or Long. The context
 * is captured when the instance is built, so SmfSdkManager.init must run before the first
 * getInstance.
 */
package app.soltetro;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	// 唯一实例对象
	private static PreferenceHelper preference = null;
	// 应用程序上下文，用于调用getSharedPreferences方法
	private Context context = SmfSdkManager.app;

	// 新建的实例成为当前实例
	public PreferenceHelper() {
		// The public constructor also replaces the shared instance, so constructing one directly
		// changes what getInstance returns afterwards.
		preference = this;
	}

	// 取得唯一实例对象的方法
	public static PreferenceHelper getInstance() {
		// 如果instance对象还未被创建过
		if (preference == null) {
			// 使用synchronized关键字，阻止多个线程同时执行以下代码
			synchronized (PreferenceHelper.class) {
				// 双重检查
				if (preference == null) {
					preference = new PreferenceHelper();
				}
			}
		}
		// 返回唯一实例
		return preference;
	}

	public <T> T getValue(String key, T defValue) {
		// The cast is unchecked; T matches the result only if the entry was written with the same
		// type as defValue.
		T value = (T) readValue("gzca_sdk_name", key, defValue);
		return value;
	}

	// 调用android的api按默认值的类型读取值，key用来区分数据
	public Object readValue(String fileName, String key, Object defValue) {
		// defValue must be non-null because its class picks the getter; for example, 0 selects
		// getInt. Any other type returns null instead of the default.
		String type = defValue.getClass().getSimpleName();
		SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if ("Integer".equals(type)) {
			return sharedPreferences.getInt(key, (Integer) defValue);
		} else if ("Boolean".equals(type)) {
			return sharedPreferences.getBoolean(key, (Boolean) defValue);
		} else if ("String".equals(type)) {
			return sharedPreferences.getString(key, (String) defValue);
		} else if ("Float".equals(type)) {
			return sharedPreferences.getFloat(key, (Float) defValue);
		} else if ("Long".equals(type)) {
			return sharedPreferences.getLong(key, (Long) defValue);
		}
		return null;
	}

	public void putValue(String key, Object value) {
		writeValue("gzca_sdk_name", key, value);
	}

	// 调用android的api按值的类型保存值，key用来区分数据
	public void writeValue(String fileName, String key, Object value) {
		// For a value of any other type, no put runs and apply stores nothing for the key.
		String type = value.getClass().getSimpleName();
		SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		if ("Integer".equals(type)) {
			editor.putInt(key, (Integer) value);
		} else if ("Boolean".equals(type)) {
			editor.putBoolean(key, (Boolean) value);
		} else if ("String".equals(type)) {
			editor.putString(key, (String) value);
		} else if ("Float".equals(type)) {
			editor.putFloat(key, (Float) value);
		} else if ("Long".equals(type)) {
			editor.putLong(key, (Long) value);
		}
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a read that follows already sees the value.
		editor.apply();
	}
}
