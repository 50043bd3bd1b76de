/*
 * Hilt modules that register MainFeedContainerViewModel: KeyModule, in the activity-retained
 * component, adds its class to the view-model key set, and BindsModule, in the view-model
 * component, binds the instance into the ViewModel map under the same class key.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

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
    topLevelClass = MainFeedContainerViewModel.class
)
public final class MainFeedContainerViewModel_HiltModules {
  private MainFeedContainerViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true only marks presence; the class key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainFeedContainerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Abstract method with no body; it declares that the injected view model is exposed as a
     * ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainFeedContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainFeedContainerViewModel vm);
  }
}
