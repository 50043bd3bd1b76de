/*
 * Registers EstimatorMainViewModel with Hilt's view model support in two halves that must agree on
 * the class key. BindsModule, installed in the view model component, puts the view model into
 * Hilt's map keyed by its class so Hilt's factory can build it. KeyModule, installed in the
 * activity-retained component, adds the same class to the key set, which is how Hilt learns that
 * this class is injectable before it builds anything. Removing either half breaks view model
 * creation through Hilt for this class.
 */
package com.fenradex.controller.estimator.main.presentation;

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
    topLevelClass = EstimatorMainViewModel.class
)
public final class EstimatorMainViewModel_HiltModules {
  private EstimatorMainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EstimatorMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EstimatorMainViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstimatorMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; true is simply the value stored beside it.
      return true;
    }
  }
}
