package com.fenradex.controller.finance.results.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FinanceCreditResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class's full name, used as the lazy map key. It must match the class for lookups to
   * succeed.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel";
}
