/*
 * Holds the ViewModel's fully qualified class name as a string key for the BindsModule map entry,
 * so lookup needs no class reference.
 */
package com.fenradex.controller.exploreRemake.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ExploreRemakeCategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.exploreRemake.category.ExploreRemakeCategoryListViewModel";
}
