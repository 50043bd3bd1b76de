/*
 * Holds the InAppMessageProductsViewModel class name as a string key for the KeyModule key-set
 * entry, so lookups need not load the class.
 */
package com.fenradex.controller.inAppMessage.presentation.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InAppMessageProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.inAppMessage.presentation.product.InAppMessageProductsViewModel";
}
