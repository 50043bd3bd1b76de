/*
 * Supplies KeyModule's boolean marker to Dagger. create always hands back the one instance kept in
 * InstanceHolder. get boxes the result of the static provide, which forwards to KeyModule.provide
 * and so yields true.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellerVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerVerificationDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first create call. Class initialization runs once, so only one instance exists.
   */
  public static final class InstanceHolder {
    public static final SellerVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
