/*
 * Creates SellerVerificationOtpViewModel instances for Dagger from two Providers: one for the OTP
 * repository and one for a SavedStateHandle. create captures both providers. get pulls a value
 * from each on every call, and newInstance passes them to the view model constructor in
 * repository-then-handle order.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet;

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
public final class SellerVerificationOtpViewModel_Factory implements Factory<SellerVerificationOtpViewModel> {
  /**
   * Supplies the repository; it is read once per get.
   */
  private final Provider<SellerVerificationOtpRepository> repositoryProvider;

  /**
   * The handle belongs to the view model being built, so it is fetched per call rather than
   * stored.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SellerVerificationOtpViewModel_Factory(
      Provider<SellerVerificationOtpRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerVerificationOtpViewModel get() {
    // Java evaluates arguments left to right, so the repository is requested before the handle.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SellerVerificationOtpViewModel_Factory create(
      Provider<SellerVerificationOtpRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerVerificationOtpViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model directly.
   */
  public static SellerVerificationOtpViewModel newInstance(
      SellerVerificationOtpRepository repository, SavedStateHandle savedStateHandle) {
    return new SellerVerificationOtpViewModel(repository, savedStateHandle);
  }
}
