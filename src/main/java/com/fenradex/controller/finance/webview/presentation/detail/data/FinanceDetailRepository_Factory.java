/*
 * Builds a FinanceDetailRepository for Dagger. Each get() call asks the stored provider for a data
 * source and passes it to the repository constructor through newInstance(). Unlike the data source
 * factory, create() makes a new factory object on every call, bound to the given provider.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinanceDetailRepository_Factory implements Factory<FinanceDetailRepository> {
  // Queried once per get() call, never when the factory is constructed.
  private final Provider<FinanceDetailDataSource> dataSourceProvider;

  private FinanceDetailRepository_Factory(Provider<FinanceDetailDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FinanceDetailRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FinanceDetailRepository_Factory create(
      Provider<FinanceDetailDataSource> dataSourceProvider) {
    return new FinanceDetailRepository_Factory(dataSourceProvider);
  }

  public static FinanceDetailRepository newInstance(FinanceDetailDataSource dataSource) {
    return new FinanceDetailRepository(dataSource);
  }
}
