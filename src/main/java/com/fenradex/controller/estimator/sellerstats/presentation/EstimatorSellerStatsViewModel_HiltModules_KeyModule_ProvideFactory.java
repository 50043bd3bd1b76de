/*
 * Supplies KeyModule's marker value to Dagger. Both get and the static provide delegate to
 * KeyModule.provide. The factory has no state, so create returns the single shared instance held
 * in InstanceHolder.
 */
package com.fenradex.controller.estimator.sellerstats.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EstimatorSellerStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EstimatorSellerStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EstimatorSellerStatsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization builds this instance once, on the first access to InstanceHolder,
     * which happens on the first create call.
     */
    public static final EstimatorSellerStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimatorSellerStatsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
