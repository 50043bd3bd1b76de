/*
 * Builds a NotificationListRemakeViewModel from a repository provider. create stores the provider.
 * Each get pulls a repository from it and passes that to newInstance, which calls the view model
 * constructor, so every get yields a new view model. Whether those share one repository is up to
 * the provider passed in.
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
public final class NotificationListRemakeViewModel_Factory implements Factory<NotificationListRemakeViewModel> {
  private final Provider<NotificationListRemakeRepository> repositoryProvider;

  private NotificationListRemakeViewModel_Factory(
      Provider<NotificationListRemakeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationListRemakeViewModel get() {
    // Each call builds a new view model around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationListRemakeViewModel_Factory create(
      Provider<NotificationListRemakeRepository> repositoryProvider) {
    return new NotificationListRemakeViewModel_Factory(repositoryProvider);
  }

  public static NotificationListRemakeViewModel newInstance(
      NotificationListRemakeRepository repository) {
    return new NotificationListRemakeViewModel(repository);
  }
}
