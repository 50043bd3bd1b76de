/*
 * Holds, as a string, the fully qualified name of SellerVerificationDialogViewModel. That name
 * stands in for the class as the lazy key of the BindsModule map entry.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerVerificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogViewModel";
}
