/*
 * Builds NewProductRemakePriceRepository for Dagger from a provider of its remote data source.
 * create wraps the given provider in a new factory. get asks that provider for a data source on
 * each call and passes it to newInstance, so every get yields a new repository.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakePriceRepository_Factory implements Factory<NewProductRemakePriceRepository> {
  /**
   * Read on every get rather than once in the constructor, so the provider's own scoping decides
   * whether repositories share a data source.
   */
  private final Provider<NewProductRemakePriceRemoteDataSource> remoteDataSourceProvider;

  private NewProductRemakePriceRepository_Factory(
      Provider<NewProductRemakePriceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewProductRemakePriceRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static NewProductRemakePriceRepository_Factory create(
      Provider<NewProductRemakePriceRemoteDataSource> remoteDataSourceProvider) {
    return new NewProductRemakePriceRepository_Factory(remoteDataSourceProvider);
  }

  public static NewProductRemakePriceRepository newInstance(
      NewProductRemakePriceRemoteDataSource remoteDataSource) {
    return new NewProductRemakePriceRepository(remoteDataSource);
  }
}
