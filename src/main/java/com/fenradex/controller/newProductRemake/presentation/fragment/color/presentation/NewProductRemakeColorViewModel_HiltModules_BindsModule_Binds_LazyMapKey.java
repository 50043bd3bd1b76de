/*
 * Holds the fully qualified ViewModel class name used as the lazy class key for the BindsModule
 * map entry.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeColorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel";
}
