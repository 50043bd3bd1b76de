package com.fenradex.controller.finance.results.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FinanceCreditResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same full class name as the BindsModule key. Both keys must name the same class.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel";
}
