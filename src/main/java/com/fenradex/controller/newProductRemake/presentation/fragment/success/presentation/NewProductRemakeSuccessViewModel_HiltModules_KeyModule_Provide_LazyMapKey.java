/*
 * Holds the same fully qualified ViewModel class name as the BindsModule key, used here as the
 * lazy key for KeyModule's key-set entry.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewProductRemakeSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel";
}
