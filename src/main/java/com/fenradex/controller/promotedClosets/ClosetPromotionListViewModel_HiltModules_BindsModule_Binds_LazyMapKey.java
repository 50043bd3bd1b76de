/*
 * Holds the fully qualified name of ClosetPromotionListViewModel as the string form of the lazy
 * class key on BindsModule.binds.
 */
package com.fenradex.controller.promotedClosets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClosetPromotionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel";
}
