/*
 * Room type converters, registered on ChatDatabase, that turn column values into strings and back.
 * String lists become JSON arrays, long lists become comma-joined text, and Draft objects become
 * JSON through the shared Gson from JSONHelper. Each reader returns null for null or empty text,
 * and the parsing readers also return null on text they cannot read.
 */
package com.minetix.platform.chat.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.chat.data.model.Draft

class ChannelInfoConverters {
    @TypeConverter
    fun ListStringToJson(managers: List<String>?): String? {
        // Null and empty lists both store "", which JsonToListString reads back as null, so an
        // empty list comes back as null.
        if (managers == null || managers.isEmpty()){
            return ""
        }
        return JSONHelper.getGson().toJson(managers)
    }

    @TypeConverter
    fun JsonToListString(managersJson: String?): List<String>? {
        if (managersJson == null || managersJson.isEmpty()) {
            return null
        }
        var gson: Gson? = null
        try {
            gson = JSONHelper.getGson()
            return gson.fromJson(
                managersJson,
                object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            // A malformed string is logged and read as null rather than failing the row load.
            e.printStackTrace()
        }
        return null
    }

    @TypeConverter
    fun fromStringToMutableLongList(value: String?): MutableList<Long>? {
        return if (value == null || value.isEmpty()) null else {
            try{
                // Example: "1, 2,3" becomes [1, 2, 3], but one entry that is not a number, such as
                // "1,a", fails the whole list and gives null.
                return value
                    .split(",")
                    .map { it.trim().toLong() }
                    .toMutableList()
            }catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    @TypeConverter
    fun fromMutableLongListToString(list: MutableList<Long>?): String {
        // Example: [1, 2, 3] is stored as "1,2,3", the form that fromStringToMutableLongList
        // splits.
        return if (list == null || list.isEmpty()) "" else {
            list.joinToString(",")
        }
    }

    @TypeConverter
    fun draftToString(draft: Draft?): String?{
        if (draft == null){
            return null
        }
        return JSONHelper.getGson().toJson(draft)
    }

    @TypeConverter
    fun StringToDraft(draftJson: String?): Draft?{
        var gson : Gson? = null
        if (draftJson == null || draftJson.isEmpty()) {
            return null
        }
        try {
            gson = JSONHelper.getGson()
            return gson.fromJson(
                draftJson,
                Draft::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
