/*
 * Factory for OrderRemakeShippingDetailsDataSource, whose constructor takes no arguments. create()
 * returns the one stateless factory kept in InstanceHolder. Each get() goes through newInstance()
 * and builds a fresh data source.
 */
package com.fenradex.controller.order.shipping.remake.detail;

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
public final class OrderRemakeShippingDetailsDataSource_Factory implements Factory<OrderRemakeShippingDetailsDataSource> {
  @Override
  public OrderRemakeShippingDetailsDataSource get() {
    return newInstance();
  }

  public static OrderRemakeShippingDetailsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRemakeShippingDetailsDataSource newInstance() {
    return new OrderRemakeShippingDetailsDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, so the shared factory is built lazily and
     * once.
     */
    public static final OrderRemakeShippingDetailsDataSource_Factory INSTANCE = new OrderRemakeShippingDetailsDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
