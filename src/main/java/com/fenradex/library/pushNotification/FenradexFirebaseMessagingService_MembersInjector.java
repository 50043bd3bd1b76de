/*
 * Fills the two injected fields of FenradexFirebaseMessagingService from Dagger providers.
 * create() stores the providers, and injectMembers() takes one value from each and assigns it
 * through the static inject methods.
 */
package com.fenradex.library.pushNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FenradexFirebaseMessagingService_MembersInjector implements MembersInjector<FenradexFirebaseMessagingService> {
  /**
   * Providers are asked on every injectMembers call, so whether instances are shared depends on
   * their bindings.
   */
  private final Provider<PushNotificationDispatcher> pushNotificationDispatcherProvider;

  private final Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;

  private FenradexFirebaseMessagingService_MembersInjector(
      Provider<PushNotificationDispatcher> pushNotificationDispatcherProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider) {
    this.pushNotificationDispatcherProvider = pushNotificationDispatcherProvider;
    this.deviceTokenRepositoryProvider = deviceTokenRepositoryProvider;
  }

  public static MembersInjector<FenradexFirebaseMessagingService> create(
      Provider<PushNotificationDispatcher> pushNotificationDispatcherProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider) {
    return new FenradexFirebaseMessagingService_MembersInjector(pushNotificationDispatcherProvider, deviceTokenRepositoryProvider);
  }

  @Override
  public void injectMembers(FenradexFirebaseMessagingService instance) {
    // The dispatcher is assigned before the repository.
    injectPushNotificationDispatcher(instance, pushNotificationDispatcherProvider.get());
    injectDeviceTokenRepository(instance, deviceTokenRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be accessible from this package.
   */
  @InjectedFieldSignature("com.fenradex.library.pushNotification.FenradexFirebaseMessagingService.pushNotificationDispatcher")
  public static void injectPushNotificationDispatcher(
      FenradexFirebaseMessagingService instance,
      PushNotificationDispatcher pushNotificationDispatcher) {
    instance.pushNotificationDispatcher = pushNotificationDispatcher;
  }

  /**
   * The annotation names the field this method writes, just as for the dispatcher.
   */
  @InjectedFieldSignature("com.fenradex.library.pushNotification.FenradexFirebaseMessagingService.deviceTokenRepository")
  public static void injectDeviceTokenRepository(FenradexFirebaseMessagingService instance,
      DeviceTokenRepository deviceTokenRepository) {
    instance.deviceTokenRepository = deviceTokenRepository;
  }
}
