/*
 * Provides the key-set flag for ExploreRemakeViewModel. get boxes the result of provide, which
 * forwards to KeyModule.provide and so always returns true. With no state to hold, the factory is
 * one shared instance returned by create.
 */
package com.fenradex.controller.exploreRemake.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExploreRemakeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreRemakeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreRemakeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Delays building the shared instance until create is first called.
   */
  public static final class InstanceHolder {
    public static final ExploreRemakeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreRemakeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
