/*
 * Static helpers that turn a JSON string into a Map or a Bundle, a map into a Bundle of strings,
 * and a language tag into a Locale. The JSON helpers log parse errors and return whatever they had
 * filled so far.
 */
package com.dalrolio.sdk.utils;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Convert {

  public static Map<String, Object> json2Map(String json) {
    Map<String, Object> result = new HashMap<>();
    // Empty input and the text "null" in any letter case return an empty map without parsing.
    if (!TextUtils.isEmpty(json) && !json.equalsIgnoreCase("null")) {
      try {
        JSONObject jsonObject = new JSONObject(json);
        Iterator<String> iterator = jsonObject.keys();

        while (iterator.hasNext()) {
          String key = iterator.next();
          // opt keeps the org.json value types, so nested objects stay JSONObject and a JSON null
          // stays JSONObject.NULL.
          Object value = jsonObject.opt(key);
          result.put(key, value);
        }
      } catch (Exception e) {
        Logger.e("", e);
      }
    }

    return result;
  }

  public static Bundle json2Bundle(String json) {
    Bundle result = new Bundle();

    try {
      // A parse failure is caught below and logged, leaving an empty Bundle.
      JSONObject object = new JSONObject(json);
      Iterator<String> iter = object.keys();
      while (iter.hasNext()) {
        String key = iter.next();
        Object value = object.opt(key);
        // Only these scalar types are copied; nested objects, arrays and JSON null are dropped.
        // org.json parses numbers as Integer, Long or Double, so the Float, Byte, Character and
        // Short branches are not reached from parsed text.
        if (value instanceof String) {
          result.putString(key, (String) value);
        } else if (value instanceof Integer) {
          result.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
          result.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
          result.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
          result.putDouble(key, (Double) value);
        } else if (value instanceof Long) {
          result.putLong(key, (Long) value);
        } else if (value instanceof Byte) {
          result.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
          result.putChar(key, (Character) value);
        } else if (value instanceof Short) {
          result.putShort(key, (Short) value);
        }
      }
    } catch (Exception e) {
      Logger.e("", e);
    }

    return result;
  }

  public static Bundle map2Bundle(Map<String, Object> mapBody) {
    Bundle result = new Bundle();
    Iterator<Map.Entry<String, Object>> iter = mapBody.entrySet().iterator();

    while (iter.hasNext()) {
      Map.Entry<String, Object> entry = iter.next();
      // Every value becomes text through String.valueOf, so null becomes "null" and 5 becomes "5".
      result.putString(entry.getKey(), String.valueOf(entry.getValue()));
    }

    return result;
  }

  /**
   * 将语言格式字符串转换为 Locale 对象。
   * <p>
   * 如果输入为空，返回 null； 如果输入包含 "-" 或 "_" 且分割后恰好为两段，则创建包含语言和国家代码的 Locale 对象；
   * 否则，仅根据整个输入创建 Locale 对象。
   *
   * @param countryValue 表示语言和国家的字符串，例如 "en-US" 或 "en_US"
   * @return 返回一个 Locale 对象，输入为空时返回 null
   */
  public static Locale languageToLocale(String countryValue) {
    // 检查输入字符串是否为空，如果为空则返回 null
    if (TextUtils.isEmpty(countryValue)) {
      return null;
    }
    // 将字符串中的下划线替换为连字符，以标准化格式
    String tempCountry = countryValue.replace("_", "-");
    // 检查标准化后的字符串是否包含 "-"
    if (tempCountry.contains("-")) {
      // 根据 "-" 分割字符串
      String[] values = tempCountry.split("-");
      // 如果分割后的数组长度为2，则创建包含语言和国家代码的 Locale 对象
      if (values.length == 2) {
        // A tag with three parts, such as "zh-Hant-TW", falls through to the single-argument form,
        // and Locale lowercases the whole string as the language.
        return new Locale(values[0], values[1]);
      }
    }
    // 否则仅用整个字符串创建 Locale 对象
    return new Locale(tempCountry);
  }

}
