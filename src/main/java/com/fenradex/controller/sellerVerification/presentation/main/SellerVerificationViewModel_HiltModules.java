/*
 * Registers SellerVerificationViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the view model component, adds the view model to a map of ViewModel
 * keyed by its class. KeyModule, installed in the activity-retained component, adds the same class
 * key to a key set so Hilt can tell the class is injectable.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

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
    topLevelClass = SellerVerificationViewModel.class
)
public final class SellerVerificationViewModel_HiltModules {
  private SellerVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel, so the map values share one type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellerVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerVerificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is fixed at true.
      return true;
    }
  }
}
