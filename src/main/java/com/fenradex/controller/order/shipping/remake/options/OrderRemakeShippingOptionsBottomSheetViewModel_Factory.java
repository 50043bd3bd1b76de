/*
 * Builds OrderRemakeShippingOptionsBottomSheetViewModel instances for the dependency graph.
 * create() keeps a provider for the repository and one for the SavedStateHandle. Each get() asks
 * both providers for a value and passes them to newInstance(), which calls the view model
 * constructor. No instance is cached, so each get() yields a new view model.
 */
package com.fenradex.controller.order.shipping.remake.options;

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
public final class OrderRemakeShippingOptionsBottomSheetViewModel_Factory implements Factory<OrderRemakeShippingOptionsBottomSheetViewModel> {
  private final Provider<OrderRemakeShippingOptionsBottomSheetRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OrderRemakeShippingOptionsBottomSheetViewModel_Factory(
      Provider<OrderRemakeShippingOptionsBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderRemakeShippingOptionsBottomSheetViewModel get() {
    // The repository is requested before the handle, and both are fetched per call, so every view
    // model gets whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderRemakeShippingOptionsBottomSheetViewModel_Factory create(
      Provider<OrderRemakeShippingOptionsBottomSheetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderRemakeShippingOptionsBottomSheetViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Static, so a caller holding both values can construct the view model without going through a
  // factory instance.
  public static OrderRemakeShippingOptionsBottomSheetViewModel newInstance(
      OrderRemakeShippingOptionsBottomSheetRepository repository, SavedStateHandle savedStateHandle) {
    return new OrderRemakeShippingOptionsBottomSheetViewModel(repository, savedStateHandle);
  }
}
