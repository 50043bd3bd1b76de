/*
 * Row types for the celebrity list: a single title row, and items each wrapping one profile.
 */
package com.fenradex.model.celebrityFenradex

sealed interface CelebrityFenradexListItem {
    object Title : CelebrityFenradexListItem
    data class Item(val item: FamousResponseListModel.Famous) : CelebrityFenradexListItem
}
