/*
 * Reads a JSON value as a Boolean, accepting real booleans and also the number 1 or the string "1"
 * as true; objects, arrays, null and every other value give false.
 */
package com.fenradex.util.typeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BitBooleanTypeAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Boolean {
        if (!json.isJsonPrimitive) return false
        val element = json.asJsonPrimitive

        return if (element.isBoolean) {
            element.asBoolean
        } else if (element.isNumber) {
            // Any other number, such as 0 or 2, reads as false.
            element.asInt == 1
        } else if (element.isString) {
            // Only the exact text "1" counts, so "true" or " 1" read as false.
            element.asString == "1"
        } else {
            false
        }

    }
}
