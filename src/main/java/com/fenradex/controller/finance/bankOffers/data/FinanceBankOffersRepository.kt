/*
 * Forwards bank offer requests unchanged to the injected data source, with no caching or mapping.
 */
package com.fenradex.controller.finance.bankOffers.data

import javax.inject.Inject

class FinanceBankOffersRepository @Inject constructor(
    private val dataSource: FinanceBankOffersDataSource
) {
    suspend fun getBankOffers(bankSlug: String) = dataSource.getBankOffers(bankSlug)
}
