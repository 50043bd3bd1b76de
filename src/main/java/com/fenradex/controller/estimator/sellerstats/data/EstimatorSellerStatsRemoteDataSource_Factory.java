/*
 * Supplies EstimatorSellerStatsRemoteDataSource instances to Dagger. The data source takes no
 * dependencies, so the factory holds no state and create always returns the single instance in
 * InstanceHolder. get builds a new data source through newInstance on every call, because this
 * factory does no caching.
 */
package com.fenradex.controller.estimator.sellerstats.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class EstimatorSellerStatsRemoteDataSource_Factory implements Factory<EstimatorSellerStatsRemoteDataSource> {
  @Override
  public EstimatorSellerStatsRemoteDataSource get() {
    return newInstance();
  }

  public static EstimatorSellerStatsRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EstimatorSellerStatsRemoteDataSource newInstance() {
    return new EstimatorSellerStatsRemoteDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, which happens only through create.
     */
    public static final EstimatorSellerStatsRemoteDataSource_Factory INSTANCE = new EstimatorSellerStatsRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
