/*
 * Dagger factory for OrderRemakeCalculatePackageBottomSheetViewModel. create() stores providers
 * for the repository and the SavedStateHandle. get() pulls one value from each and passes them to
 * newInstance(), which calls the view model's constructor. A new view model is built on every
 * get() call.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemakeCalculatePackageBottomSheetViewModel_Factory implements Factory<OrderRemakeCalculatePackageBottomSheetViewModel> {
  private final Provider<OrderRemakeCalculatePackageBottomSheetRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OrderRemakeCalculatePackageBottomSheetViewModel_Factory(
      Provider<OrderRemakeCalculatePackageBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderRemakeCalculatePackageBottomSheetViewModel get() {
    // The repository goes first and the SavedStateHandle second, matching the constructor's
    // parameter order; both providers are asked again on each call.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderRemakeCalculatePackageBottomSheetViewModel_Factory create(
      Provider<OrderRemakeCalculatePackageBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderRemakeCalculatePackageBottomSheetViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from values already in hand, without going through the providers.
   */
  public static OrderRemakeCalculatePackageBottomSheetViewModel newInstance(
      OrderRemakeCalculatePackageBottomSheetRepository repository, SavedStateHandle savedStateHandle
      ) {
    return new OrderRemakeCalculatePackageBottomSheetViewModel(repository, savedStateHandle);
  }
}
