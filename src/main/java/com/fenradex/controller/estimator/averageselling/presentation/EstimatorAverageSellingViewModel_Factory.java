/*
 * Builds EstimatorAverageSellingViewModel instances for Dagger. create wraps a SavedStateHandle
 * provider in a factory, and each get call takes a handle from that provider and passes it to
 * newInstance, which calls the view model's constructor. No view model is cached, so each get call
 * yields a new one.
 */
package com.fenradex.controller.estimator.averageselling.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimatorAverageSellingViewModel_Factory implements Factory<EstimatorAverageSellingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EstimatorAverageSellingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EstimatorAverageSellingViewModel get() {
    // A fresh handle is requested from the provider on every call rather than held in a field.
    return newInstance(savedStateHandleProvider.get());
  }

  public static EstimatorAverageSellingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EstimatorAverageSellingViewModel_Factory(savedStateHandleProvider);
  }

  public static EstimatorAverageSellingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EstimatorAverageSellingViewModel(savedStateHandle);
  }
}
