package com.fenradex.controller.sellerVerification.presentation.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the fully qualified name of SellerVerificationFormViewModel as a string, used as the
   * lazy key of the KeyModule map entry, matching the BindsModule key.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel";
}
