/*
 * Holds the fully qualified name of SellerVerificationPhoneViewModel as the string form of the
 * lazy class key on BindsModule.binds.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel";
}
