/*
 * Assembles FinanceDetailWebViewViewModel for Dagger from two providers, one for a
 * SavedStateHandle and one for a FinanceDetailRepository. Each get() call pulls one value from
 * each provider and hands both to newInstance(), which calls the view model constructor. create()
 * wires a new factory to the two providers.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinanceDetailWebViewViewModel_Factory implements Factory<FinanceDetailWebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FinanceDetailRepository> repositoryProvider;

  private FinanceDetailWebViewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FinanceDetailRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinanceDetailWebViewViewModel get() {
    // The saved-state handle is fetched before the repository, matching the constructor's
    // parameter order. Swapping the two providers in create() would not compile, because their
    // type arguments differ.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static FinanceDetailWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FinanceDetailRepository> repositoryProvider) {
    return new FinanceDetailWebViewViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static FinanceDetailWebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      FinanceDetailRepository repository) {
    return new FinanceDetailWebViewViewModel(savedStateHandle, repository);
  }
}
