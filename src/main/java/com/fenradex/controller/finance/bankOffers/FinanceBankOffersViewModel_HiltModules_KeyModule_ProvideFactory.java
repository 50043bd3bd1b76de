/*
 * Factory for the KeyModule boolean entry. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance held in InstanceHolder.
 */
package com.fenradex.controller.finance.bankOffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FinanceBankOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinanceBankOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinanceBankOffersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the single factory until the holder is first used, and class
   * initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final FinanceBankOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceBankOffersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
