/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry, so the
 * key is given as a string rather than a class reference.
 */
package com.fenradex.controller.sellerVerification.presentation.webView;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SellerVerificationWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewViewModel";
}
