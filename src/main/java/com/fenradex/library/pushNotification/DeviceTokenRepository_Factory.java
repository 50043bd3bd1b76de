/*
 * Dagger factory that builds DeviceTokenRepository with its no-argument constructor. get() and
 * newInstance() build a new instance on every call; the Singleton scope noted in the metadata is
 * not enforced here.
 */
package com.fenradex.library.pushNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceTokenRepository_Factory implements Factory<DeviceTokenRepository> {
  @Override
  public DeviceTokenRepository get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created when the holder class is first loaded.
   */
  public static DeviceTokenRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTokenRepository newInstance() {
    return new DeviceTokenRepository();
  }

  public static final class InstanceHolder {
    public static final DeviceTokenRepository_Factory INSTANCE = new DeviceTokenRepository_Factory();

    private InstanceHolder() {
    }
  }
}
