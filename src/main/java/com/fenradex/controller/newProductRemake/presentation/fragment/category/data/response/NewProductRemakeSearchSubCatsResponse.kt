/*
 * Holds the parsed sub-category search result as a flat list, where each item carries its own
 * breadcrumb trail.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response

class NewProductRemakeSearchSubCatsResponse(
	val subCats: List<SubCatItem>
) {
	data class SubCatItem(
		val id: Int,
		val name: String,
		val contextName: String,
		val breadcrumbs: List<String>
	)
}
