/*
 * Factory that supplies the Boolean for KeyModule's key-set entry by delegating to
 * KeyModule.provide, which always returns true. It keeps no state, so create always hands out the
 * single instance held in InstanceHolder.
 */
package com.fenradex.controller.inAppMessage.presentation.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InAppMessageProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InAppMessageProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppMessageProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building the shared instance until create is first called,
   * relying on JVM class initialization for thread safety.
   */
  public static final class InstanceHolder {
    public static final InAppMessageProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppMessageProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
