/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set Boolean. create returns one shared
 * instance, get boxes the result of provide, and provide forwards to the module's static method,
 * which always returns true.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellerVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerVerificationPhoneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once when this holder class is first used, so create always returns the same
     * factory.
     */
    public static final SellerVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
