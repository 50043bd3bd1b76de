/*
 * Registers the size view model with Hilt: a key-set entry marks its class as a Hilt view model,
 * and a binding places the instance in the map the factory reads.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation;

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
    topLevelClass = NewProductRemakeSizeViewModel.class
)
public final class NewProductRemakeSizeViewModel_HiltModules {
  private NewProductRemakeSizeViewModel_HiltModules() {
  }

  /**
   * Lives at activity-retained scope so the key set is ready before view model components are
   * built.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeSizeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the size view model, keyed by its class, into HiltViewModelMap for creation inside
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakeSizeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakeSizeViewModel vm);
  }
}
