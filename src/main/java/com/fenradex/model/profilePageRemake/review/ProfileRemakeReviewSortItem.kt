/*
 * One sort option: its ordering type and whether it is chosen.
 */
package com.fenradex.model.profilePageRemake.review

data class ProfileRemakeReviewSortItem(val type: ProfileReviewOrderBy, val isSelected: Boolean)
