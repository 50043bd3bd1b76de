/*
 * Creates SellerVerificationWebViewViewModel objects for Dagger from two providers, one for the
 * repository and one for the SavedStateHandle. create() stores both providers in a new factory.
 * get() takes a value from each, repository first, and passes them to newInstance(), which calls
 * the constructor directly. Nothing is cached here, so each get() returns a new view model.
 */
package com.fenradex.controller.sellerVerification.presentation.webView;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.sellerVerification.data.SellerVerificationRepository;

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
public final class SellerVerificationWebViewViewModel_Factory implements Factory<SellerVerificationWebViewViewModel> {
  private final Provider<SellerVerificationRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SellerVerificationWebViewViewModel_Factory(
      Provider<SellerVerificationRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerVerificationWebViewViewModel get() {
    // Both providers are queried on every call, so whether the repository is reused depends on
    // that provider's binding.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SellerVerificationWebViewViewModel_Factory create(
      Provider<SellerVerificationRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerVerificationWebViewViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static SellerVerificationWebViewViewModel newInstance(
      SellerVerificationRepository repository, SavedStateHandle savedStateHandle) {
    return new SellerVerificationWebViewViewModel(repository, savedStateHandle);
  }
}
