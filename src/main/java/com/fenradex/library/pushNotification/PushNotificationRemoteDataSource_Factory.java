/*
 * Dagger factory that builds PushNotificationRemoteDataSource with its no-argument constructor.
 * The empty scope metadata marks the type as unscoped, so every get() yields a new instance.
 * create() returns one shared factory from a lazily loaded holder class.
 */
package com.fenradex.library.pushNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationRemoteDataSource_Factory implements Factory<PushNotificationRemoteDataSource> {
  @Override
  public PushNotificationRemoteDataSource get() {
    return newInstance();
  }

  public static PushNotificationRemoteDataSource_Factory create() {
    // The holder class is loaded on first use, so the factory is built only when first requested.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationRemoteDataSource newInstance() {
    return new PushNotificationRemoteDataSource();
  }

  public static final class InstanceHolder {
    public static final PushNotificationRemoteDataSource_Factory INSTANCE = new PushNotificationRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
