/*
 * Stores the view model's qualified class name as the lazy class key string for
 * KeyModule.provide's map entry, matching the name held for BindsModule.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakePriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceViewModel";
}
