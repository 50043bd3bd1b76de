/*
 * Dagger factory for EstimatorMainRepository. create stores the remote data source provider. Each
 * get takes a data source from that provider and passes it to newInstance, which calls the
 * repository constructor. The factory holds no other state, so whether repositories share a data
 * source depends entirely on the provider.
 */
package com.fenradex.controller.estimator.main.data;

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
public final class EstimatorMainRepository_Factory implements Factory<EstimatorMainRepository> {
  private final Provider<EstimatorMainRemoteDataSource> estimatorMainRemoteDataSourceProvider;

  private EstimatorMainRepository_Factory(Provider<EstimatorMainRemoteDataSource> estimatorMainRemoteDataSourceProvider) {
    this.estimatorMainRemoteDataSourceProvider = estimatorMainRemoteDataSourceProvider;
  }

  @Override
  public EstimatorMainRepository get() {
    // The provider is read on each call, not cached here.
    return newInstance(estimatorMainRemoteDataSourceProvider.get());
  }

  public static EstimatorMainRepository_Factory create(Provider<EstimatorMainRemoteDataSource> estimatorMainRemoteDataSourceProvider) {
    return new EstimatorMainRepository_Factory(estimatorMainRemoteDataSourceProvider);
  }

  // Lets code that already holds a data source build the repository without a factory.
  public static EstimatorMainRepository newInstance(EstimatorMainRemoteDataSource estimatorMainRemoteDataSource) {
    return new EstimatorMainRepository(estimatorMainRemoteDataSource);
  }
}
