/*
 * Turns org.json trees and Gson-serialized objects into plain Kotlin maps and lists. Nested
 * objects and arrays are converted recursively through the private converter.
 */
@file:JvmName("JsonUtils")

package com.fenradex.util.extension

import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

private fun fromJson(json: Any?): Any? {
    // JSONObject.NULL becomes Kotlin null, nested objects and arrays recurse, and other values
    // pass through unchanged.
    return when(json) {
        JSONObject.NULL -> null
        is JSONObject -> json.toMap()
        is JSONArray -> json.toList()
        else -> json
    }
}
fun <T> Gson.serializeToMap(obj: T): Map<String, Any?> {
    // Round-trips through a JSON string. The two-argument call resolves to Gson's own fromJson,
    // not the private helper.
    return fromJson(toJson(obj), MutableMap::class.java) as Map<String, Any?>
}
fun JSONArray.toList(): List<*> {
    val list = mutableListOf<Any?>()
    for (i in 0 until length()) {
        list.add(fromJson(get(i)))
    }
    return list
}
fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    keys().forEach { key ->
        map[key] = fromJson(get(key))
    }
    return map
}
