/*
 * Dagger factory that builds InAppNotificationQueue with its no-argument constructor. Each get()
 * call returns a new instance, and create() returns one factory held by a lazily loaded holder
 * class.
 */
package com.fenradex.library.pushNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppNotificationQueue_Factory implements Factory<InAppNotificationQueue> {
  @Override
  public InAppNotificationQueue get() {
    return newInstance();
  }

  public static InAppNotificationQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppNotificationQueue newInstance() {
    return new InAppNotificationQueue();
  }

  public static final class InstanceHolder {
    public static final InAppNotificationQueue_Factory INSTANCE = new InAppNotificationQueue_Factory();

    private InstanceHolder() {
    }
  }
}
