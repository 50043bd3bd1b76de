/*
 * Builds SellerVerificationPhoneViewModel for Dagger from two providers, one for
 * SellerVerificationOtpRepository and one for SavedStateHandle. create stores both in a new
 * factory. get reads a value from each and hands them to newInstance, which calls the constructor
 * with the repository first and the saved state handle second.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data.SellerVerificationOtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationPhoneViewModel_Factory implements Factory<SellerVerificationPhoneViewModel> {
  private final Provider<SellerVerificationOtpRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SellerVerificationPhoneViewModel_Factory(
      Provider<SellerVerificationOtpRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerVerificationPhoneViewModel get() {
    // Both providers are read on every call and nothing is cached here, so each view model
    // receives whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A new factory is built on every call, unlike the no-argument factories that share a single
   * instance.
   */
  public static SellerVerificationPhoneViewModel_Factory create(
      Provider<SellerVerificationOtpRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerVerificationPhoneViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static SellerVerificationPhoneViewModel newInstance(
      SellerVerificationOtpRepository repository, SavedStateHandle savedStateHandle) {
    return new SellerVerificationPhoneViewModel(repository, savedStateHandle);
  }
}
