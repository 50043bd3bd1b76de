/*
 * Dagger factory for KeyModule's key-set entry. get delegates to the static provide, which returns
 * KeyModule.provide's constant true, and create always returns the one instance kept in
 * InstanceHolder.
 */
package com.fenradex.controller.coupons.presentation.howToUse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class CouponsHowToUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponsHowToUseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so a component can read the entry without first obtaining a factory instance; the value
  // is always true.
  public static boolean provide() {
    return CouponsHowToUseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CouponsHowToUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsHowToUseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
