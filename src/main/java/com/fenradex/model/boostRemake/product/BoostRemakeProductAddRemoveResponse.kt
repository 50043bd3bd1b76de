/*
 * A response that carries only one Button of the product response model type.
 */
package com.fenradex.model.boostRemake.product

data class BoostRemakeProductAddRemoveResponse(
    val button: BoostRemakeProductResponseModel.Button
)
