/*
 * Factory for the key-set entry: get and provide both delegate to KeyModule.provide and so return
 * true. create hands back one shared instance held in InstanceHolder, built when that holder class
 * is first initialized, so no locking is needed.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainFeedContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainFeedContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Gives the value without needing a factory instance.
   */
  public static boolean provide() {
    return MainFeedContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MainFeedContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFeedContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
