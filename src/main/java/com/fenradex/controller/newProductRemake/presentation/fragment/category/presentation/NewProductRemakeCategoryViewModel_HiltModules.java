/*
 * Registers NewProductRemakeCategoryViewModel with Hilt's ViewModel support through two map
 * bindings keyed by the same class. KeyModule, in the activity-retained component, adds the class
 * to the key set that marks it as a Hilt ViewModel. BindsModule, in the ViewModel component, maps
 * that key to the injected instance, so the Hilt factory can construct it.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation;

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
    topLevelClass = NewProductRemakeCategoryViewModel.class
)
public final class NewProductRemakeCategoryViewModel_HiltModules {
  /**
   * The class only groups the two modules and is never instantiated.
   */
  private NewProductRemakeCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a constant true.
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
    @LazyClassKey(NewProductRemakeCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakeCategoryViewModel vm);
  }
}
