/*
 * Registers NewProductRemakePriceViewModel with Hilt's view model lookup through two modules keyed
 * by the same class. BindsModule, installed in the view model component, puts the injected view
 * model into the map of ViewModel bindings. KeyModule, installed in the activity-retained
 * component, adds a true entry to the key set so the class is known to have a binding.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation;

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
    topLevelClass = NewProductRemakePriceViewModel.class
)
public final class NewProductRemakePriceViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private NewProductRemakePriceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NewProductRemakePriceViewModel.class)
    public abstract ViewModel binds(NewProductRemakePriceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakePriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
