/*
 * Dagger factory for KeyModule's Boolean key-set entry. get and provide both forward to
 * KeyModule.provide, so the value is always true, and create returns one shared instance.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class NewProductRemakePriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewProductRemakePriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakePriceViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the shared factory is built on the first create call, when Java initializes this
  // class.
  public static final class InstanceHolder {
    public static final NewProductRemakePriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakePriceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
