/*
 * Builds InAppMessageRepository for Dagger by resolving the stored InAppMessageRemoteDataSource
 * provider and passing the result to the repository's constructor.
 */
package com.fenradex.controller.inAppMessage;

import com.fenradex.controller.inAppMessage.data.InAppMessageRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRepository_Factory implements Factory<InAppMessageRepository> {
  private final Provider<InAppMessageRemoteDataSource> remoteDataSourceProvider;

  private InAppMessageRepository_Factory(
      Provider<InAppMessageRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageRepository get() {
    // A new repository is constructed on every get, and the factory keeps no reference to it.
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get runs, so building the factory
   * builds no data source.
   */
  public static InAppMessageRepository_Factory create(
      Provider<InAppMessageRemoteDataSource> remoteDataSourceProvider) {
    return new InAppMessageRepository_Factory(remoteDataSourceProvider);
  }

  public static InAppMessageRepository newInstance(
      InAppMessageRemoteDataSource remoteDataSource) {
    return new InAppMessageRepository(remoteDataSource);
  }
}
