/*
 * Holds the full class name of OrderRemakeCalculatePackageBottomSheetViewModel as the string form
 * of BindsModule's lazy class key; it must match that name exactly.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel";
}
