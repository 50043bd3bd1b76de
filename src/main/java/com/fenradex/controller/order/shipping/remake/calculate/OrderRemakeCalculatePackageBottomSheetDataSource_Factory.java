/*
 * Dagger factory for OrderRemakeCalculatePackageBottomSheetDataSource, which takes no
 * dependencies. create() returns one shared factory, yet get() calls newInstance() and builds a
 * new data source on each call.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemakeCalculatePackageBottomSheetDataSource_Factory implements Factory<OrderRemakeCalculatePackageBottomSheetDataSource> {
  @Override
  public OrderRemakeCalculatePackageBottomSheetDataSource get() {
    return newInstance();
  }

  public static OrderRemakeCalculatePackageBottomSheetDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRemakeCalculatePackageBottomSheetDataSource newInstance() {
    return new OrderRemakeCalculatePackageBottomSheetDataSource();
  }

  /**
   * INSTANCE is built when create() first touches this holder, and JVM class initialization makes
   * that happen once.
   */
  public static final class InstanceHolder {
    public static final OrderRemakeCalculatePackageBottomSheetDataSource_Factory INSTANCE = new OrderRemakeCalculatePackageBottomSheetDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
