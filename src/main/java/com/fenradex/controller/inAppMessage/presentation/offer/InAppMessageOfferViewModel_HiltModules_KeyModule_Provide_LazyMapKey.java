/*
 * Holds the class name used as the lazy key for the key-set entry; it matches the key used by the
 * binds module.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InAppMessageOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.inAppMessage.presentation.offer.InAppMessageOfferViewModel";
}
