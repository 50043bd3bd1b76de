/*
 * Builds OrderRemakeShippingDetailViewModel instances for the dependency graph. create() stores a
 * provider for the repository and one for the SavedStateHandle. Each get() asks both providers for
 * a value and passes them to newInstance(), which calls the view model constructor directly.
 * Nothing is cached here, so every get() returns a new view model.
 */
package com.fenradex.controller.order.shipping.remake.detail;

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
public final class OrderRemakeShippingDetailViewModel_Factory implements Factory<OrderRemakeShippingDetailViewModel> {
  private final Provider<OrderRemakeShippingDetailsRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OrderRemakeShippingDetailViewModel_Factory(
      Provider<OrderRemakeShippingDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderRemakeShippingDetailViewModel get() {
    // The repository is requested before the handle; whether either value is shared is up to the
    // providers passed to create().
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderRemakeShippingDetailViewModel_Factory create(
      Provider<OrderRemakeShippingDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderRemakeShippingDetailViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds both values can build the view model without a factory
  // instance.
  public static OrderRemakeShippingDetailViewModel newInstance(
      OrderRemakeShippingDetailsRepository repository, SavedStateHandle savedStateHandle) {
    return new OrderRemakeShippingDetailViewModel(repository, savedStateHandle);
  }
}
