/*
 * Declares a fragment-level Hilt entry point; the fragment component implements it, so the bottom
 * sheet's base class can cast its component to this type and request member injection.
 */
package com.fenradex.controller.coupons.presentation.howToUse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponsHowToUseBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponsHowToUseBottomSheet_GeneratedInjector {
  void injectCouponsHowToUseBottomSheet(CouponsHowToUseBottomSheet couponsHowToUseBottomSheet);
}
