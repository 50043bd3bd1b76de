/*
 * Sealed list row types: a header, one visited product, or an empty-state row.
 */
package com.fenradex.model.lastVisited

sealed interface LastVisitedItem {
    data object Header : LastVisitedItem
    data class Item(val item: LastVisitedResponseModel.Item) : LastVisitedItem
    data object Empty : LastVisitedItem
}
