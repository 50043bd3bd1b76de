/*
 * Stores the ViewModel's fully qualified class name as the string key for the KeyModule key-set
 * entry, matching the name used by the BindsModule entry.
 */
package com.fenradex.controller.exploreRemake.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ExploreRemakeCategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.exploreRemake.category.ExploreRemakeCategoryListViewModel";
}
