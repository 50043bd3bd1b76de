/*
 * Builds the navigation action from the credit results screen to the redirection web view,
 * carrying one url argument. Callers use the companion factory, which returns it as NavDirections,
 * whose actionId and arguments describe the move. The private constructor keeps the outer class
 * from being instantiated.
 */
package com.fenradex.controller.finance.results

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.R

public class FinanceCreditResultsFragmentDirections private constructor() {
    public data class ActionFinanceCreditResultsFragmentToFinanceRedirectionWebViewFragment(
        public val url: String
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_financeCreditResultsFragment_to_financeRedirectionWebViewFragment

        /**
         * Creates a new Bundle on each read and puts url under the key "url", which the
         * destination must read it by.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionFinanceCreditResultsFragmentToFinanceRedirectionWebViewFragment(
            url: String
        ): NavDirections = ActionFinanceCreditResultsFragmentToFinanceRedirectionWebViewFragment(url)
    }
}
