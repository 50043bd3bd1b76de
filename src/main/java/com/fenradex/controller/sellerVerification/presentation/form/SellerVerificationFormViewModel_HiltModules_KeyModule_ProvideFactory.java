/*
 * Serves KeyModule's boolean marker to Dagger. create returns the one instance in InstanceHolder.
 * get boxes the static provide, which forwards to KeyModule.provide and therefore gives true.
 */
package com.fenradex.controller.sellerVerification.presentation.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellerVerificationFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerVerificationFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerVerificationFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is set when the class first initializes, on the first create call.
   * Class initialization runs once, so every call shares one instance.
   */
  public static final class InstanceHolder {
    public static final SellerVerificationFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerVerificationFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
