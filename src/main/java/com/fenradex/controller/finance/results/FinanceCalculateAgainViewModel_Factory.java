/*
 * Builds FinanceCalculateAgainViewModel for Dagger from a SavedStateHandle. create stores the
 * handle provider in a new factory. get resolves the provider and passes the handle to
 * newInstance, which calls the constructor. newInstance can be called directly when a handle is
 * already available.
 */
package com.fenradex.controller.finance.results;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceCalculateAgainViewModel_Factory implements Factory<FinanceCalculateAgainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FinanceCalculateAgainViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FinanceCalculateAgainViewModel get() {
    // The handle is fetched on each get, so every view model receives whatever handle the view
    // model component supplies for that creation.
    return newInstance(savedStateHandleProvider.get());
  }

  public static FinanceCalculateAgainViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FinanceCalculateAgainViewModel_Factory(savedStateHandleProvider);
  }

  public static FinanceCalculateAgainViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FinanceCalculateAgainViewModel(savedStateHandle);
  }
}
