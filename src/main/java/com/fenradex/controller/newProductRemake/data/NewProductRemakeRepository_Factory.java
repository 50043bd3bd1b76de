/*
 * Dagger factory for NewProductRemakeRepository, whose only dependency is the remote data source.
 * create() stores the provider, and each get() asks it for a data source and passes that to the
 * constructor through newInstance.
 */
package com.fenradex.controller.newProductRemake.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the activity-retained scope of the binding; the factory still builds a new
 * repository on each get(), so any sharing comes from how the component wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeRepository_Factory implements Factory<NewProductRemakeRepository> {
  private final Provider<NewProductRemakeRemoteDataSource> remoteDataSourceProvider;

  private NewProductRemakeRepository_Factory(
      Provider<NewProductRemakeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewProductRemakeRepository get() {
    // Asking the provider at each call, not once in the constructor, lets the provider decide
    // whether the data source is shared.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static NewProductRemakeRepository_Factory create(
      Provider<NewProductRemakeRemoteDataSource> remoteDataSourceProvider) {
    return new NewProductRemakeRepository_Factory(remoteDataSourceProvider);
  }

  public static NewProductRemakeRepository newInstance(
      NewProductRemakeRemoteDataSource remoteDataSource) {
    return new NewProductRemakeRepository(remoteDataSource);
  }
}
