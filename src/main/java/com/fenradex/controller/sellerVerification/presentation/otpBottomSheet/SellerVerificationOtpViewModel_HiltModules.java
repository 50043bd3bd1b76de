/*
 * Registers SellerVerificationOtpViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, in the view model component, adds the view model to a ViewModel map keyed
 * by its class. KeyModule, in the activity-retained component, adds that class key to a key set so
 * Hilt knows the class can be injected.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SellerVerificationOtpViewModel.class
)
public final class SellerVerificationOtpViewModel_HiltModules {
  private SellerVerificationOtpViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel so every map value shares one type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellerVerificationOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerVerificationOtpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records presence only, so the value is fixed at true.
      return true;
    }
  }
}
