/*
 * Factory for KeyModule's marker entry. get() delegates to provide(), which always returns true
 * from KeyModule.provide(). It keeps no state, so create() hands out one shared instance held in
 * InstanceHolder and created on first use.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewProductRemakeSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewProductRemakeSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NewProductRemakeSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
