/*
 * Gives the class key of KeyModule's map entry as the view model's fully qualified name, the same
 * name stored for BindsModule.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FinanceDetailWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel";
}
