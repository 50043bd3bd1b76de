/*
 * Dagger factory that builds NewProductRemakeRemoteDataSource with its no-argument constructor.
 * Each get() call returns a new data source, and the factory itself holds no state.
 */
package com.fenradex.controller.newProductRemake.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeRemoteDataSource_Factory implements Factory<NewProductRemakeRemoteDataSource> {
  @Override
  public NewProductRemakeRemoteDataSource get() {
    return newInstance();
  }

  public static NewProductRemakeRemoteDataSource_Factory create() {
    // The nested holder class is loaded only when create() first runs, which gives a lazy single
    // factory instance without locking.
    return InstanceHolder.INSTANCE;
  }

  public static NewProductRemakeRemoteDataSource newInstance() {
    return new NewProductRemakeRemoteDataSource();
  }

  public static final class InstanceHolder {
    public static final NewProductRemakeRemoteDataSource_Factory INSTANCE = new NewProductRemakeRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
