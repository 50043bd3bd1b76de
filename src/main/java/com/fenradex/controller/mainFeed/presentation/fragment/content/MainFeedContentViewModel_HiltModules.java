/*
 * Registers MainFeedContentViewModel with Hilt's view model support in two parts. KeyModule adds
 * the class to the key set in the activity-retained component, and BindsModule maps the class to
 * the view model instance in the view model component. Both modules use the class as a lazy map
 * key.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content;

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
    topLevelClass = MainFeedContentViewModel.class
)
public final class MainFeedContentViewModel_HiltModules {
  private MainFeedContentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainFeedContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the map key records which class is registered.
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
    @LazyClassKey(MainFeedContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainFeedContentViewModel vm);
  }
}
