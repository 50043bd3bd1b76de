/*
 * Builds InAppMessageOfferRepository objects for the Dagger graph from a provider of its data
 * source. create wraps that provider in a new factory. Each get asks the provider for a data
 * source and passes it to newInstance, which calls the repository constructor.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageOfferRepository_Factory implements Factory<InAppMessageOfferRepository> {
  private final Provider<InAppMessageOfferDataSource> remoteDataSourceProvider;

  private InAppMessageOfferRepository_Factory(
      Provider<InAppMessageOfferDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageOfferRepository get() {
    // The provider is queried on every get, so whether repositories share a data source depends on
    // how that provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppMessageOfferRepository_Factory create(
      Provider<InAppMessageOfferDataSource> remoteDataSourceProvider) {
    return new InAppMessageOfferRepository_Factory(remoteDataSourceProvider);
  }

  public static InAppMessageOfferRepository newInstance(
      InAppMessageOfferDataSource remoteDataSource) {
    return new InAppMessageOfferRepository(remoteDataSource);
  }
}
