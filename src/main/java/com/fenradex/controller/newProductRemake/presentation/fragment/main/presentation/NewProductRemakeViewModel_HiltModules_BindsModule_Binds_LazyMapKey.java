/*
 * Holds the fully qualified name of the class used as BindsModule's lazy map key.
 * @IdentifierNameString lets shrinking tools that rename the class update this string to match.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel";
}
