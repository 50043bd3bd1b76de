/*
 * Dagger factory for CampaignsDataSource, which has no dependencies. create always returns the one
 * shared factory, but every get builds a new data source through newInstance, so any sharing comes
 * from the component's scoping.
 */
package com.fenradex.controller.campaigns.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CampaignsDataSource_Factory implements Factory<CampaignsDataSource> {
  @Override
  public CampaignsDataSource get() {
    return newInstance();
  }

  public static CampaignsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignsDataSource newInstance() {
    return new CampaignsDataSource();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this on first access to InstanceHolder.
     */
    public static final CampaignsDataSource_Factory INSTANCE = new CampaignsDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
