/*
 * Holds the fully qualified ViewModel class name used as the lazy class key for the KeyModule
 * key-set entry. It must equal the BindsModule key string, so both entries name the same
 * ViewModel.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeColorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel";
}
