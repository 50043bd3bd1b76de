/*
 * Base class of the messaging service. It creates a Hilt component manager on first use and
 * injects the service's fields once, during onCreate.
 */
package com.fenradex.library.pushNotification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FenradexFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before the superclass onCreate, so fields are set before anything that call
    // triggers.
    injectIfNecessary();
    super.onCreate();
  }

  /**
   * The flag turns repeat calls into no-ops; it is set before injecting.
   */
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FenradexFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectFenradexFirebaseMessagingService(UnsafeCasts.<FenradexFirebaseMessagingService>unsafeCast(this));
    }
  }
}
