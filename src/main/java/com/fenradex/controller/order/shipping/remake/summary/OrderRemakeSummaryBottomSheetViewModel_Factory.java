/*
 * Dagger factory that assembles OrderRemakeSummaryBottomSheetViewModel from a repository provider
 * and a SavedStateHandle provider. create() stores both, and get() pulls one value from each,
 * repository first, then passes them to newInstance() in constructor order. Nothing is cached, so
 * every get() builds a new view model.
 */
package com.fenradex.controller.order.shipping.remake.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemakeSummaryBottomSheetViewModel_Factory implements Factory<OrderRemakeSummaryBottomSheetViewModel> {
  private final Provider<OrderRemakeSummaryBottomSheetRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OrderRemakeSummaryBottomSheetViewModel_Factory(
      Provider<OrderRemakeSummaryBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderRemakeSummaryBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderRemakeSummaryBottomSheetViewModel_Factory create(
      Provider<OrderRemakeSummaryBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderRemakeSummaryBottomSheetViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds a repository and a handle build the view model directly,
   * without going through the providers.
   */
  public static OrderRemakeSummaryBottomSheetViewModel newInstance(
      OrderRemakeSummaryBottomSheetRepository repository, SavedStateHandle savedStateHandle) {
    return new OrderRemakeSummaryBottomSheetViewModel(repository, savedStateHandle);
  }
}
