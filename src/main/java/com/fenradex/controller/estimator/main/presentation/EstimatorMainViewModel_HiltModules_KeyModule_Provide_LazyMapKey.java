/*
 * Holds, as a string, the fully qualified class name that keys KeyModule's key-set entry; it must
 * equal the name held for BindsModule's map entry.
 */
package com.fenradex.controller.estimator.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EstimatorMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel";
}
