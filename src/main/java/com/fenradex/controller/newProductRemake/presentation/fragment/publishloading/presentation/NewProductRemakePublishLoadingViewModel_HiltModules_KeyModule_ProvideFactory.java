/*
 * Dagger factory for the key-set entry of the publish-loading view model; it returns the fixed
 * true value from KeyModule.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class NewProductRemakePublishLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive value from provide() for the Factory<Boolean> contract.
  @Override
  public Boolean get() {
    return provide();
  }

  // Takes no dependencies, so it returns one shared instance instead of allocating a new one each
  // time.
  public static NewProductRemakePublishLoadingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakePublishLoadingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on first access, which lazily creates the single instance.
  public static final class InstanceHolder {
    public static final NewProductRemakePublishLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakePublishLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
