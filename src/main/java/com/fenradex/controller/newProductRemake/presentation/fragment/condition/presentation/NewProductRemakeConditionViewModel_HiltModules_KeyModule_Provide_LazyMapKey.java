package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must name the same class as the binding's key, or the key set and the map disagree.
 */
@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy class key of the view model key set entry.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionViewModel";
}
