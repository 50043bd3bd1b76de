/*
 * Turns a JSON string into the constant of the requested enum whose name matches it; typeOfT must
 * be the enum class itself, because it is cast to one directly.
 */
package com.fenradex.util.typeadapter

import com.google.common.base.Enums
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EnumWithFallbackTypeAdapter : JsonDeserializer<Enum<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Enum<*>? {
        // Matching is exact and case-sensitive, so "active" does not match ACTIVE.
        val e = Enums.getIfPresent(typeOfT as Class<out Enum<*>>, json.asString)
        return if (e.isPresent) {
            e.orNull()
        } else {
            // Unmatched values fall back to the enum's UNKNOWN constant
            val unknown = Enums.getIfPresent(typeOfT, "UNKNOWN")
            // get() throws when the enum has no UNKNOWN constant, so every enum deserialized here
            // needs one.
            unknown.get()
        }
    }

}
