/*
 * Dagger factory for NewProductRemakeStateRepository, which needs a Context, the remote data
 * source and the listing state repository. create() keeps the three providers. Each get() pulls
 * one value from each provider and hands them to the constructor through newInstance, in the
 * constructor's parameter order. newInstance can also be called directly with values already at
 * hand.
 */
package com.fenradex.controller.newProductRemake.data;

import android.content.Context;

import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NewProductRemakeStateRepository_Factory implements Factory<NewProductRemakeStateRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NewProductRemakeRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider;

  private NewProductRemakeStateRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<NewProductRemakeRemoteDataSource> remoteDataSourceProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.listingStateRepositoryProvider = listingStateRepositoryProvider;
  }

  @Override
  public NewProductRemakeStateRepository get() {
    // Every provider is asked again at each call, so repeated get() calls build a new repository
    // each time, sharing dependencies only where the providers themselves return shared instances.
    return newInstance(applicationContextProvider.get(), remoteDataSourceProvider.get(), listingStateRepositoryProvider.get());
  }

  public static NewProductRemakeStateRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NewProductRemakeRemoteDataSource> remoteDataSourceProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider) {
    return new NewProductRemakeStateRepository_Factory(applicationContextProvider, remoteDataSourceProvider, listingStateRepositoryProvider);
  }

  public static NewProductRemakeStateRepository newInstance(Context applicationContext,
      NewProductRemakeRemoteDataSource remoteDataSource,
      NewProductRemakeListingStateRepository listingStateRepository) {
    return new NewProductRemakeStateRepository(applicationContext, remoteDataSource, listingStateRepository);
  }
}
