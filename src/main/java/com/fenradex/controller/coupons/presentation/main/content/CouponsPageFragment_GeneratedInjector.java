/*
 * Declares the entry point, installed in the fragment component, that injects fields into a
 * CouponsPageFragment.
 */
package com.fenradex.controller.coupons.presentation.main.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CouponsPageFragment.class
)
public interface CouponsPageFragment_GeneratedInjector {
  /**
   * Invoked by Hilt_CouponsPageFragment.injectInternal on the component cast to this interface.
   */
  void injectCouponsPageFragment(CouponsPageFragment theCouponsPageFragment);
}
