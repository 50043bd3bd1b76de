/*
 * Groups two Dagger modules that register InAppMessageProductsViewModel with Hilt's view model
 * support. BindsModule adds the view model to the class-keyed ViewModel map in the view model
 * component. KeyModule adds the same class key to the key set in the activity-retained component.
 */
package com.fenradex.controller.inAppMessage.presentation.product;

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
    topLevelClass = InAppMessageProductsViewModel.class
)
public final class InAppMessageProductsViewModel_HiltModules {
  private InAppMessageProductsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry, keyed by its class, so the map hands
     * back this type when that key is asked for.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InAppMessageProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InAppMessageProductsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InAppMessageProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
