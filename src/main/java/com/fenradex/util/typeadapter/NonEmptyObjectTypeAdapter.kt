/*
 * Deserializes a JSON object normally unless it has no members, so {} becomes null rather than an
 * empty instance; any input that is not an object also gives null.
 */
package com.fenradex.util.typeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class NonEmptyObjectTypeAdapter : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Any? {
        if (!json.isJsonObject) return null
        val json = json.asJsonObject

        return if (json.size() == 0) {
            null
        } else {
            context.deserialize<Any?>(json, typeOfT)
        }
    }
}
