/*
 * Registers ExploreRemakeCategoryListViewModel with Hilt's ViewModel lookup through two modules
 * that share one class key. BindsModule is installed in the ViewModel component and maps that key
 * to the ViewModel instance itself. KeyModule is installed in the activity-retained component and
 * adds the same key to a key set with the value true, which marks the class as injectable.
 */
package com.fenradex.controller.exploreRemake.category;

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
    topLevelClass = ExploreRemakeCategoryListViewModel.class
)
public final class ExploreRemakeCategoryListViewModel_HiltModules {
  private ExploreRemakeCategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExploreRemakeCategoryListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreRemakeCategoryListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key matters to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ExploreRemakeCategoryListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
