/*
 * Dagger factory for FinanceBankOffersRepository. create stores the data-source provider. Each get
 * fetches a data source from that provider and passes it to newInstance, which calls the
 * repository constructor.
 */
package com.fenradex.controller.finance.bankOffers.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceBankOffersRepository_Factory implements Factory<FinanceBankOffersRepository> {
  private final Provider<FinanceBankOffersDataSource> dataSourceProvider;

  private FinanceBankOffersRepository_Factory(
      Provider<FinanceBankOffersDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FinanceBankOffersRepository get() {
    // A new repository is built on every get; whether the data source is shared depends on the
    // provider passed to create.
    return newInstance(dataSourceProvider.get());
  }

  public static FinanceBankOffersRepository_Factory create(
      Provider<FinanceBankOffersDataSource> dataSourceProvider) {
    return new FinanceBankOffersRepository_Factory(dataSourceProvider);
  }

  public static FinanceBankOffersRepository newInstance(
      FinanceBankOffersDataSource dataSource) {
    return new FinanceBankOffersRepository(dataSource);
  }
}
