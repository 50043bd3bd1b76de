/*
 * Dagger factory for the KeySet entry. It always yields true by delegating to KeyModule.provide,
 * and create returns one shared instance.
 */
package com.fenradex.controller.finance.results.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class FinanceCreditResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result, because Factory works with Boolean objects.
  @Override
  public Boolean get() {
    return provide();
  }

  // Stateless, so one instance held in InstanceHolder serves every caller.
  public static FinanceCreditResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinanceCreditResultsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FinanceCreditResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceCreditResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
