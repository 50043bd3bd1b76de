/*
 * Declares the entry point, installed in the activity component, through which that component
 * injects fields into a CouponsContainerActivity instance.
 */
package com.fenradex.controller.coupons.presentation.main.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CouponsContainerActivity.class
)
public interface CouponsContainerActivity_GeneratedInjector {
  /**
   * Called by Hilt_CouponsContainerActivity.inject after it casts the activity's component to this
   * interface.
   */
  void injectCouponsContainerActivity(CouponsContainerActivity theCouponsContainerActivity);
}
