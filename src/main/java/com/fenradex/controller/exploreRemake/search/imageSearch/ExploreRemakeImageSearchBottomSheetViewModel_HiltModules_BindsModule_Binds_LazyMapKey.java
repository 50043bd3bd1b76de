/*
 * Holds the full class name used as the lazy map key for the BindsModule binding.
 * IdentifierNameString lets a code shrinker rewrite this string when the class is renamed.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExploreRemakeImageSearchBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel";
}
