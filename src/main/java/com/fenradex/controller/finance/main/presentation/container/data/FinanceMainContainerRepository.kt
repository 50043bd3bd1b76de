/*
 * Passes each finance call straight through to FinanceMainContainerDataSource, with no caching or
 * mapping.
 */
package com.fenradex.controller.finance.main.presentation.container.data

import javax.inject.Inject

class FinanceMainContainerRepository @Inject constructor(
    private val dataSource: FinanceMainContainerDataSource,
) {
    suspend fun getCreditCards() = dataSource.getCreditCards()
    suspend fun getLoanCredits() = dataSource.getLoanCredits()
    suspend fun getOptions() = dataSource.getOptions()

    /**
     * The null defaults let a caller track just an action. The data source then leaves both
     * optional fields out of the request.
     */
    suspend fun trackEngagement(action: String, key: String? = null, productType: String? = null) =
        dataSource.trackEngagement(action, key, productType)
}
