/*
 * Keeps the view model's fully qualified class name as a string, serving as the lazy class key of
 * the BindsModule binding.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InAppMessageListingAdvicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.inAppMessage.presentation.listingAdvices.InAppMessageListingAdvicesViewModel";
}
