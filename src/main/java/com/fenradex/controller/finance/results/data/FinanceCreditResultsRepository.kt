/*
 * Passes credit calculation calls straight to the injected data source, with no caching, mapping
 * or error handling, so request failures reach the caller unchanged.
 */
package com.fenradex.controller.finance.results.data

import com.fenradex.controller.finance.results.data.model.FinanceCalculateResultResponse
import javax.inject.Inject

class FinanceCreditResultsRepository @Inject constructor(private val dataSource: FinanceCreditResultsDataSource){
    suspend fun makeCreditCalculate(amount: String, term: String) : FinanceCalculateResultResponse = dataSource.makeCreditCalculate(amount, term)
}
