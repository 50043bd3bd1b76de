/*
 * Registers EstimatorAverageSellingViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same lazy class key. BindsModule, installed in the ViewModelComponent, adds
 * the view model to the map of ViewModel bindings. KeyModule, installed in the
 * ActivityRetainedComponent, adds an entry under that key to the key-set map.
 */
package com.fenradex.controller.estimator.averageselling.presentation;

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
    topLevelClass = EstimatorAverageSellingViewModel.class
)
public final class EstimatorAverageSellingViewModel_HiltModules {
  private EstimatorAverageSellingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EstimatorAverageSellingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EstimatorAverageSellingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstimatorAverageSellingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what marks the view model as bound, and true is simply the fixed value stored
      // with it.
      return true;
    }
  }
}
