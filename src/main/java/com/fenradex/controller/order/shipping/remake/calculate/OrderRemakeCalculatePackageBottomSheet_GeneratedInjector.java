/*
 * Declares a Hilt entry point installed in FragmentComponent. Its one method takes an
 * OrderRemakeCalculatePackageBottomSheet and fills that fragment's injected members from the
 * fragment component that implements this interface.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderRemakeCalculatePackageBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderRemakeCalculatePackageBottomSheet_GeneratedInjector {
  void injectOrderRemakeCalculatePackageBottomSheet(
      OrderRemakeCalculatePackageBottomSheet orderRemakeCalculatePackageBottomSheet);
}
