/*
 * Registers ExploreRemakeViewModel with Hilt through two modules keyed by its class. BindsModule,
 * installed in the ViewModel component, maps the key to the ViewModel instance. KeyModule,
 * installed in the activity-retained component, puts the same key into the key set so the
 * ViewModel is known as injectable.
 */
package com.fenradex.controller.exploreRemake.explore;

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
    topLevelClass = ExploreRemakeViewModel.class
)
public final class ExploreRemakeViewModel_HiltModules {
  private ExploreRemakeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExploreRemakeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreRemakeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key set records only which keys are present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ExploreRemakeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
