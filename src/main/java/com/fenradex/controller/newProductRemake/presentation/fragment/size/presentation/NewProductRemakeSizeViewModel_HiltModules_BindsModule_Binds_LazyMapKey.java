/*
 * Holds the class name string used as the lazy key for the size view model binding.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeSizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the size view model's fully qualified name, since the binding is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel";
}
