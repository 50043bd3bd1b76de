/*
 * Builds NewProductRemakeSuccessRepository objects for Dagger by taking a data source from the
 * provider captured in create() and passing it to the repository constructor.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeSuccessRepository_Factory implements Factory<NewProductRemakeSuccessRepository> {
  private final Provider<NewProductRemakeSuccessDataSource> dataSourceProvider;

  private NewProductRemakeSuccessRepository_Factory(
      Provider<NewProductRemakeSuccessDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewProductRemakeSuccessRepository get() {
    // The provider is asked on every call and nothing is cached here, so whether repositories
    // share one data source depends on how that provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static NewProductRemakeSuccessRepository_Factory create(
      Provider<NewProductRemakeSuccessDataSource> dataSourceProvider) {
    return new NewProductRemakeSuccessRepository_Factory(dataSourceProvider);
  }

  public static NewProductRemakeSuccessRepository newInstance(
      NewProductRemakeSuccessDataSource dataSource) {
    return new NewProductRemakeSuccessRepository(dataSource);
  }
}
