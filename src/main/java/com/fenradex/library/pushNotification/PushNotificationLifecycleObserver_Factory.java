/*
 * Dagger factory that builds PushNotificationLifecycleObserver from a remote data source and the
 * IoDispatcher-qualified coroutine dispatcher. create() stores the providers, and get() takes one
 * value from each and passes them to the constructor through newInstance().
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
public final class PushNotificationLifecycleObserver_Factory implements Factory<PushNotificationLifecycleObserver> {
  private final Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider;

  /**
   * Qualified by IoDispatcher, as the metadata records.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PushNotificationLifecycleObserver_Factory(
      Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PushNotificationLifecycleObserver get() {
    // Providers are read again on every get(), so a new observer is built per call.
    return newInstance(remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static PushNotificationLifecycleObserver_Factory create(
      Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PushNotificationLifecycleObserver_Factory(remoteDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * Static path for building the observer directly, without providers.
   */
  public static PushNotificationLifecycleObserver newInstance(
      PushNotificationRemoteDataSource remoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new PushNotificationLifecycleObserver(remoteDataSource, ioDispatcher);
  }
}
