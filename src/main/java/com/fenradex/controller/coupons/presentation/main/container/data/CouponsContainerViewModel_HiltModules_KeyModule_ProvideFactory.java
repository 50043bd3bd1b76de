/*
 * Supplies KeyModule's boolean key-set entry to Dagger. create returns one shared instance held in
 * InstanceHolder. get delegates to the static provide, which forwards to KeyModule.provide.
 */
package com.fenradex.controller.coupons.presentation.main.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponsContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponsContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the single instance until create first touches it, relying
   * on the JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final CouponsContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsContainerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
