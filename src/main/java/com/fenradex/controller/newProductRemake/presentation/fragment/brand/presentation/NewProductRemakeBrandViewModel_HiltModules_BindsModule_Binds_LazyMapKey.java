/*
 * Holds NewProductRemakeBrandViewModel's fully qualified name, used as the lazy class key for
 * BindsModule's map entry, so the class need not be loaded to build the map.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeBrandViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel";
}
