/*
 * Factory that builds ProfileRemakeReviewsRepository from a data-source provider. create wraps the
 * provider in a new factory. get pulls a data source from that provider and passes it to
 * newInstance, which calls the repository constructor directly.
 */
package com.fenradex.controller.profilePageRemake.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRemakeReviewsRepository_Factory implements Factory<ProfileRemakeReviewsRepository> {
  private final Provider<ProfileRemakeReviewsDataSource> dataSourceProvider;

  private ProfileRemakeReviewsRepository_Factory(
      Provider<ProfileRemakeReviewsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileRemakeReviewsRepository get() {
    // The provider is asked on every get, so whether repositories share one data source depends on
    // the provider that was handed to create.
    return newInstance(dataSourceProvider.get());
  }

  public static ProfileRemakeReviewsRepository_Factory create(
      Provider<ProfileRemakeReviewsDataSource> dataSourceProvider) {
    return new ProfileRemakeReviewsRepository_Factory(dataSourceProvider);
  }

  public static ProfileRemakeReviewsRepository newInstance(
      ProfileRemakeReviewsDataSource dataSource) {
    return new ProfileRemakeReviewsRepository(dataSource);
  }
}
