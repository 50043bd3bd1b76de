/*
 * Factory for ProfileRemakeReviewsDataSource, which takes no dependencies. create always returns
 * one shared factory held in a nested class. get and newInstance build a new data source on every
 * call, so the factory is shared but the data sources it produces are not.
 */
package com.fenradex.controller.profilePageRemake.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRemakeReviewsDataSource_Factory implements Factory<ProfileRemakeReviewsDataSource> {
  @Override
  public ProfileRemakeReviewsDataSource get() {
    return newInstance();
  }

  public static ProfileRemakeReviewsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileRemakeReviewsDataSource newInstance() {
    return new ProfileRemakeReviewsDataSource();
  }

  /**
   * The holder class creates the single factory only when create first touches it, and JVM class
   * initialization guarantees this happens once.
   */
  public static final class InstanceHolder {
    public static final ProfileRemakeReviewsDataSource_Factory INSTANCE = new ProfileRemakeReviewsDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
