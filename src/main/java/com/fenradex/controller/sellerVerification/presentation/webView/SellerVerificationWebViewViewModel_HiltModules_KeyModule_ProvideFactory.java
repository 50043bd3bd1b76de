/*
 * Supplies the KeyModule map entry to Dagger: get() returns the constant from KeyModule.provide(),
 * boxed as a Boolean. create() always hands out one shared instance held in InstanceHolder. The
 * qualifier metadata names the HiltViewModelMap.KeySet qualifier used on that entry.
 */
package com.fenradex.controller.sellerVerification.presentation.webView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the value is defined in one place.
    return SellerVerificationWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SellerVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerVerificationWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
