package com.fenradex.util.typeadapter

import com.fenradex.model.core.price.Price
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * A Gson Deserializer that creates a String from a JsonElement.
 *
 * If the source JsonElement is a primitive of type number, it means
 * that it is supposed to be a Price. Therefore it creates a new Price
 * object with that number, and returns its formatted version.
 *
 * If the source JsonElement is a primitive of type string, it
 * simply returns its value.
 */
class StringFromPriceTypeAdapter : JsonDeserializer<String> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): String? {
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            when {
                primitive.isNumber -> {
                    // BigDecimal keeps the decimal digits as sent, so 19.90 reaches Price without
                    // passing through a double.
                    val number = primitive.asBigDecimal
                    return Price(number).formatted()
                }
                // Strings pass through unchanged, without being parsed or formatted as a price.
                primitive.isString -> {
                    return primitive.asString
                }
            }
        }

        // Booleans, arrays and objects are not rejected; they yield null, so the target field ends
        // up null.
        return null
    }

}
