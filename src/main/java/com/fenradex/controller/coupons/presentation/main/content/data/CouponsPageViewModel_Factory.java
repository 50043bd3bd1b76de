/*
 * Builds CouponsPageViewModel instances for Dagger: create wraps a SavedStateHandle provider in a
 * factory, and each get call asks that provider for a handle and passes it to newInstance, which
 * calls the view model's constructor. The factory keeps no view model, so every get call returns a
 * new one.
 */
package com.fenradex.controller.coupons.presentation.main.content.data;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsPageViewModel_Factory implements Factory<CouponsPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CouponsPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CouponsPageViewModel get() {
    // The handle is fetched on each call rather than stored, so each view model gets whatever the
    // provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CouponsPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CouponsPageViewModel_Factory(savedStateHandleProvider);
  }

  public static CouponsPageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CouponsPageViewModel(savedStateHandle);
  }
}
