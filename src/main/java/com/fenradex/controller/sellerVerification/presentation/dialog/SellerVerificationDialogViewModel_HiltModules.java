/*
 * Registers SellerVerificationDialogViewModel with Hilt's view model lookup in two halves.
 * KeyModule adds the class to the key set in the activity-retained component. BindsModule maps the
 * same class key to the view model instance in the view model component. Both use one lazy class
 * key, so the key set entry and the bound instance refer to the same class.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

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
    topLevelClass = SellerVerificationDialogViewModel.class
)
public final class SellerVerificationDialogViewModel_HiltModules {
  private SellerVerificationDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning: the key's presence in the key set is what marks the class.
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
    @LazyClassKey(SellerVerificationDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerVerificationDialogViewModel viewModel);
  }
}
