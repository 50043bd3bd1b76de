/*
 * Dagger factory that builds OrderRemakeSummaryBottomSheetRepository from a data source provider.
 * create() wraps the given provider in a new factory, and each get() asks that provider for a data
 * source and passes it to newInstance(). This factory caches nothing, so whether the data source
 * is shared depends only on the provider.
 */
package com.fenradex.controller.order.shipping.remake.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemakeSummaryBottomSheetRepository_Factory implements Factory<OrderRemakeSummaryBottomSheetRepository> {
  private final Provider<OrderRemakeSummaryBottomSheetDataSource> dataSourceProvider;

  private OrderRemakeSummaryBottomSheetRepository_Factory(
      Provider<OrderRemakeSummaryBottomSheetDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderRemakeSummaryBottomSheetRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OrderRemakeSummaryBottomSheetRepository_Factory create(
      Provider<OrderRemakeSummaryBottomSheetDataSource> dataSourceProvider) {
    return new OrderRemakeSummaryBottomSheetRepository_Factory(dataSourceProvider);
  }

  public static OrderRemakeSummaryBottomSheetRepository newInstance(
      OrderRemakeSummaryBottomSheetDataSource dataSource) {
    return new OrderRemakeSummaryBottomSheetRepository(dataSource);
  }
}
