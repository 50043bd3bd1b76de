/*
 * Dagger factory for MainFeedRepository that holds a provider of its data source; create wraps a
 * provider in a new factory, and each get asks the provider for a data source and builds a new
 * repository from it.
 */
package com.fenradex.controller.mainFeed.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFeedRepository_Factory implements Factory<MainFeedRepository> {
  private final Provider<MainFeedDataSource> dataSourceProvider;

  private MainFeedRepository_Factory(Provider<MainFeedDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MainFeedRepository get() {
    // Whether repositories share one data source depends on what the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static MainFeedRepository_Factory create(
      Provider<MainFeedDataSource> dataSourceProvider) {
    return new MainFeedRepository_Factory(dataSourceProvider);
  }

  public static MainFeedRepository newInstance(MainFeedDataSource dataSource) {
    return new MainFeedRepository(dataSource);
  }
}
