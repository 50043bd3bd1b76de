/*
 * Builds the publish-loading repository from a remote data source provider. get asks the provider
 * for a data source on each call and passes it to newInstance, so every call yields a new
 * repository. Whether that data source is shared depends on the provider passed to create.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakePublishLoadingRepository_Factory implements Factory<NewProductRemakePublishLoadingRepository> {
  /**
   * Resolved only when get runs.
   */
  private final Provider<NewProductRemakePublishLoadingRemoteDataSource> remoteDataSourceProvider;

  private NewProductRemakePublishLoadingRepository_Factory(
      Provider<NewProductRemakePublishLoadingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewProductRemakePublishLoadingRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Unlike the data source factory, this one keeps no shared instance, because each factory wraps
   * its own provider.
   */
  public static NewProductRemakePublishLoadingRepository_Factory create(
      Provider<NewProductRemakePublishLoadingRemoteDataSource> remoteDataSourceProvider) {
    return new NewProductRemakePublishLoadingRepository_Factory(remoteDataSourceProvider);
  }

  public static NewProductRemakePublishLoadingRepository newInstance(
      NewProductRemakePublishLoadingRemoteDataSource remoteDataSource) {
    return new NewProductRemakePublishLoadingRepository(remoteDataSource);
  }
}
