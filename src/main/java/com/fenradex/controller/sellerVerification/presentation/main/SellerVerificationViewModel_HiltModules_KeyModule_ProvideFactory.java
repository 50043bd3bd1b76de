/*
 * Dagger factory for KeyModule.provide, which supplies the boolean that marks
 * SellerVerificationViewModel in Hilt's view model key set. The value comes from a static call, so
 * the factory holds no state and create returns one shared instance from InstanceHolder.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide, since the Factory is typed to Boolean.
    return provide();
  }

  public static SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create call.
   */
  public static final class InstanceHolder {
    public static final SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
