/*
 * Models the rows of an explore filter list as a sealed hierarchy, so a `when` over it can cover
 * every variant without an else branch. Every row wraps one SearchFilterOption; checkable rows add
 * a fixed checked state and a touchable flag.
 */
package com.fenradex.model.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOption

sealed interface ExploreRemakeFilterItem
{
    val item: SearchFilterOption

    // A null count leaves the option without a number, which is distinct from a count of zero.
    data class Item(
        override val item: SearchFilterOption,
        val selectedText: String,
        val count: Int?,

    ) : ExploreRemakeFilterItem

    sealed interface CheckableItem: ExploreRemakeFilterItem
    {
        val isChecked: Boolean

        // Unlike isChecked, this is a var, so it can be changed on an existing instance, while a
        // new checked state needs a copy.
        var isTouchable: Boolean
    }

    data class ToggleItem(
        override val item: SearchFilterOption,
        override val isChecked: Boolean,
        override var isTouchable: Boolean = true
    ) : CheckableItem

    /**
     * Checkable personalisation option together with the text of its selected sizes.
     * */
    data class PersonalisationItem(
        override val item: SearchFilterOption,
        override val isChecked: Boolean,
        override var isTouchable: Boolean = true,

        val sizesText: String

    ) : CheckableItem
}
