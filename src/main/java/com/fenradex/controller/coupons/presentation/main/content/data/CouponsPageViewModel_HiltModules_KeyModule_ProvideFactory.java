/*
 * Supplies KeyModule's key-set value as a Dagger factory. create returns one shared instance held
 * in InstanceHolder, and both get and the static provide delegate to KeyModule.provide, so every
 * call yields true.
 */
package com.fenradex.controller.coupons.presentation.main.content.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponsPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens once, so all callers of create
     * share this object.
     */
    public static final CouponsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
