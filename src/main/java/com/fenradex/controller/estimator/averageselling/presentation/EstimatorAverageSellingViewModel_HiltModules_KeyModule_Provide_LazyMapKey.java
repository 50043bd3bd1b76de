/*
 * Holds EstimatorAverageSellingViewModel's fully qualified name as text, naming the lazy class key
 * of KeyModule's key-set entry.
 */
package com.fenradex.controller.estimator.averageselling.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EstimatorAverageSellingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingViewModel";
}
