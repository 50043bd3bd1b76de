/*
 * Holds the fully qualified view model class name that serves as the lazy map key for the
 * ViewModel binding.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InAppMessageOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.inAppMessage.presentation.offer.InAppMessageOfferViewModel";
}
