/*
 * Dagger factory that builds PushNotificationPresenter from a context, a remote data source and a
 * coroutine dispatcher. The metadata records two qualifiers: the context is the application
 * context and the dispatcher is the IoDispatcher.
 */
package com.fenradex.library.pushNotification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.fenradex.core.di.coroutine.dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class PushNotificationPresenter_Factory implements Factory<PushNotificationPresenter> {
  // Bound to the application context, not an activity context, per the ApplicationContext
  // qualifier.
  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PushNotificationPresenter_Factory(Provider<Context> contextProvider,
      Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PushNotificationPresenter get() {
    // Each call asks all three providers and builds a new presenter.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static PushNotificationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PushNotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PushNotificationPresenter_Factory(contextProvider, remoteDataSourceProvider, ioDispatcherProvider);
  }

  // Static path for direct construction; arguments follow the constructor order of context, data
  // source, dispatcher.
  public static PushNotificationPresenter newInstance(Context context,
      PushNotificationRemoteDataSource remoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new PushNotificationPresenter(context, remoteDataSource, ioDispatcher);
  }
}
