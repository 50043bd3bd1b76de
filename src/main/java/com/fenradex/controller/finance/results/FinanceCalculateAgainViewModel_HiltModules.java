/*
 * Registers FinanceCalculateAgainViewModel with Hilt's view model map under one lazy class key.
 * KeyModule, in the activity-retained component, adds a true marker to the key set so Hilt knows
 * the model exists. BindsModule, in the view model component, binds the concrete instance into the
 * map as a ViewModel.
 */
package com.fenradex.controller.finance.results;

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
    topLevelClass = FinanceCalculateAgainViewModel.class
)
public final class FinanceCalculateAgainViewModel_HiltModules {
  private FinanceCalculateAgainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FinanceCalculateAgainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(FinanceCalculateAgainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FinanceCalculateAgainViewModel vm);
  }
}
