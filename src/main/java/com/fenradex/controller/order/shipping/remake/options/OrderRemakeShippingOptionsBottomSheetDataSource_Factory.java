/*
 * Factory for OrderRemakeShippingOptionsBottomSheetDataSource, built with a no-argument
 * constructor. create() returns the one stateless factory in InstanceHolder, and each get() calls
 * newInstance(), so every request gets a new data source.
 */
package com.fenradex.controller.order.shipping.remake.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRemakeShippingOptionsBottomSheetDataSource_Factory implements Factory<OrderRemakeShippingOptionsBottomSheetDataSource> {
  @Override
  public OrderRemakeShippingOptionsBottomSheetDataSource get() {
    return newInstance();
  }

  public static OrderRemakeShippingOptionsBottomSheetDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRemakeShippingOptionsBottomSheetDataSource newInstance() {
    return new OrderRemakeShippingOptionsBottomSheetDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, so the factory singleton is created lazily
     * and only once.
     */
    public static final OrderRemakeShippingOptionsBottomSheetDataSource_Factory INSTANCE = new OrderRemakeShippingOptionsBottomSheetDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
