/*
 * Registers NewProductRemakeConditionViewModel with Hilt through two modules. BindsModule, in the
 * view model component, maps the class key to the injected instance. KeyModule, in the
 * activity-retained component, adds the same class key to the key set that marks the view model as
 * Hilt-built. Both use a lazy class key, so the map key is kept as a class-name string.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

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

/**
 * Hilt modules that register NewProductRemakeConditionViewModel.
 */
@OriginatingElement(
    topLevelClass = NewProductRemakeConditionViewModel.class
)
public final class NewProductRemakeConditionViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private NewProductRemakeConditionViewModel_HiltModules() {
  }

  /**
   * Binds the view model into Hilt's view model map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
    "unchecked",
    "rawTypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Abstract binding with no body; Dagger supplies the argument from the view model's own
    // injectable constructor.
    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakeConditionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakeConditionViewModel vm);
  }

  /**
   * Adds the view model's key to Hilt's set of injectable view models.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
    "unchecked",
    "rawTypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeConditionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
    // Fixed true value for this class key's entry in the key-set map.
    return true;
    }
  }
}
