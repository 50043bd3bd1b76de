/*
 * Holds the fully qualified class name that serves as the lazy class key for BindsModule.binds,
 * kept as a string rather than a class reference.
 */
package com.fenradex.controller.settingsRemake.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingsAiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel";
}
