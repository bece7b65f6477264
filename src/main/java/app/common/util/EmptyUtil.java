/*
 * Null and emptiness checks for strings, maps, lists and JSON arrays; each returns true for null,
 * then tests emptiness for its own kind.
 */
package app.common.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class EmptyUtil {

  /**
   * Only null and zero-length strings count as empty; any other non-null object, even an empty
   * list, yields false.
   */
  public static boolean isEmpty(Object obj){
    if(obj == null) {
      return true;
    }
    if(obj instanceof String) {
      return TextUtils.isEmpty((String) obj);
    }
    return false;
  }

  /**
   * Also treats the four-letter text null as empty.
   */
  public static boolean isNullOrEmptyString(String str){
    if(isEmpty(str)){
      return true;
    } else if(TextUtils.equals("null", str) || TextUtils.equals("", str)){
      return true;
    }
    return false;
  }

  public static boolean isEmptyMap(HashMap params) {
    if(params == null) {
      return true;
    }
    return params.isEmpty();
  }

  public static boolean isEmptyList(List list) {
    if(list == null) {
      return true;
    }

    return list.isEmpty();
  }

  public static boolean isEmptyJsonArray(JSONArray jsonArray) {
    if(jsonArray == null) {
      return true;
    }
    return jsonArray.length() == 0;
  }
}
