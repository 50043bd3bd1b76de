/*
 * Sends the category screen's two requests: a sub-category search by free text, parsed into
 * NewProductRemakeSearchSubCatsResponse, and a new-category proposal whose reply is read as Unit
 * and dropped.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class NewProductRemakeCategoryDataSource @Inject constructor() {
	suspend fun makeSearch(query: String): NewProductRemakeSearchSubCatsResponse{
		val request = Request("https://listing.marketplace.example/product/search/sub-cats")
			.asLatestRequest()
			.addPostData("searchQuery", query)
		return request.executeAwait(NewProductRemakeSearchSubCatsResponse::class)
	}
	
	suspend fun makeSuggestCategory(categoryName: String) {
		val request = Request("https://api.marketplace.example/V3/search/category/proposal")
			.addPostData("categoryName", categoryName)
		// Callers learn only that the call completed, or get the exception that executeAwait
		// throws.
		request.executeAwait(Unit::class)
	}
}
