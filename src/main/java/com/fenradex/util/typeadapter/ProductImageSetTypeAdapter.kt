/*
 * Reduces an image field to one string: a plain string is returned as is, an object yields its
 * "cover" entry, and numbers, booleans, arrays or null give null.
 */
package com.fenradex.util.typeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ProductImageSetTypeAdapter : JsonDeserializer<String?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): String? {
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            return if (primitive.isString) {
                primitive.asString
            } else {
                null
            }
        } else if (json.isJsonObject) {
            val json = json.asJsonObject
            val cover = json.get("cover")
            // The object must hold "cover" as a string; for example, {"cover":"a.png"} yields
            // "a.png".
            return cover.asString
        } else {
            return null
        }
    }
}
