/*
 * Registers FinanceCreditResultsViewModel with Hilt's ViewModel support through two modules. One
 * puts the class into the ViewModel map, and the other marks its key as known.
 */
package com.fenradex.controller.finance.results.data;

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
    topLevelClass = FinanceCreditResultsViewModel.class
)
public final class FinanceCreditResultsViewModel_HiltModules {
  private FinanceCreditResultsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected ViewModel into the ViewModelComponent map under its class key, so the Hilt
     * factory can look it up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FinanceCreditResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FinanceCreditResultsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the activity-retained key set, which marks it as a Hilt ViewModel. The
     * value true is only a placeholder entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FinanceCreditResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
