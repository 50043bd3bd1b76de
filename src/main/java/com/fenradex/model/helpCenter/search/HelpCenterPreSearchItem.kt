/*
 * Closed set of pre-search rows, each subtype mapped to one adapter view type; Suggestion holds a
 * Spannable so styled text reaches the view.
 */
package com.fenradex.model.helpCenter.search

import android.text.Spannable

sealed interface HelpCenterPreSearchItem {
    data class Title(val text: String) : HelpCenterPreSearchItem
    data class Suggestion(val title: Spannable) : HelpCenterPreSearchItem
    data class Article(val title: String, val url: String) : HelpCenterPreSearchItem
    object NoResult : HelpCenterPreSearchItem
}
