/*
 * Holds the fully qualified name of FinanceBankOffersViewModel, used as the lazy class key for the
 * KeyModule map entry.
 */
package com.fenradex.controller.finance.bankOffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FinanceBankOffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.bankOffers.FinanceBankOffersViewModel";
}
