/*
 * Fragment-component entry point that Hilt_OrderRemakeSummaryBottomSheet.inject() casts its
 * component to, so that one call fills the summary bottom sheet's injected fields.
 */
package com.fenradex.controller.order.shipping.remake.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderRemakeSummaryBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderRemakeSummaryBottomSheet_GeneratedInjector {
  void injectOrderRemakeSummaryBottomSheet(OrderRemakeSummaryBottomSheet orderRemakeSummaryBottomSheet);
}
