/*
 * Null-tolerant wrappers around org.json. The readers return an empty object, array or string,
 * zero, false or the given fallback when the source or key is missing, so callers need no null
 * checks. The writers and parsers catch and log exceptions instead of throwing them.
 * mergeJSONObject and clone build new top-level objects but share nested values with their
 * sources.
 */
package com.dalrolio.sdk.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EPJson 
{
    private static final String TAG = "EPJson";

    private EPJson()
    {

    }

    public static JSONObject toJSONObject(String jsonString)
    {
        // Empty input and malformed text both give a new empty object, so the result cannot tell
        // them apart.
        if(!TextUtils.isEmpty(jsonString))
        {
            try
            {
                return new JSONObject(jsonString);
            }
            catch(Exception e)
            {
                Log.w(TAG, "Convert JSONObject failed: "+ jsonString, e);
            }
        }

        return new JSONObject();
    }

    public static String printJsonString(String jsonString)
    {
        JSONObject json = toJSONObject(jsonString);
        try {
            // Indents by 4 spaces; input that does not parse prints as "{}".
            String formattedString = json.toString(4);
            return formattedString;
        } catch (JSONException e) {
            String warning = "Convert JSONObject failed: " + jsonString;
            Log.w(TAG,warning, e);
        }

        return "";
    }
    public static String toJsonString(Map<String, Object> data)
    {

        if(data != null)
        {
            try
            {
                // The JSONObject(Map) constructor wraps nested maps and collections, and a failure
                // here is logged and returns the same result as null input.
                return new JSONObject(data).toString();
            }
            catch(Exception e)
            {
                Log.w(TAG, "Convert JSONObject failed: "+ data, e);
            }
        }

        return "";
    }

    public static JSONArray toJSONArray(String jsonString)
    {
        if(!TextUtils.isEmpty(jsonString))
        {
            try
            {
                return new JSONArray(jsonString);
            }
            catch(Exception e)
            {
                Log.w(TAG, "Convert JSONArray failed: "+ jsonString, e);
            }
        }

        return new JSONArray();
    }

    public static void put(JSONObject src, String key, Object value)
    {
        try
        {
            src.put(key, value);
        }
        catch(Exception e)
        {
            Log.w(TAG, "put failed, key: " +key + ", value: "+ value, e);
        }
    }

    public static void put(JSONArray src, Object value)
    {
        try
        {
            src.put(value);
        }
        catch(Exception e)
        {
            Log.w(TAG, "Put failed, value: "+ value);
        }
    }

    public static JSONObject optJSONObject(JSONObject src, String key)
    {
        // An empty key is treated as missing, with no lookup.
        JSONObject value = (src == null || TextUtils.isEmpty(key) ? null : src.optJSONObject(key));
        if(value == null)
        {
            value = new JSONObject();
        }

        return value;
    }

    public static JSONArray optJSONArray(JSONObject src, String key)
    {
        JSONArray value = (src == null || TextUtils.isEmpty(key) ? null : src.optJSONArray(key));
        if(value == null)
        {
            value = new JSONArray();
        }

        return value;
    }

    public static String optString(JSONObject src, String key)
    {
        // org.json optString turns a JSON null into the text "null" and converts non-string values
        // to text.
        String value = (src == null || TextUtils.isEmpty(key) ? null : src.optString(key));
        if(value == null)
        {
            value = "";
        }

        return value;
    }

    public static String optString(JSONObject src, String key, String fallback)
    {
        // The fallback covers a missing key, a null src and an empty key; a non-string value is
        // converted to text instead.
        String value = (src == null || TextUtils.isEmpty(key) ? null : src.optString(key, fallback));
        if(value == null)
        {
            value = fallback;
        }

        return value;
    }

    public static int optInt(JSONObject src, String key)
    {
        // optInt coerces numbers and numeric strings, so "7" and 7.9 both give 7; values that
        // cannot be coerced give 0.
        return (src == null || TextUtils.isEmpty(key) ? 0 : src.optInt(key));
    }

    public static int optInt(JSONObject src, String key, int fallback)
    {
        return (src == null || TextUtils.isEmpty(key) ? fallback : src.optInt(key, fallback));
    }

    public static long optLong(JSONObject src, String key)
    {
        return (src == null || TextUtils.isEmpty(key) ? 0 : src.optLong(key));
    }

    public static long optLong(JSONObject src, String key, long fallback) {
        return (src == null || TextUtils.isEmpty(key) ? fallback : src.optLong(key, fallback));
    }

    public static boolean optBoolean(JSONObject src, String key)
    {
        // Accepts a boolean or the string "true" or "false" in any letter case; anything else
        // gives the default.
        return (src == null || TextUtils.isEmpty(key) ? false : src.optBoolean(key));
    }

    public static boolean optBoolean(JSONObject src, String key, boolean fallback)
    {
        return (src == null || TextUtils.isEmpty(key) ? fallback : src.optBoolean(key, fallback));
    }

    /**
     * Keys from src2 are copied after those from src1, so src2 wins on a clash: {a:1,b:2} merged
     * with {b:3} gives {a:1,b:3}.
     */
    public static JSONObject mergeJSONObject(JSONObject src1, JSONObject src2)
    {
        JSONObject merged = new JSONObject();
        if(src1 != null)
        {
            Iterator iterator = src1.keys();
            while (iterator.hasNext())
            {
                String key = (String) iterator.next();
                // EPJson.put catches errors for each key, so a failing put is logged and skipped
                // while the rest are still merged.
                EPJson.put(merged, key, src1.opt(key));
            }
        }

        if(src2 != null)
        {
            Iterator iterator = src2.keys();
            while (iterator.hasNext())
            {
                String key = (String) iterator.next();
                EPJson.put(merged, key, src2.opt(key));
            }
        }

        return merged;
    }

    public static JSONObject clone(JSONObject json)
    {
        JSONObject newJSONObj = new JSONObject();
        if(json != null)
        {
            try
            {
                Iterator iter = json.keys();
                while (iter.hasNext())
                {
                    String key = (String) iter.next();
                    // get cannot miss here because each key comes from json.keys(); the value is
                    // stored as the same instance, not a copy.
                    newJSONObj.put(key, json.get(key));
                }
            }
            catch (Exception e)
            {
                Log.w(TAG, "Clone JSONObject failed", e);
            }
        }

        return newJSONObj;
    }
}
