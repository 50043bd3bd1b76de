/*
 * Groups a switch's texts; the checked subtitle defaults to detailsSubTitle.
 */
package com.fenradex.model.profilePageRemake.edit

data class SwitchTypeDetails(
	val title: String,
	val subTitle: String,
	val detailsTitle: String,
	val detailsSubTitle: String,
	val detailsSubTitleWhenChecked: String = detailsSubTitle
)
