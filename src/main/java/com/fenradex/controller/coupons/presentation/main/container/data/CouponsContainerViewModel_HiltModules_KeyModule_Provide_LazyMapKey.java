/*
 * Holds, as a string, the fully qualified class name used as the lazy class key for KeyModule's
 * key-set entry; it matches BindsModule's key.
 */
package com.fenradex.controller.coupons.presentation.main.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CouponsContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel";
}
