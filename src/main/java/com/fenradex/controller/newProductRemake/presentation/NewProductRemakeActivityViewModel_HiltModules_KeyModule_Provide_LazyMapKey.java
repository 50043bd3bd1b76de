/*
 * Holds the class name used as the lazy map key for the KeyModule entry; it matches the
 * BindsModule key, so both entries refer to the same view model.
 */
package com.fenradex.controller.newProductRemake.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel";
}
