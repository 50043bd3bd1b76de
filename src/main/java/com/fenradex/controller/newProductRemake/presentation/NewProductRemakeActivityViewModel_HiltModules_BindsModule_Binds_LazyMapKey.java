/*
 * Holds the fully qualified view model class name used as the lazy map key for the BindsModule
 * entry, so the key is given as a string.
 */
package com.fenradex.controller.newProductRemake.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel";
}
