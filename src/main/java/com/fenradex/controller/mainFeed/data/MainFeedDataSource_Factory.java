/*
 * Dagger factory for MainFeedDataSource: get and newInstance build a fresh object on every call,
 * while create hands out one shared factory kept in InstanceHolder, which the JVM initialises only
 * on first access.
 */
package com.fenradex.controller.mainFeed.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFeedDataSource_Factory implements Factory<MainFeedDataSource> {
  @Override
  public MainFeedDataSource get() {
    return newInstance();
  }

  public static MainFeedDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainFeedDataSource newInstance() {
    return new MainFeedDataSource();
  }

  public static final class InstanceHolder {
    public static final MainFeedDataSource_Factory INSTANCE = new MainFeedDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
