/*
 * Supplies CouponsDataSource instances through the no-argument constructor. The factory has no
 * dependencies, so create returns the single InstanceHolder instance, while each get call still
 * builds a new data source.
 */
package com.fenradex.controller.coupons.presentation.main.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsDataSource_Factory implements Factory<CouponsDataSource> {
  @Override
  public CouponsDataSource get() {
    return newInstance();
  }

  public static CouponsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponsDataSource newInstance() {
    return new CouponsDataSource();
  }

  public static final class InstanceHolder {
    public static final CouponsDataSource_Factory INSTANCE = new CouponsDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
