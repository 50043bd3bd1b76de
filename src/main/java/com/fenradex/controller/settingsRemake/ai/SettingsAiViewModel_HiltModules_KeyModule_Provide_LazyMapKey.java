/*
 * Holds the class-name string used as the lazy class key for KeyModule.provide, naming the same
 * view model as the BindsModule key.
 */
package com.fenradex.controller.settingsRemake.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingsAiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel";
}
