/*
 * Help center search rows come in two kinds, Header and Result, both held as plain immutable data
 * classes.
 */
package com.fenradex.model.helpCenter.search

/**
 * Sealed, so a when over items can cover Header and Result without an else branch.
 */
sealed interface HelpCenterSearchResultItem {

    data class Header(
        val title: String,
        val subTitle: String
    ) : HelpCenterSearchResultItem

    data class Result(
            val subject: String,
            val title: String,
            val desc: String,
            val topicURL: String) : HelpCenterSearchResultItem
}
