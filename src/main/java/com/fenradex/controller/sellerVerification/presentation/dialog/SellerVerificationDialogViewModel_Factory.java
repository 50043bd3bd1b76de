/*
 * Builds SellerVerificationDialogViewModel for Dagger. create wraps a SavedStateHandle provider,
 * and each get pulls a handle from it and constructs the view model through newInstance.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationDialogViewModel_Factory implements Factory<SellerVerificationDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SellerVerificationDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerVerificationDialogViewModel get() {
    // Nothing is cached here, so every get call returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SellerVerificationDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellerVerificationDialogViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static constructor path that takes a ready handle and bypasses the provider.
   */
  public static SellerVerificationDialogViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SellerVerificationDialogViewModel(savedStateHandle);
  }
}
