/*
 * Holds the view model's fully qualified class name as the string form of the class key used by
 * BindsModule's map entry.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FinanceDetailWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel";
}
