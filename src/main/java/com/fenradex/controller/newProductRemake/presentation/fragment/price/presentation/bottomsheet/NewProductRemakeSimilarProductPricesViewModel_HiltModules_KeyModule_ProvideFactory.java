/*
 * Supplies the KeyModule's constant value for the key-set entry by delegating to
 * KeyModule.provide.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewProductRemakeSimilarProductPricesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static NewProductRemakeSimilarProductPricesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so create returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeSimilarProductPricesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is loaded only on the first call to create. Java class initialization
   * builds INSTANCE exactly once, even across threads.
   */
  public static final class InstanceHolder {
    public static final NewProductRemakeSimilarProductPricesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeSimilarProductPricesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
