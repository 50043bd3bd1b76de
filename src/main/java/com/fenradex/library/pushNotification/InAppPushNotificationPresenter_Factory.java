/*
 * Dagger factory that builds InAppPushNotificationPresenter from a remote data source, a
 * notification queue and a coroutine dispatcher. create() stores the three providers, and get()
 * takes one value from each and passes them to the constructor through newInstance().
 */
package com.fenradex.library.pushNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.fenradex.core.di.coroutine.dispatcher.IoDispatcher")
@DaggerGenerated
public final class InAppPushNotificationPresenter_Factory implements Factory<InAppPushNotificationPresenter> {
  private final Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InAppNotificationQueue> notificationQueueProvider;

  /**
   * Bound to the IoDispatcher qualifier recorded in the metadata, not to an unqualified
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private InAppPushNotificationPresenter_Factory(
      Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<InAppNotificationQueue> notificationQueueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.notificationQueueProvider = notificationQueueProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InAppPushNotificationPresenter get() {
    // Providers are asked on each get() in constructor order, so any sharing comes from their
    // bindings, not from this factory.
    return newInstance(remoteDataSourceProvider.get(), notificationQueueProvider.get(), ioDispatcherProvider.get());
  }

  public static InAppPushNotificationPresenter_Factory create(
      Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<InAppNotificationQueue> notificationQueueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InAppPushNotificationPresenter_Factory(remoteDataSourceProvider, notificationQueueProvider, ioDispatcherProvider);
  }

  /**
   * Static path for direct construction without providers; the arguments go to the constructor in
   * the same order.
   */
  public static InAppPushNotificationPresenter newInstance(
      PushNotificationRemoteDataSource remoteDataSource, InAppNotificationQueue notificationQueue,
      CoroutineDispatcher ioDispatcher) {
    return new InAppPushNotificationPresenter(remoteDataSource, notificationQueue, ioDispatcher);
  }
}
