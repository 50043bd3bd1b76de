/*
 * Serves KeyModule's Boolean key-set entry to Dagger. get() delegates to provide(), which returns
 * KeyModule.provide(), so every call yields true. create() returns one shared factory object,
 * built lazily by the nested holder class.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinanceDetailWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinanceDetailWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinanceDetailWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FinanceDetailWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceDetailWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
