/*
 * String form of the SellerVerificationOtpViewModel class name for the KeyModule.provide key-set
 * entry. It matches the BindsModule key name, so both entries share one key.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel";
}
