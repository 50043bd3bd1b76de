/*
 * Holds the class name for KeyModule's lazy key, the same string as BindsModule's key, so both
 * maps use matching entries.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel";
}
