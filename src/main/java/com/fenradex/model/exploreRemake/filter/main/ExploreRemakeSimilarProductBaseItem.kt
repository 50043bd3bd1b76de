/*
 * Holds a pid and puid pair, parcelable through @Parcelize.
 */
package com.fenradex.model.exploreRemake.filter.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreRemakeSimilarProductBaseItem(
    val pid: Int,
    val puid: Int
): Parcelable
