/*
 * Builds the navigation action from the bank-offers screen to the redirection web view, passing
 * the target url as its only argument.
 */
package com.fenradex.controller.finance.bankOffers

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class FinanceBankOffersFragmentDirections private constructor() {
    data class ActionFinanceBankOffersFragmentToFinanceRedirectionWebViewFragment(
        val url: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_financeBankOffersFragment_to_financeRedirectionWebViewFragment
        /**
         * Builds a new Bundle on each access, with url under the key "url".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionFinanceBankOffersFragmentToFinanceRedirectionWebViewFragment(url: String): NavDirections {
            return ActionFinanceBankOffersFragmentToFinanceRedirectionWebViewFragment(url)
        }
    }
}
