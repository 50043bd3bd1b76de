/*
 * Keeps the ViewModel's class name as the string key for the KeyModule key-set entry, matching the
 * BindsModule key.
 */
package com.fenradex.controller.exploreRemake.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ExploreRemakeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel";
}
