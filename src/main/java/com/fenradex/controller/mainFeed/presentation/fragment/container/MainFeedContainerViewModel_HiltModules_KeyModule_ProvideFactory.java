/*
 * Dagger factory for KeyModule's entry: get boxes the result of provide, which delegates to
 * KeyModule.provide and so is always true, and create returns one shared factory from
 * InstanceHolder.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainFeedContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainFeedContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The KeySet qualifier on this factory routes the value into the view-model key set rather than
   * a plain Boolean binding.
   */
  public static boolean provide() {
    return MainFeedContainerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MainFeedContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFeedContainerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
