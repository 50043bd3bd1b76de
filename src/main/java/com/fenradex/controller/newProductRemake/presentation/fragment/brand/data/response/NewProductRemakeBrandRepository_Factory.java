/*
 * Builds NewProductRemakeBrandRepository objects for Dagger by taking a data source from an
 * injected provider and passing it to the repository constructor. create wraps a given provider in
 * a new factory, and get asks that provider for a data source on every call, so each repository
 * receives whatever the provider returns at that moment.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeBrandRepository_Factory implements Factory<NewProductRemakeBrandRepository> {
  private final Provider<NewProductRemakeBrandDataSource> dataSourceProvider;

  private NewProductRemakeBrandRepository_Factory(
      Provider<NewProductRemakeBrandDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewProductRemakeBrandRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static NewProductRemakeBrandRepository_Factory create(
      Provider<NewProductRemakeBrandDataSource> dataSourceProvider) {
    return new NewProductRemakeBrandRepository_Factory(dataSourceProvider);
  }

  public static NewProductRemakeBrandRepository newInstance(
      NewProductRemakeBrandDataSource dataSource) {
    return new NewProductRemakeBrandRepository(dataSource);
  }
}
