/*
 * Holds the view-model class name as a string, so BindsModule's lazy class key is matched by name
 * rather than by a class reference.
 */
package com.fenradex.controller.coupons.presentation.howToUse;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CouponsHowToUseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseViewModel";
}
