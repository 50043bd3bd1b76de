/*
 * Holds the class name used as the lazy map key for the key-set entry.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakePublishLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, because key-set lookups compare
   * against this string.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation.NewProductRemakePublishLoadingViewModel";
}
