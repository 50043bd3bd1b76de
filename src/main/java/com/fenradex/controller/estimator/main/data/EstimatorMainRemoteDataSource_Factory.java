/*
 * Dagger factory for EstimatorMainRemoteDataSource, which has no dependencies. create returns one
 * shared factory instance. Each get builds a new data source through newInstance, so sharing one
 * data source is left to the component's scoping.
 */
package com.fenradex.controller.estimator.main.data;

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
public final class EstimatorMainRemoteDataSource_Factory implements Factory<EstimatorMainRemoteDataSource> {
  @Override
  public EstimatorMainRemoteDataSource get() {
    return newInstance();
  }

  public static EstimatorMainRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EstimatorMainRemoteDataSource newInstance() {
    return new EstimatorMainRemoteDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialised by the JVM on first access to InstanceHolder.
     */
    public static final EstimatorMainRemoteDataSource_Factory INSTANCE = new EstimatorMainRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
