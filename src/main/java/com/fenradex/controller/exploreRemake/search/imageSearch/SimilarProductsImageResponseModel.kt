/*
 * Carries a single string id, with value equality from the data class.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

data class SimilarProductsImageResponseModel(
    val id : String,
)
