/*
 * Holds the ViewModel's fully qualified class name as the string key for the KeyModule key-set
 * entry. It matches the name used for the BindsModule map entry.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeSimilarProductPricesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesViewModel";
}
