package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The string must equal the view model's fully qualified class name, or the lazy key will not
 * match the binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy class key of the view model binding.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionViewModel";
}
