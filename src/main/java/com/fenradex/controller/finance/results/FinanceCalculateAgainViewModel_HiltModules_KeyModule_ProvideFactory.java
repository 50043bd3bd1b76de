/*
 * Dagger factory for the KeyModule key-set entry of FinanceCalculateAgainViewModel, qualified as a
 * HiltViewModelMap key-set binding. It keeps no state, so create always returns one holder-backed
 * instance. get and provide both forward to KeyModule.provide, which always returns true.
 */
package com.fenradex.controller.finance.results;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FinanceCalculateAgainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to fit the Factory type.
    return provide();
  }

  public static FinanceCalculateAgainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinanceCalculateAgainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FinanceCalculateAgainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceCalculateAgainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
