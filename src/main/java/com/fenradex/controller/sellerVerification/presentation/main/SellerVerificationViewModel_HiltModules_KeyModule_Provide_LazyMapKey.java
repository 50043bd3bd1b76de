/*
 * String form of the SellerVerificationViewModel class name for the KeyModule.provide key-set
 * entry. It equals the BindsModule key name, so both entries use one key.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel";
}
