/*
 * Holds OrderRemakeShippingDetailViewModel's qualified name as the KeyModule lazy map key, so
 * shrinkers can rewrite it on renames.
 */
package com.fenradex.controller.order.shipping.remake.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OrderRemakeShippingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailViewModel";
}
