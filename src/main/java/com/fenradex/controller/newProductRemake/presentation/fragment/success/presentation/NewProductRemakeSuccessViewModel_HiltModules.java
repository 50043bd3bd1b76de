/*
 * Registers NewProductRemakeSuccessViewModel with Hilt in two parts. KeyModule adds the class key
 * to the key set of Hilt ViewModels in the activity-retained component. BindsModule puts the
 * ViewModel itself into the ViewModel map of the ViewModel component. Both are keyed lazily by
 * class name.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation;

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
    topLevelClass = NewProductRemakeSuccessViewModel.class
)
public final class NewProductRemakeSuccessViewModel_HiltModules {
  private NewProductRemakeSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(NewProductRemakeSuccessViewModel.class)
    public static boolean provide() {
      // The boolean is only a marker, and the map key is what records the ViewModel.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NewProductRemakeSuccessViewModel.class)
    public abstract ViewModel binds(NewProductRemakeSuccessViewModel viewmodel);
  }
}
