/*
 * Wraps two shared Gson instances, one using every field and one limited to @Expose fields, so
 * callers convert between objects and JSON without handling exceptions. Every conversion method
 * maps null input to null, the String readers also map "" to null, and any Gson error is logged
 * through BLog and turned into a null result instead of propagating. jsonToMap copies one org.json
 * object into a HashMap.
 */
package com.minetix.platform.base.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.minetix.platform.base.log.BLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class JSONHelper {

  private static final String TAG = "JSONHelper";

  /**
   * Default Gson: all non-transient, non-static fields are read and written.
   */
  private static final Gson GSON = new GsonBuilder().create();

  private static final Gson GSON_REQUIRE_EXPOSE =
      new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

  public static Gson getGson() {
    return GSON;
  }

  public static Gson getGsonRequireExpose() {
    return GSON_REQUIRE_EXPOSE;
  }

  /**
   * Returns null both for null input and when Gson throws, so a null result doesn't tell the two
   * apart.
   */
  public static String toJson(Object obj) {
    if (obj == null) {
      return null;
    }
    try {
      return GSON.toJson(obj);
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  /**
   * Serializes using the given Type instead of obj.getClass(), which matters when the declared
   * type is generic.
   */
  public static String toJson(Object obj, Type type) {
    if (obj == null) {
      return null;
    }
    try {
      return GSON.toJson(obj, type);
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  /**
   * TextUtils.isEmpty stops both null and "" before Gson runs; whitespace-only text still reaches
   * Gson. Malformed JSON or a type mismatch also ends in null.
   */
  public static <T> T fromJson(String json, Class<T> clazz) {
    T t = null;
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      } else {
        t = GSON.fromJson(json, clazz);
        return t;
      }
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  /**
   * For generic targets such as a TypeToken's getType(); T comes from the caller's assignment, so
   * a Type that doesn't match T fails as a ClassCastException at the caller, outside this try.
   */
  public static <T> T fromJson(String json, Type type) {
    T t = null;
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      } else {
        t = GSON.fromJson(json, type);
        return t;
      }
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  /**
   * The input is already parsed, so only mapping can fail; a failure leaves t null and that null
   * is returned.
   */
  public static <T> T fromJson(JsonElement json, Class<T> clazz) {
    if (json == null) {
      return null;
    }
    T t = null;
    try {
      t = GSON.fromJson(json, clazz);
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
    }
    return t;
  }

  public static <T> T fromJson(JsonElement json, Type type) {
    if (json == null) {
      return null;
    }
    T t = null;
    try {
      t = GSON.fromJson(json, type);
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
    }
    return t;
  }

  public static <T> T fromJsonRequireExpose(String json, Class<T> clazz) {
    T t = null;
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      } else {
        t = GSON_REQUIRE_EXPOSE.fromJson(json, clazz);
        return t;
      }
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  public static <T> T fromJsonRequireExpose(String json, Type type) {
    T t = null;
    try {
      if (TextUtils.isEmpty(json)) {
        return null;
      } else {
        t = GSON_REQUIRE_EXPOSE.fromJson(json, type);
        return t;
      }
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  public static String toJsonRequireExpose(Object obj) {
    if (obj == null) {
      return null;
    }
    try {
      return GSON_REQUIRE_EXPOSE.toJson(obj);
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  public static String toJsonRequireExpose(Object obj, Type type) {
    if (obj == null) {
      return null;
    }
    try {
      return GSON_REQUIRE_EXPOSE.toJson(obj, type);
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
      return null;
    }
  }

  /**
   * Copies only top-level entries: for {"a":1,"b":{"c":2}} the map holds a to 1 and b to a
   * JSONObject, and a JSON null stays JSONObject.NULL rather than Java null. If get throws midway,
   * the entries copied so far are returned.
   */
  public static Map<String, Object> jsonToMap(JSONObject jo) {
    if (jo == null) {
      return null;
    }
    Map<String, Object> result = new HashMap<>();
    try {
      Iterator<String> keys = jo.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        Object obj = jo.get(key);
        result.put(key, obj);
      }
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "toJson error");
    }
    return result;
  }
}
