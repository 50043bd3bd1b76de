/*
 * Builds SellerVerificationFormViewModel for Dagger from two providers, a
 * SellerVerificationFormRepository and a SavedStateHandle. create stores both providers. Each get
 * asks each provider for a value and passes the pair to newInstance, which calls the constructor.
 */
package com.fenradex.controller.sellerVerification.presentation.form;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.sellerVerification.presentation.form.data.SellerVerificationFormRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationFormViewModel_Factory implements Factory<SellerVerificationFormViewModel> {
  private final Provider<SellerVerificationFormRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SellerVerificationFormViewModel_Factory(
      Provider<SellerVerificationFormRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerVerificationFormViewModel get() {
    // The repository is fetched before the handle on every call, and each call returns a new view
    // model. Whether the repository is shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SellerVerificationFormViewModel_Factory create(
      Provider<SellerVerificationFormRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerVerificationFormViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static SellerVerificationFormViewModel newInstance(
      SellerVerificationFormRepository repository, SavedStateHandle savedStateHandle) {
    // Static path for callers that already hold both dependencies and want to skip the providers.
    return new SellerVerificationFormViewModel(repository, savedStateHandle);
  }
}
