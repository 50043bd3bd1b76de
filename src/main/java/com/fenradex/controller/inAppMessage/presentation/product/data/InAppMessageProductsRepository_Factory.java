/*
 * Builds InAppMessageProductsRepository for Dagger by taking its one dependency, the products data
 * source, from a provider. create wraps the given provider in a new factory. Every get then asks
 * that provider again and constructs a new repository around what it returns.
 */
package com.fenradex.controller.inAppMessage.presentation.product.data;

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
public final class InAppMessageProductsRepository_Factory implements Factory<InAppMessageProductsRepository> {
  // Queried on each get rather than once, so whether repositories share a data source depends on
  // what this provider returns.
  private final Provider<InAppMessageProductsDataSource> remoteDataSourceProvider;

  private InAppMessageProductsRepository_Factory(Provider<InAppMessageProductsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageProductsRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppMessageProductsRepository_Factory create(Provider<InAppMessageProductsDataSource> remoteDataSourceProvider) {
    return new InAppMessageProductsRepository_Factory(remoteDataSourceProvider);
  }

  public static InAppMessageProductsRepository newInstance(InAppMessageProductsDataSource remoteDataSource) {
    return new InAppMessageProductsRepository(remoteDataSource);
  }
}
