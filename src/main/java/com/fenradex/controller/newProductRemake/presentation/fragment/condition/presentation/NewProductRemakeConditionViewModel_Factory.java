/*
 * Dagger factory for NewProductRemakeConditionViewModel. create() stores a SavedStateHandle
 * provider, and each get() pulls a handle from it and passes it to newInstance(), so every call
 * builds a new view model.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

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
    "rawtypes"
})
public final class NewProductRemakeConditionViewModel_Factory implements Factory<NewProductRemakeConditionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewProductRemakeConditionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeConditionViewModel get() {
    // The provider is asked on every call rather than cached, so whether the handle is shared is
    // left to the provider's scope.
    return newInstance(savedStateHandleProvider.get());
  }

  public static NewProductRemakeConditionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeConditionViewModel_Factory(savedStateHandleProvider);
  }

  // Static path for callers that already hold a handle, skipping the provider.
  public static NewProductRemakeConditionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NewProductRemakeConditionViewModel(savedStateHandle);
  }
}
