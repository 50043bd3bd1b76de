/*
 * Holds NewProductRemakeBrandViewModel's fully qualified name as the lazy class key for
 * KeyModule's key-set entry. It matches BindsModule's key, so both entries refer to the same
 * ViewModel.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeBrandViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel";
}
