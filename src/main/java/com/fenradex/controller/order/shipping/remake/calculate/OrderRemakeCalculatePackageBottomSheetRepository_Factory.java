/*
 * Dagger factory that builds OrderRemakeCalculatePackageBottomSheetRepository from a data source.
 * create() captures the data-source provider. Each get() asks that provider for a data source and
 * hands it to newInstance(), which calls the constructor.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemakeCalculatePackageBottomSheetRepository_Factory implements Factory<OrderRemakeCalculatePackageBottomSheetRepository> {
  private final Provider<OrderRemakeCalculatePackageBottomSheetDataSource> dataSourceProvider;

  private OrderRemakeCalculatePackageBottomSheetRepository_Factory(
      Provider<OrderRemakeCalculatePackageBottomSheetDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderRemakeCalculatePackageBottomSheetRepository get() {
    // The provider is queried on every call, so whether repositories share a data source depends
    // on how that provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static OrderRemakeCalculatePackageBottomSheetRepository_Factory create(
      Provider<OrderRemakeCalculatePackageBottomSheetDataSource> dataSourceProvider) {
    return new OrderRemakeCalculatePackageBottomSheetRepository_Factory(dataSourceProvider);
  }

  /**
   * Can be called directly to build a repository from a data source already in hand.
   */
  public static OrderRemakeCalculatePackageBottomSheetRepository newInstance(
      OrderRemakeCalculatePackageBottomSheetDataSource dataSource) {
    return new OrderRemakeCalculatePackageBottomSheetRepository(dataSource);
  }
}
