/*
 * Registers the bottom sheet view model with Hilt's view model map in two parts. KeyModule is
 * installed in the activity-retained component and adds the class key to the key set that marks
 * the class as a Hilt view model. BindsModule is installed in the view model component and maps
 * the same key to the concrete instance. Both use a lazy class key, so the key is a class name
 * string rather than a loaded Class.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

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
    topLevelClass = ExploreRemakeImageSearchBottomSheetViewModel.class
)
public final class ExploreRemakeImageSearchBottomSheetViewModel_HiltModules {
  private ExploreRemakeImageSearchBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExploreRemakeImageSearchBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks presence in the key set.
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
    @LazyClassKey(ExploreRemakeImageSearchBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreRemakeImageSearchBottomSheetViewModel vm);
  }
}
