/*
 * Registers NewProductRemakeViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. KeyModule, in the activity-retained component, adds the class to the key set of
 * known view models. BindsModule, in the view model component, maps that key to the view model
 * instance. Both must agree on the key for the lookup to find the binding.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation;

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
    topLevelClass = NewProductRemakeViewModel.class
)
public final class NewProductRemakeViewModel_HiltModules {
  private NewProductRemakeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here. The true value simply marks the class as present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakeViewModel vm);
  }
}
