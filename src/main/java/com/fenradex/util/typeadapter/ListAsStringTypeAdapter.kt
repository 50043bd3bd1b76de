/*
 * Serializes a list as a single JSON string made of its elements' toString values joined by
 * commas; for example, listOf(1, 2, 3) becomes "1,2,3".
 */
package com.fenradex.util.typeadapter

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ListAsStringTypeAdapter : JsonSerializer<List<Any>> {
    override fun serialize(obj: List<Any>, typeOfT: Type?, context: JsonSerializationContext): JsonElement {
        val joined = obj.joinToString(separator = ",")
        return JsonPrimitive(joined)
    }
}
