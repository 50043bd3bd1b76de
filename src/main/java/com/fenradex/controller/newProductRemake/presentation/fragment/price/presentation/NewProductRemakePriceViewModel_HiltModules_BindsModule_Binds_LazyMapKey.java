/*
 * Holds the view model's fully qualified class name as a string, giving the lazy class key on
 * BindsModule.binds a name to look up.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakePriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceViewModel";
}
