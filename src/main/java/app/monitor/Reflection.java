/*
 * Reads a field through reflection with access checks turned off and returns null on any failure,
 * so a null result can also mean the field holds null.
 */
package app.monitor;

import java.lang.reflect.Field;

public class Reflection {
  public static Object getField(Class clazz, Object instance, String fieldName) {
    try {
      // getDeclaredField finds only fields declared on clazz itself, not inherited ones.
      Field field = clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      return field.get(instance);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static Object getField(String className, Object instance, String fieldName) {
    Class clazz = null;
    try {
      clazz = Class.forName(className);
      return getField(clazz, instance, fieldName);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 读取 Field
   *
   * @param className String 类名
   * @param fieldName String 字段名
   */
  public static Object getField(String className, String fieldName) {
    // A null instance works only for static fields.
    return getField(className, null, fieldName);
  }
}
