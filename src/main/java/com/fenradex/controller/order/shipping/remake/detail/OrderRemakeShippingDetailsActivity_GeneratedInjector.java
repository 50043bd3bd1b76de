/*
 * Hilt entry point installed in ActivityComponent.
 * Hilt_OrderRemakeShippingDetailsActivity.inject() casts the activity's component to this type and
 * calls its one method to fill the activity's members.
 */
package com.fenradex.controller.order.shipping.remake.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderRemakeShippingDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderRemakeShippingDetailsActivity_GeneratedInjector {
  void injectOrderRemakeShippingDetailsActivity(
      OrderRemakeShippingDetailsActivity orderRemakeShippingDetailsActivity);
}
