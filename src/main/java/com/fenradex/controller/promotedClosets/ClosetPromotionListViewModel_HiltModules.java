/*
 * Registers ClosetPromotionListViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a ViewModel map inside the view model component, keyed
 * lazily by its class. KeyModule adds the same class key, mapped to true, to a key set in the
 * activity-retained component.
 */
package com.fenradex.controller.promotedClosets;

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
    topLevelClass = ClosetPromotionListViewModel.class
)
public final class ClosetPromotionListViewModel_HiltModules {
  /**
   * Private so the outer holder of the two modules is never instantiated.
   */
  private ClosetPromotionListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger hands over the constructed view model as a ViewModel
     * without an extra factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClosetPromotionListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClosetPromotionListViewModel viewModel);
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
    @LazyClassKey(ClosetPromotionListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is fixed at true, and the class key is what this entry adds to the key
      // set.
      return true;
    }
  }
}
