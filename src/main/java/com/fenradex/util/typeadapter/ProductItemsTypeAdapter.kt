/*
 * Accepts product items either as a bare JSON array or wrapped in an object under "items", and
 * returns an empty list for any other input, such as null or a string.
 */
package com.fenradex.util.typeadapter

import com.fenradex.others.model.entity.product.ProductModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ProductItemsTypeAdapter : JsonDeserializer<ArrayList<ProductModel.ProductItemInSerializable>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ArrayList<ProductModel.ProductItemInSerializable> {
        if (json.isJsonArray) {
            // Hands the array back to Gson with the same list type so that each element is built
            // by the normal rules.
            return context.deserialize<ArrayList<ProductModel.ProductItemInSerializable>>(json, typeOfT)
        } else if (json.isJsonObject) {
            // The wrapper must contain an "items" array; {"items":[...]} is then parsed as if the
            // array alone had been given.
            return context.deserialize<ArrayList<ProductModel.ProductItemInSerializable>>(
                json.asJsonObject.get("items").asJsonArray,
                typeOfT
            )
        } else {
            return ArrayList<ProductModel.ProductItemInSerializable>()
        }
    }
}
