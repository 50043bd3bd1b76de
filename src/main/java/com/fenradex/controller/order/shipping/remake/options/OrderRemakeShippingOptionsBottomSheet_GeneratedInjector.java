/*
 * Entry point in the fragment component through which Hilt injects the fields of
 * OrderRemakeShippingOptionsBottomSheet; the fragment component implements this interface, so a
 * caller holding that component can cast to it and inject.
 */
package com.fenradex.controller.order.shipping.remake.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderRemakeShippingOptionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderRemakeShippingOptionsBottomSheet_GeneratedInjector {
  void injectOrderRemakeShippingOptionsBottomSheet(
      OrderRemakeShippingOptionsBottomSheet orderRemakeShippingOptionsBottomSheet);
}
