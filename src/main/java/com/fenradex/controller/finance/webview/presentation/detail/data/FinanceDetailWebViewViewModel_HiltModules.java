/*
 * Registers FinanceDetailWebViewViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule is installed in the view model component and maps the view model's class
 * key to the instance, so it can be created as a plain ViewModel. KeyModule is installed in the
 * activity-retained component and adds the same class key, with a true value, to the key set that
 * marks which classes Hilt may inject.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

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
    topLevelClass = FinanceDetailWebViewViewModel.class
)
public final class FinanceDetailWebViewViewModel_HiltModules {
  private FinanceDetailWebViewViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FinanceDetailWebViewViewModel.class)
    public abstract ViewModel binds(FinanceDetailWebViewViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        FinanceDetailWebViewViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
