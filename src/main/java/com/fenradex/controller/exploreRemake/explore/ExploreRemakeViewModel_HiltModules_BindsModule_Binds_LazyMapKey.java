/*
 * Keeps the ViewModel's fully qualified class name as the string key for the BindsModule map
 * entry, so lookup needs no class reference.
 */
package com.fenradex.controller.exploreRemake.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ExploreRemakeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel";
}
