/*
 * Parcelable model of size personalisation, grouped by root category, then size group, then
 * options that each carry a selected flag. The selection summaries in SizeGroup are computed from
 * options on every access rather than stored, so they always follow the current option list.
 */
package com.fenradex.model.settingsRemake.settingsPersonalisation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsPersonalisationResponseModel(
    val sizes: List<Item>,
) : Parcelable {
    @Parcelize
    data class Item(
        val rootCat: RootCatType,
        val rootCatName: String,
        val sizeGroups: List<SizeGroup>
    ) : Parcelable

    @Parcelize
    data class SizeGroup(
        val groupTitle: String,
        val gridSize: String,
        val options: List<Option>
    ) : Parcelable {
        val selectedOptions: List<Option>
            get() = options.filter { it.selected }
        /**
         * Joins the selected option names with the default ", " separator: options S (selected), M
         * and L (selected) give "S, L", and no selection gives "".
         */
        val selectedOptionsStr: String
            get() = selectedOptions.joinToString { it.name }
    }
    @Parcelize
    data class Option(
        val id: String,
        val name: String,
        val selected: Boolean,
    ): Parcelable

    @Parcelize
    enum class RootCatType: Parcelable {
        WOMEN,
        MEN,
        KID,
    }
}
