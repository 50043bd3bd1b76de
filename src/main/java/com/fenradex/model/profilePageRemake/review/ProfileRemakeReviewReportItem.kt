/*
 * Holds one report reason and whether its row is currently selected.
 */
package com.fenradex.model.profilePageRemake.review

data class ProfileRemakeReviewReportItem(
    val type: ProfileReviewReportReason,
    val isSelected: Boolean
)
