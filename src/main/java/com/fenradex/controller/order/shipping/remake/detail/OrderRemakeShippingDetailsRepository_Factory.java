/*
 * Builds OrderRemakeShippingDetailsRepository from a data source provider. create() stores the
 * provider. Each get() pulls one data source from it and hands it to newInstance(), which calls
 * the repository constructor, so every call gives a new repository.
 */
package com.fenradex.controller.order.shipping.remake.detail;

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
public final class OrderRemakeShippingDetailsRepository_Factory implements Factory<OrderRemakeShippingDetailsRepository> {
  private final Provider<OrderRemakeShippingDetailsDataSource> datasourceProvider;

  private OrderRemakeShippingDetailsRepository_Factory(
      Provider<OrderRemakeShippingDetailsDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public OrderRemakeShippingDetailsRepository get() {
    // The data source is fetched on each get(), not when the factory is created, so a provider
    // that returns fresh values gives each repository its own data source.
    return newInstance(datasourceProvider.get());
  }

  public static OrderRemakeShippingDetailsRepository_Factory create(
      Provider<OrderRemakeShippingDetailsDataSource> datasourceProvider) {
    return new OrderRemakeShippingDetailsRepository_Factory(datasourceProvider);
  }

  public static OrderRemakeShippingDetailsRepository newInstance(
      OrderRemakeShippingDetailsDataSource datasource) {
    return new OrderRemakeShippingDetailsRepository(datasource);
  }
}
