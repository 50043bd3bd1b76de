/*
 * Builds FinanceCreditResultsRepository for Dagger from a provider of its data source. create
 * wraps the provider, and each get asks it for a data source, so the scope of that provider
 * decides whether repositories share one.
 */
package com.fenradex.controller.finance.results.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceCreditResultsRepository_Factory implements Factory<FinanceCreditResultsRepository> {
  private final Provider<FinanceCreditResultsDataSource> dataSourceProvider;

  private FinanceCreditResultsRepository_Factory(
      Provider<FinanceCreditResultsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FinanceCreditResultsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FinanceCreditResultsRepository_Factory create(
      Provider<FinanceCreditResultsDataSource> dataSourceProvider) {
    return new FinanceCreditResultsRepository_Factory(dataSourceProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a data source and need no
   * provider.
   */
  public static FinanceCreditResultsRepository newInstance(
      FinanceCreditResultsDataSource dataSource) {
    return new FinanceCreditResultsRepository(dataSource);
  }
}
