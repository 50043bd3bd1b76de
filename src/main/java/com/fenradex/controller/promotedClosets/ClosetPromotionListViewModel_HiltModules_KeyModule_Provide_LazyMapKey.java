/*
 * Holds the fully qualified name of ClosetPromotionListViewModel as the string form of the lazy
 * class key on KeyModule.provide.
 */
package com.fenradex.controller.promotedClosets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClosetPromotionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel";
}
