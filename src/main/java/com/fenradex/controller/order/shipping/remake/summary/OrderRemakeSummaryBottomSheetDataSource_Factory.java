/*
 * Dagger factory for OrderRemakeSummaryBottomSheetDataSource, which takes no dependencies.
 * create() returns one shared factory held by InstanceHolder, while get() and newInstance() build
 * a new data source on every call, so the factory adds no scoping of its own.
 */
package com.fenradex.controller.order.shipping.remake.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemakeSummaryBottomSheetDataSource_Factory implements Factory<OrderRemakeSummaryBottomSheetDataSource> {
  @Override
  public OrderRemakeSummaryBottomSheetDataSource get() {
    return newInstance();
  }

  public static OrderRemakeSummaryBottomSheetDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRemakeSummaryBottomSheetDataSource newInstance() {
    return new OrderRemakeSummaryBottomSheetDataSource();
  }

  public static final class InstanceHolder {
    public static final OrderRemakeSummaryBottomSheetDataSource_Factory INSTANCE = new OrderRemakeSummaryBottomSheetDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
