/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, qualified with
 * HiltViewModelMap.KeySet. A single shared instance from create serves all requests, and get
 * delegates to the static provide, which forwards to the module method.
 */
package com.fenradex.controller.settingsRemake.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsAiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean result into a Boolean.
    return provide();
  }

  public static SettingsAiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsAiViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SettingsAiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsAiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
