/*
 * Supplies SettingsAiViewModel instances to Dagger. The view model has no constructor
 * dependencies, so the one factory object that create returns serves all requests, and get builds
 * a new view model each time.
 */
package com.fenradex.controller.settingsRemake.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsAiViewModel_Factory implements Factory<SettingsAiViewModel> {
  @Override
  public SettingsAiViewModel get() {
    return newInstance();
  }

  public static SettingsAiViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsAiViewModel newInstance() {
    return new SettingsAiViewModel();
  }

  /**
   * Holder class that builds the shared factory only on the first read of INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SettingsAiViewModel_Factory INSTANCE = new SettingsAiViewModel_Factory();

    private InstanceHolder() {}
  }
}
