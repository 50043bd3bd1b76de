/*
 * Dagger factory for the size view model's key-set entry, returning KeyModule's constant true.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class NewProductRemakeSizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  // With no dependencies, every caller gets the same shared instance.
  public static NewProductRemakeSizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeSizeViewModel_HiltModules.KeyModule.provide();
  }

  // Loading this holder on first access creates the single instance lazily.
  public static final class InstanceHolder {
    public static final NewProductRemakeSizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeSizeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
