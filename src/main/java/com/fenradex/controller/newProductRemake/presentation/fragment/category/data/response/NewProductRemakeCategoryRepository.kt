/*
 * Passes both category calls straight to NewProductRemakeCategoryDataSource with no caching, retry
 * or mapping, so callers get exactly what the data source returns or throws.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response

import javax.inject.Inject

class NewProductRemakeCategoryRepository @Inject constructor(
	private val dataSource: NewProductRemakeCategoryDataSource
) {
	suspend fun makeSearch(query: String): NewProductRemakeSearchSubCatsResponse{
		return dataSource.makeSearch(query)
	}
	
	suspend fun makeSuggestCategory(categoryName: String){
		dataSource.makeSuggestCategory(categoryName)
	}
}
