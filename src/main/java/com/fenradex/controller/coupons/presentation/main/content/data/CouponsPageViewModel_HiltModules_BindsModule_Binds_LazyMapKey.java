/*
 * Holds CouponsPageViewModel's fully qualified name as text, naming the lazy class key used by
 * BindsModule's map binding.
 */
package com.fenradex.controller.coupons.presentation.main.content.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CouponsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel";
}
