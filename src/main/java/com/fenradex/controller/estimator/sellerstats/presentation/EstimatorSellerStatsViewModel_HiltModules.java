/*
 * Registers EstimatorSellerStatsViewModel with Hilt's view model lookup through two map
 * contributions, both keyed by its class. KeyModule, installed in the activity-retained component,
 * adds the class to the key set. BindsModule, installed in the view model component, binds the
 * concrete view model as a ViewModel map entry.
 */
package com.fenradex.controller.estimator.sellerstats.presentation;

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
    topLevelClass = EstimatorSellerStatsViewModel.class
)
public final class EstimatorSellerStatsViewModel_HiltModules {
  private EstimatorSellerStatsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstimatorSellerStatsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. What matters is that the class key is present in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EstimatorSellerStatsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EstimatorSellerStatsViewModel vm);
  }
}
