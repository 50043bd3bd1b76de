/*
 * Builds OrderRemakeShippingOptionsBottomSheetRepository from a data source provider. create()
 * keeps the provider. Each get() asks it for one data source and passes it to newInstance(), which
 * calls the repository constructor directly, so every get() produces a separate repository.
 */
package com.fenradex.controller.order.shipping.remake.options;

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
public final class OrderRemakeShippingOptionsBottomSheetRepository_Factory implements Factory<OrderRemakeShippingOptionsBottomSheetRepository> {
  private final Provider<OrderRemakeShippingOptionsBottomSheetDataSource> dataSourceProvider;

  private OrderRemakeShippingOptionsBottomSheetRepository_Factory(
      Provider<OrderRemakeShippingOptionsBottomSheetDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderRemakeShippingOptionsBottomSheetRepository get() {
    // The data source is requested per call, so whether repositories share one depends only on the
    // provider given to create().
    return newInstance(dataSourceProvider.get());
  }

  public static OrderRemakeShippingOptionsBottomSheetRepository_Factory create(
      Provider<OrderRemakeShippingOptionsBottomSheetDataSource> dataSourceProvider) {
    return new OrderRemakeShippingOptionsBottomSheetRepository_Factory(dataSourceProvider);
  }

  // Static, so code that already has a data source can build the repository without a factory.
  public static OrderRemakeShippingOptionsBottomSheetRepository newInstance(
      OrderRemakeShippingOptionsBottomSheetDataSource dataSource) {
    return new OrderRemakeShippingOptionsBottomSheetRepository(dataSource);
  }
}
