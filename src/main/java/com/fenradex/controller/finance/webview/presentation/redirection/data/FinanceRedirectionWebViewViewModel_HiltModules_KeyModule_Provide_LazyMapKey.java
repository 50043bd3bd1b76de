/*
 * Holds the view model's fully qualified class name as a string; it is the lazy map key for
 * KeyModule's key-set entry.
 */
package com.fenradex.controller.finance.webview.presentation.redirection.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FinanceRedirectionWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel";
}
