/*
 * Carries the optional list of search-bar placeholder strings as a parcelable value.
 */
package com.fenradex.model.exploreRemake.search.master

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchBarPlaceholderDTO(
    val placeholders: List<String>?
): Parcelable
