/*
 * Holds the fully qualified name of SellerVerificationDialogViewModel as a string. It serves as
 * the lazy key of the KeyModule map entry, the same name the BindsModule key uses.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogViewModel";
}
