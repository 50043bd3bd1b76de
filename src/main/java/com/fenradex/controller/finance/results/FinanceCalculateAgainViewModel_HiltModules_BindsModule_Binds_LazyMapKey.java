/*
 * Holds the view model's fully qualified name as the string key for the BindsModule map entry.
 */
package com.fenradex.controller.finance.results;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FinanceCalculateAgainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.results.FinanceCalculateAgainViewModel";
}
