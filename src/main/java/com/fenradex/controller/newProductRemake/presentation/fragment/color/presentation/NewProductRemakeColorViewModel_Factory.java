/*
 * Dagger factory that builds NewProductRemakeColorViewModel from a single SavedStateHandle. create
 * stores the provider, and each get() reads it and passes the value to newInstance, which calls
 * the constructor.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeColorViewModel_Factory implements Factory<NewProductRemakeColorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create.
   */
  private NewProductRemakeColorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeColorViewModel get() {
    // The provider is read on every call, so each get() returns a new ViewModel.
    return newInstance(savedStateHandleProvider.get());
  }

  public static NewProductRemakeColorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeColorViewModel_Factory(savedStateHandleProvider);
  }

  public static NewProductRemakeColorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NewProductRemakeColorViewModel(savedStateHandle);
  }
}
