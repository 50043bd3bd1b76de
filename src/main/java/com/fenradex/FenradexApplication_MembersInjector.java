/*
 * Fills FenradexApplication's two @Inject observer fields. create stores one provider per field.
 * Each injectMembers call takes one instance from each provider and assigns it directly, through
 * the static field setters, to the public fields. Those fields must stay public or package-visible
 * for these assignments to compile.
 */
package com.fenradex;

import com.fenradex.controller.inAppMessage.InAppMessageLifecycleObserver;
import com.fenradex.library.pushNotification.PushNotificationLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FenradexApplication_MembersInjector implements MembersInjector<FenradexApplication> {
  /**
   * Asked once per injectMembers call. Whether it returns a shared or a fresh observer depends on
   * its binding.
   */
  private final Provider<InAppMessageLifecycleObserver> inAppMessageLifecycleObserverProvider;

  private final Provider<PushNotificationLifecycleObserver> pushNotificationLifecycleObserverProvider;

  private FenradexApplication_MembersInjector(
      Provider<InAppMessageLifecycleObserver> inAppMessageLifecycleObserverProvider,
      Provider<PushNotificationLifecycleObserver> pushNotificationLifecycleObserverProvider) {
    this.inAppMessageLifecycleObserverProvider = inAppMessageLifecycleObserverProvider;
    this.pushNotificationLifecycleObserverProvider = pushNotificationLifecycleObserverProvider;
  }

  public static MembersInjector<FenradexApplication> create(
      Provider<InAppMessageLifecycleObserver> inAppMessageLifecycleObserverProvider,
      Provider<PushNotificationLifecycleObserver> pushNotificationLifecycleObserverProvider) {
    return new FenradexApplication_MembersInjector(inAppMessageLifecycleObserverProvider, pushNotificationLifecycleObserverProvider);
  }

  /**
   * Sets the in-app message observer first, then the push observer. Both are set before
   * FenradexApplication.onCreate registers them.
   */
  @Override
  public void injectMembers(FenradexApplication instance) {
    injectInAppMessageLifecycleObserver(instance, inAppMessageLifecycleObserverProvider.get());
    injectPushNotificationLifecycleObserver(instance, pushNotificationLifecycleObserverProvider.get());
  }

  /**
   * The annotation names the exact field the method writes. Renaming the field means updating this
   * string and the method together.
   */
  @InjectedFieldSignature("com.fenradex.FenradexApplication.inAppMessageLifecycleObserver")
  public static void injectInAppMessageLifecycleObserver(FenradexApplication instance,
      InAppMessageLifecycleObserver inAppMessageLifecycleObserver) {
    instance.inAppMessageLifecycleObserver = inAppMessageLifecycleObserver;
  }

  @InjectedFieldSignature("com.fenradex.FenradexApplication.pushNotificationLifecycleObserver")
  public static void injectPushNotificationLifecycleObserver(FenradexApplication instance,
      PushNotificationLifecycleObserver pushNotificationLifecycleObserver) {
    instance.pushNotificationLifecycleObserver = pushNotificationLifecycleObserver;
  }
}
