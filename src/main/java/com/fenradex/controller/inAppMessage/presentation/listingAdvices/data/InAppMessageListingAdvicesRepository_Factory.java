/*
 * Builds InAppMessageListingAdvicesRepository objects for Dagger. On each get() call it pulls the
 * data source from a provider and passes it to the repository constructor.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageListingAdvicesRepository_Factory implements Factory<InAppMessageListingAdvicesRepository> {
  private final Provider<InAppMessageListingAdvicesDataSource> remoteDataSourceProvider;

  private InAppMessageListingAdvicesRepository_Factory(
      Provider<InAppMessageListingAdvicesDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageListingAdvicesRepository get() {
    // The provider is asked on every call, so whether repositories share one data source or each
    // get a new one depends on that provider's binding.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppMessageListingAdvicesRepository_Factory create(
      Provider<InAppMessageListingAdvicesDataSource> remoteDataSourceProvider) {
    return new InAppMessageListingAdvicesRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold a data source.
   */
  public static InAppMessageListingAdvicesRepository newInstance(
      InAppMessageListingAdvicesDataSource remoteDataSource) {
    return new InAppMessageListingAdvicesRepository(remoteDataSource);
  }
}
