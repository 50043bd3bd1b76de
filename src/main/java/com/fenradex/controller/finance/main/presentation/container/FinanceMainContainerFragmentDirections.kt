/*
 * Builds typed navigation actions from the finance main container screen to three destinations:
 * credit results, bank offers and a redirection web view. Callers use the companion's factory
 * functions, and each returns a data class that pairs a fixed action ID with a Bundle of its
 * arguments. Navigation reads actionId and arguments from the returned NavDirections.
 */
package com.fenradex.controller.finance.main.presentation.container

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.R

/**
 * The constructor is private, so the class is never instantiated and is reached only through its
 * companion.
 */
class FinanceMainContainerFragmentDirections private constructor() {
  public companion object {
    /**
     * Nothing navigates until the returned directions are passed to navigation, so lint warns if
     * the result is discarded.
     */
    @CheckResult
    public fun actionFinanceMainContainerFragmentToFinanceCreditResultsFragment(
      amount: String,
      footerText: String,
      term: String,
      infoList: Array<String>,
    ): NavDirections = ActionFinanceMainContainerFragmentToFinanceCreditResultsFragment(amount, footerText,
        term, infoList)

    @CheckResult
    public fun actionFinanceMainContainerFragmentToFinanceBankOffersFragment(
      bankSlug: String,
      footerText: String,
      infoList: Array<String>,
      bankName: String,
    ): NavDirections = ActionFinanceMainContainerFragmentToFinanceBankOffersFragment(bankSlug,
        footerText, infoList, bankName)

    @CheckResult
    public fun actionFinanceMainContainerFragmentToFinanceRedirectionWebViewFragment(url: String):
        NavDirections = ActionFinanceMainContainerFragmentToFinanceRedirectionWebViewFragment(url)
  }

  public data class ActionFinanceMainContainerFragmentToFinanceCreditResultsFragment(
    public val amount: String,
    public val footerText: String,
    public val term: String,
    public val infoList: Array<String>,
  ) : NavDirections {
    /**
     * Fixed per class, so each data class always maps to a single action.
     */
    public override val actionId: Int =
        R.id.action_financeMainContainerFragment_to_financeCreditResultsFragment

    /**
     * Computed on every read, so each access builds a fresh Bundle, and changes to one Bundle do
     * not reach the stored fields.
     */
    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        // The key strings must match the argument names the destination reads, or it will not find
        // the values.
        result.putString("amount", this.amount)
        result.putString("footerText", this.footerText)
        result.putString("term", this.term)
        result.putStringArray("infoList", this.infoList)
        return result
      }
  }

  public data class ActionFinanceMainContainerFragmentToFinanceBankOffersFragment(
    public val bankSlug: String,
    public val footerText: String,
    public val infoList: Array<String>,
    public val bankName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_financeMainContainerFragment_to_financeBankOffersFragment

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        // The same footerText and infoList keys as the credit results action are used here under a
        // different action ID.
        result.putString("bankSlug", this.bankSlug)
        result.putString("footerText", this.footerText)
        result.putStringArray("infoList", this.infoList)
        result.putString("bankName", this.bankName)
        return result
      }
  }

  public data class ActionFinanceMainContainerFragmentToFinanceRedirectionWebViewFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_financeMainContainerFragment_to_financeRedirectionWebViewFragment

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      get() {
        val result = Bundle()
        // The web view destination receives only this single url argument.
        result.putString("url", this.url)
        return result
      }
  }
}
