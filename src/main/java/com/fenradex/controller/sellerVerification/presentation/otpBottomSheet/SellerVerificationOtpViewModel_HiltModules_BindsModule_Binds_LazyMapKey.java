/*
 * Fully qualified name of SellerVerificationOtpViewModel, used as the class key for the
 * BindsModule.binds map entry and kept as a string.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel";
}
