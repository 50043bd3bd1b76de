/*
 * Registers SellerVerificationPhoneViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts it into a ViewModel map in the view model component, keyed lazily by its class.
 * KeyModule adds the same class key, mapped to true, to a key set in the activity-retained
 * component.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber;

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
    topLevelClass = SellerVerificationPhoneViewModel.class
)
public final class SellerVerificationPhoneViewModel_HiltModules {
  private SellerVerificationPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model, built by SellerVerificationPhoneViewModel_Factory, as a
     * ViewModel map entry without an extra factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellerVerificationPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerVerificationPhoneViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static so Dagger can call it without a module instance. The private constructor keeps the
     * class uninstantiated.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true, and the class key is what this entry adds to the key set.
      return true;
    }
  }
}
