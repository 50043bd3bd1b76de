/*
 * Holds the class name used as the lazy map key for the view model binding.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakePublishLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name, because the lazy class key is
   * matched by this string.
   */
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation.NewProductRemakePublishLoadingViewModel";
}
