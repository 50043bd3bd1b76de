/*
 * Holds the view model's fully qualified class name as a string; it is the lazy map key for
 * BindsModule's binding.
 */
package com.fenradex.controller.finance.webview.presentation.redirection.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FinanceRedirectionWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel";
}
