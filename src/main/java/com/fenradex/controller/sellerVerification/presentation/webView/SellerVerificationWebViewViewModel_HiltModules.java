/*
 * Registers SellerVerificationWebViewViewModel with Hilt's ViewModel lookup through two map
 * entries keyed by its class. BindsModule, in ViewModelComponent, maps the key to the view model
 * instance. KeyModule, in ActivityRetainedComponent, adds the same key to the set of known Hilt
 * view models.
 */
package com.fenradex.controller.sellerVerification.presentation.webView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SellerVerificationWebViewViewModel.class
)
public final class SellerVerificationWebViewViewModel_HiltModules {
  private SellerVerificationWebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SellerVerificationWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerVerificationWebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the boolean value just marks it.
      return true;
    }
  }
}
