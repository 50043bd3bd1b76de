/*
 * Builds EstimatorSellerStatsRepository for Dagger from a provider of
 * EstimatorSellerStatsRemoteDataSource, the type whose instances
 * EstimatorSellerStatsRemoteDataSource_Factory makes. create wraps the provider, get asks it for a
 * data source and passes that to newInstance, and newInstance calls the repository constructor
 * directly. The factory keeps no repository of its own.
 */
package com.fenradex.controller.estimator.sellerstats.data;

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
public final class EstimatorSellerStatsRepository_Factory implements Factory<EstimatorSellerStatsRepository> {
  private final Provider<EstimatorSellerStatsRemoteDataSource> estimatorSellerStatsRemoteDataSourceProvider;

  private EstimatorSellerStatsRepository_Factory(Provider<EstimatorSellerStatsRemoteDataSource> estimatorSellerStatsRemoteDataSourceProvider) {
    this.estimatorSellerStatsRemoteDataSourceProvider = estimatorSellerStatsRemoteDataSourceProvider;
  }

  @Override
  public EstimatorSellerStatsRepository get() {
    // The provider is queried on every get, so each call builds a new repository, which shares a
    // data source with others only if the provider returns the same one.
    return newInstance(estimatorSellerStatsRemoteDataSourceProvider.get());
  }

  public static EstimatorSellerStatsRepository_Factory create(Provider<EstimatorSellerStatsRemoteDataSource> estimatorSellerStatsRemoteDataSourceProvider) {
    return new EstimatorSellerStatsRepository_Factory(estimatorSellerStatsRemoteDataSourceProvider);
  }

  // Public and static, so a caller that already holds a data source can build a repository without
  // going through a provider.
  public static EstimatorSellerStatsRepository newInstance(EstimatorSellerStatsRemoteDataSource estimatorSellerStatsRemoteDataSource) {
    return new EstimatorSellerStatsRepository(estimatorSellerStatsRemoteDataSource);
  }
}
