/*
 * Builds CouponsRepository instances. Each get asks the data source provider for a data source and
 * passes it to newInstance, which calls the repository constructor. With the other factories here
 * it forms the chain data source, repository, view model.
 */
package com.fenradex.controller.coupons.presentation.main.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsRepository_Factory implements Factory<CouponsRepository> {
  private final Provider<CouponsDataSource> dataSourceProvider;

  private CouponsRepository_Factory(Provider<CouponsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CouponsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CouponsRepository_Factory create(
      Provider<CouponsDataSource> dataSourceProvider) {
    return new CouponsRepository_Factory(dataSourceProvider);
  }

  public static CouponsRepository newInstance(CouponsDataSource dataSource) {
    return new CouponsRepository(dataSource);
  }
}
