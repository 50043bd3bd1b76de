/*
 * Builds FinanceMainContainerRepository for Dagger from a FinanceMainContainerDataSource. create
 * wraps a data-source provider in a new factory. get resolves that provider at call time and
 * passes the result to newInstance. Callers that already hold a data source can call newInstance
 * directly and skip the provider.
 */
package com.fenradex.controller.finance.main.presentation.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceMainContainerRepository_Factory implements Factory<FinanceMainContainerRepository> {
  private final Provider<FinanceMainContainerDataSource> dataSourceProvider;

  private FinanceMainContainerRepository_Factory(
      Provider<FinanceMainContainerDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FinanceMainContainerRepository get() {
    // The provider is queried on every get. Whether repositories share one data source therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static FinanceMainContainerRepository_Factory create(
      Provider<FinanceMainContainerDataSource> dataSourceProvider) {
    return new FinanceMainContainerRepository_Factory(dataSourceProvider);
  }

  public static FinanceMainContainerRepository newInstance(
      FinanceMainContainerDataSource dataSource) {
    return new FinanceMainContainerRepository(dataSource);
  }
}
