/*
 * Holds EstimatorAverageSellingViewModel's fully qualified name as text, naming the lazy class key
 * of BindsModule's map binding.
 */
package com.fenradex.controller.estimator.averageselling.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EstimatorAverageSellingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingViewModel";
}
