/*
 * Declares the one method the fragment component implements, which
 * Hilt_InAppMessageOfferBottomSheet.inject() calls to fill the bottom sheet's injected members.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppMessageOfferBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppMessageOfferBottomSheet_GeneratedInjector {
  void injectInAppMessageOfferBottomSheet(InAppMessageOfferBottomSheet inAppMessageOfferBottomSheet);
}
