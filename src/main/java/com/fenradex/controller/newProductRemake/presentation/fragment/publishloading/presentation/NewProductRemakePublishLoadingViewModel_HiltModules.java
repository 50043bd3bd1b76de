/*
 * Registers the publish-loading view model with Hilt. One module marks its class as a Hilt view
 * model, and another binds the instance into the map that the view model factory reads.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation;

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
    topLevelClass = NewProductRemakePublishLoadingViewModel.class
)
public final class NewProductRemakePublishLoadingViewModel_HiltModules {
  private NewProductRemakePublishLoadingViewModel_HiltModules() {
  }

  /**
   * Installed at activity-retained scope, so the key set exists before any ViewModelComponent is
   * created.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakePublishLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the map key matters, and it marks the class as injectable.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model, keyed by its class, into the HiltViewModelMap; the object Dagger builds
     * for the view model is what gets returned.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakePublishLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakePublishLoadingViewModel vm);
  }
}
