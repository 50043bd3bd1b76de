/*
 * Lists the row kinds of the statistics list: one wrapper per transaction, plus header, loading
 * and empty-state rows.
 */
package com.fenradex.model.boostRemake.statistics.main

sealed interface BoostStatisticsItem {
    data class Item(val item: BoostStatisticsResponseModel.Item) : BoostStatisticsItem
    data object Header : BoostStatisticsItem
    data class Empty(val hasUserProduct: Boolean) : BoostStatisticsItem
    data object Loading : BoostStatisticsItem
}
