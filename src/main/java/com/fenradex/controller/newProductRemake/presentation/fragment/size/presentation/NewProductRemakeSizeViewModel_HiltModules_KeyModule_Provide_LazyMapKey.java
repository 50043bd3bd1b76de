/*
 * Holds the class name string used as the lazy key for the size view model's key-set entry.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeSizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the size view model's fully qualified name, since key-set lookups compare against
   * it.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel";
}
