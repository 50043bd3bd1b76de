/*
 * Builds a NotificationListRemakeRepository from a data source provider. create only stores the
 * provider. Each get asks that provider for a data source and passes it to newInstance, which
 * calls the repository constructor. Whether repositories share one data source depends on the
 * provider handed to create.
 */
package com.fenradex.controller.notifications.remake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListRemakeRepository_Factory implements Factory<NotificationListRemakeRepository> {
  private final Provider<NotificationListRemakeDataSource> dataSourceProvider;

  private NotificationListRemakeRepository_Factory(
      Provider<NotificationListRemakeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationListRemakeRepository get() {
    // The provider is asked on every get, not once in the constructor.
    return newInstance(dataSourceProvider.get());
  }

  public static NotificationListRemakeRepository_Factory create(
      Provider<NotificationListRemakeDataSource> dataSourceProvider) {
    return new NotificationListRemakeRepository_Factory(dataSourceProvider);
  }

  public static NotificationListRemakeRepository newInstance(
      NotificationListRemakeDataSource dataSource) {
    return new NotificationListRemakeRepository(dataSource);
  }
}
