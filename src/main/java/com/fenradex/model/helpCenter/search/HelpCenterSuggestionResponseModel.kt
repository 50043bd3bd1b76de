/*
 * Wraps a list of suggestion strings as one response value.
 */
package com.fenradex.model.helpCenter.search

data class HelpCenterSuggestionResponseModel(
    val suggestions: List<String>
)
