/*
 * Supplies KeyModule's key-set flag to Dagger. Both get and provide forward to KeyModule.provide,
 * so the value is always true.
 */
package com.fenradex.controller.finance.webview.presentation.redirection.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FinanceRedirectionWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinanceRedirectionWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held by InstanceHolder, which is built when that holder class
    // first loads; the factory has no fields to vary.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinanceRedirectionWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FinanceRedirectionWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceRedirectionWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
