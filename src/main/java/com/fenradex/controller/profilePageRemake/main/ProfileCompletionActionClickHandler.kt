/*
 * Wraps the fragment as a function over suggestion items from the products response, handing each
 * suggestion to onProfileCompletionActionClick.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductsResponseModel

private class ProfileCompletionActionClickHandler(private val fragment: ProfileRemakePageFragment) : (ProfileRemakeProductsResponseModel.SuggestionItem) -> Unit {
    override fun invoke(suggestion: ProfileRemakeProductsResponseModel.SuggestionItem) {
        fragment.onProfileCompletionActionClick(suggestion)
    }
}
