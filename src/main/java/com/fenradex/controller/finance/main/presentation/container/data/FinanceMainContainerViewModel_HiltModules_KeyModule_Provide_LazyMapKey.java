/*
 * Holds the same class-name string as the key for the KeyModule entry; it must match the
 * BindsModule key for the marker and the binding to pair up.
 */
package com.fenradex.controller.finance.main.presentation.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FinanceMainContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel";
}
