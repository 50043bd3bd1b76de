/*
 * Declares a fragment-level Hilt entry point that the fragment component implements; the info
 * bottom sheet's base class casts its component to this type to inject its fields.
 */
package com.fenradex.controller.coupons.presentation.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponsInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponsInfoBottomSheet_GeneratedInjector {
  void injectCouponsInfoBottomSheet(CouponsInfoBottomSheet couponsInfoBottomSheet);
}
