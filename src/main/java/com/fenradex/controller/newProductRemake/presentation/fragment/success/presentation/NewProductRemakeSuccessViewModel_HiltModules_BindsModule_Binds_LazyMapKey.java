/*
 * Holds the ViewModel's fully qualified class name, which is the lazy map key for BindsModule's
 * binding, so the map refers to the class by string.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel";
}
