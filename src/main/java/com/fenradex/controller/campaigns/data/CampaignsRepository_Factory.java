/*
 * Dagger factory for CampaignsRepository. It keeps the data source provider given to create, and
 * every get takes an instance from that provider and passes it to newInstance, which calls the
 * constructor. The factory itself holds no other state.
 */
package com.fenradex.controller.campaigns.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class CampaignsRepository_Factory implements Factory<CampaignsRepository> {
  private final Provider<CampaignsDataSource> dataSourceProvider;

  private CampaignsRepository_Factory(Provider<CampaignsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CampaignsRepository get() {
    // The provider is asked on every call, so each repository gets whatever instance the provider
    // yields.
    return newInstance(dataSourceProvider.get());
  }

  public static CampaignsRepository_Factory create(Provider<CampaignsDataSource> dataSourceProvider) {
    return new CampaignsRepository_Factory(dataSourceProvider);
  }

  public static CampaignsRepository newInstance(CampaignsDataSource dataSource) {
    return new CampaignsRepository(dataSource);
  }
}
