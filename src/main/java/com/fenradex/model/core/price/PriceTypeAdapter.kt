/*
 * Converts Price to and from JSON as a bare number, and accepts either numbers or numeric strings
 * when reading.
 */
package com.fenradex.model.core.price

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PriceTypeAdapter : JsonDeserializer<Price>, JsonSerializer<Price> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Price? {
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            val bigDecimal = when {
                primitive.isNumber -> primitive.asBigDecimal
                // Quoted amounts like "12.50" are accepted, while text that is not a number gives
                // null.
                primitive.isString -> primitive.asString.toBigDecimalOrNull()
                else -> null
            }
            if (bigDecimal != null) {
                return Price(bigDecimal)
            }
        }

        // Objects, arrays, booleans and unparsable strings all end here, so the field is read as
        // null rather than failing.
        return null
    }

    override fun serialize(obj: Price, typeOfT: Type?, context: JsonSerializationContext): JsonElement {
        // The amount is written as a JSON number with its scale kept.
        return JsonPrimitive(obj.amount)
    }
}
