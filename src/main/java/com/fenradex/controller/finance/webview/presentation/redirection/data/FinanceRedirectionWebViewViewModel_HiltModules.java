/*
 * Registers FinanceRedirectionWebViewViewModel with Hilt's view-model lookup through two Dagger
 * modules. One binds the concrete class into the ViewModel map of the view-model component. The
 * other adds a true entry under the same class key to the key set held in the activity-retained
 * component.
 */
package com.fenradex.controller.finance.webview.presentation.redirection.data;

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
    topLevelClass = FinanceRedirectionWebViewViewModel.class
)
public final class FinanceRedirectionWebViewViewModel_HiltModules {
  private FinanceRedirectionWebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger routes this map entry to the injected view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FinanceRedirectionWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FinanceRedirectionWebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FinanceRedirectionWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
