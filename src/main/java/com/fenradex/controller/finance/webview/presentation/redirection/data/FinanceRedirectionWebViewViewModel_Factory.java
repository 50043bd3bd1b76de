/*
 * Builds FinanceRedirectionWebViewViewModel instances for Dagger. create keeps a SavedStateHandle
 * provider, and each get call pulls a handle from it and passes that handle to newInstance, which
 * calls the constructor directly.
 */
package com.fenradex.controller.finance.webview.presentation.redirection.data;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceRedirectionWebViewViewModel_Factory implements Factory<FinanceRedirectionWebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FinanceRedirectionWebViewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FinanceRedirectionWebViewViewModel get() {
    // The provider is resolved on every call and the factory keeps no reference to the view model
    // it returns, so it caches nothing.
    return newInstance(savedStateHandleProvider.get());
  }

  public static FinanceRedirectionWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FinanceRedirectionWebViewViewModel_Factory(savedStateHandleProvider);
  }

  public static FinanceRedirectionWebViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FinanceRedirectionWebViewViewModel(savedStateHandle);
  }
}
