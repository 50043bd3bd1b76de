/*
 * Holds OrderRemakeShippingOptionsBottomSheetViewModel's qualified name as the KeyModule lazy map
 * key, so shrinkers can rewrite it on renames.
 */
package com.fenradex.controller.order.shipping.remake.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetViewModel";
}
