/*
 * Supplies the KeyModule marker to Dagger as a Factory of Boolean. get delegates to the static
 * provide, which forwards to KeyModule.provide, so the result is always true. create returns one
 * shared instance held by InstanceHolder, since the factory has no state.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ExploreRemakeImageSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreRemakeImageSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreRemakeImageSearchBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first touches it. Class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ExploreRemakeImageSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreRemakeImageSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
