/*
 * The fully qualified class name that the BindsModule lazy class key refers to.
 */
package com.fenradex;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.MainActivityViewModel";
}
