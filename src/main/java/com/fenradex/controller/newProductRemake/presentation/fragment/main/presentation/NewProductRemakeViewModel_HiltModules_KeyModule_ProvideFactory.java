/*
 * Singleton factory for KeyModule's map entry. get() boxes the constant returned by
 * KeyModule.provide(), which is always true, and @QualifierMetadata records the KeySet qualifier
 * that keeps this Boolean apart from other Boolean bindings.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewProductRemakeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewProductRemakeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access of the holder, so every create() call returns this one shared
     * factory.
     */
    public static final NewProductRemakeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
