/*
 * Holds the view model's fully qualified class name, the string form of the lazy class key used by
 * KeyModule.provide.
 */
package com.fenradex.controller.estimator.sellerstats.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EstimatorSellerStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsViewModel";
}
