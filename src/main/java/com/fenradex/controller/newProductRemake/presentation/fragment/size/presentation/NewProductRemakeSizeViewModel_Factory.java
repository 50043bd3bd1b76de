/*
 * Dagger factory for the size view model, whose only dependency is its SavedStateHandle.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeSizeViewModel_Factory implements Factory<NewProductRemakeSizeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewProductRemakeSizeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeSizeViewModel get() {
    // Asks the provider for a handle and builds a new view model on every call.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Stores the provider without calling it; the private constructor makes this the only entry
   * point.
   */
  public static NewProductRemakeSizeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeSizeViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from a handle the caller supplies, skipping the provider.
   */
  public static NewProductRemakeSizeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NewProductRemakeSizeViewModel(savedStateHandle);
  }
}
