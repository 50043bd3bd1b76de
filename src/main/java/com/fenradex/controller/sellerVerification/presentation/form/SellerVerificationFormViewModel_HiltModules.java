/*
 * Registers SellerVerificationFormViewModel with Hilt's view model lookup. KeyModule places the
 * class key in the activity-retained key set, and BindsModule binds the view model under the same
 * key in the view model component. The shared lazy class key lets the lookup match the key set
 * entry to its binding.
 */
package com.fenradex.controller.sellerVerification.presentation.form;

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
    topLevelClass = SellerVerificationFormViewModel.class
)
public final class SellerVerificationFormViewModel_HiltModules {
  private SellerVerificationFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker: the lookup cares that the key exists in the set, not what this value is.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SellerVerificationFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerVerificationFormViewModel viewModel);
  }
}
