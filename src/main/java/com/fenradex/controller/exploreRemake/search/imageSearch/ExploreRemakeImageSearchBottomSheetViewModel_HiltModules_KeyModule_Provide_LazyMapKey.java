/*
 * Holds the same class-name key as the BindsModule one, here for the KeyModule entry. Both strings
 * must stay equal so the key set and the binding map agree.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExploreRemakeImageSearchBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel";
}
