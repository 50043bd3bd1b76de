/*
 * Entry point installed in the activity component; Hilt_OrderDetailsActivity.inject() casts the
 * component to this type and calls injectOrderDetailsActivity to fill an OrderDetailsActivity's
 * fields.
 */
package com.fenradex.controller.order.orderDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
