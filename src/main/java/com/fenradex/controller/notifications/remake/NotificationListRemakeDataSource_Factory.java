/*
 * Builds a NotificationListRemakeDataSource, which has no dependencies. create hands out one
 * shared factory held in InstanceHolder, and get returns a new data source on every call, since
 * newInstance calls the constructor each time.
 */
package com.fenradex.controller.notifications.remake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListRemakeDataSource_Factory implements Factory<NotificationListRemakeDataSource> {
  @Override
  public NotificationListRemakeDataSource get() {
    return newInstance();
  }

  public static NotificationListRemakeDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationListRemakeDataSource newInstance() {
    return new NotificationListRemakeDataSource();
  }

  /**
   * Class initialization runs once, on the first create call, so every caller gets the same
   * factory.
   */
  public static final class InstanceHolder {
    public static final NotificationListRemakeDataSource_Factory INSTANCE = new NotificationListRemakeDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
