/*
 * Dagger factory that builds PushNotificationDispatcher from a router, an in-app presenter and a
 * system notification presenter. create() stores the providers, and get() takes one value from
 * each and passes them to the constructor through newInstance().
 */
package com.fenradex.library.pushNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationDispatcher_Factory implements Factory<PushNotificationDispatcher> {
  private final Provider<PushNotificationRouter> routerProvider;

  /**
   * This provider is usually InAppPushNotificationPresenter_Factory, which in turn needs its own
   * data source, queue and dispatcher.
   */
  private final Provider<InAppPushNotificationPresenter> inAppPresenterProvider;

  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  private PushNotificationDispatcher_Factory(Provider<PushNotificationRouter> routerProvider,
      Provider<InAppPushNotificationPresenter> inAppPresenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider) {
    this.routerProvider = routerProvider;
    this.inAppPresenterProvider = inAppPresenterProvider;
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
  }

  @Override
  public PushNotificationDispatcher get() {
    // A new dispatcher is built per call; the providers decide whether its parts are shared.
    return newInstance(routerProvider.get(), inAppPresenterProvider.get(), pushNotificationPresenterProvider.get());
  }

  public static PushNotificationDispatcher_Factory create(
      Provider<PushNotificationRouter> routerProvider,
      Provider<InAppPushNotificationPresenter> inAppPresenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider) {
    return new PushNotificationDispatcher_Factory(routerProvider, inAppPresenterProvider, pushNotificationPresenterProvider);
  }

  /**
   * Argument order follows the constructor: router, in-app presenter, notification presenter.
   */
  public static PushNotificationDispatcher newInstance(PushNotificationRouter router,
      InAppPushNotificationPresenter inAppPresenter,
      PushNotificationPresenter pushNotificationPresenter) {
    return new PushNotificationDispatcher(router, inAppPresenter, pushNotificationPresenter);
  }
}
