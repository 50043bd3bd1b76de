/*
 * Holds the fully qualified name of SellerVerificationViewModel for the class key on
 * BindsModule.binds, kept as a string so the key can name the class.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel";
}
