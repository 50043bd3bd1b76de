/*
 * Hilt modules that register NewProductRemakeActivityViewModel for Hilt's view model lookup.
 * BindsModule, installed in the ViewModelComponent, puts the view model into a map of ViewModel
 * bindings keyed by its class. KeyModule, installed in the ActivityRetainedComponent, adds an
 * entry under the same class key to the key set that marks which view models Hilt can create.
 */
package com.fenradex.controller.newProductRemake.presentation;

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
    topLevelClass = NewProductRemakeActivityViewModel.class
)
public final class NewProductRemakeActivityViewModel_HiltModules {
  private NewProductRemakeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakeActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakeActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key marks the class as available; the value is constant.
      return true;
    }
  }
}
