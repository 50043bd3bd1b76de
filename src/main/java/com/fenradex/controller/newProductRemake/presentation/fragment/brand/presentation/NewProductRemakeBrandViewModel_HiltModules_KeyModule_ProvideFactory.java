/*
 * Supplies KeyModule's key-set entry to Dagger. get boxes the boolean from provide, which
 * delegates to KeyModule.provide, and create hands out one shared stateless instance.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier marks this Boolean as a HiltViewModelMap.KeySet entry, not a plain boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewProductRemakeBrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewProductRemakeBrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeBrandViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single instance, which is created on the first create call.
   */
  public static final class InstanceHolder {
    public static final NewProductRemakeBrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeBrandViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
