/*
 * Registers FinanceBankOffersViewModel with Hilt's ViewModel support through two modules.
 * BindsModule, in the ViewModel component, adds the ViewModel to a map keyed by its class so it
 * can be looked up and created. KeyModule, in the activity-retained component, puts an entry under
 * the same class key in the key set.
 */
package com.fenradex.controller.finance.bankOffers;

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
    topLevelClass = FinanceBankOffersViewModel.class
)
public final class FinanceBankOffersViewModel_HiltModules {
  private FinanceBankOffersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FinanceBankOffersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FinanceBankOffersViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FinanceBankOffersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what marks the class as a Hilt
      // ViewModel.
      return true;
    }
  }
}
