/*
 * Holds the view model's qualified class name, which serves as the lazy map key for BindsModule,
 * so the key names the class by string.
 */
package com.fenradex.controller.order.shipping.remake.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderRemakeSummaryBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheetViewModel";
}
