/*
 * Entry point installed in FragmentComponent. Hilt_InAppMessageListingAdvicesBottomSheet.inject
 * casts its component to it, so the component can fill in the bottom sheet's injected fields.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InAppMessageListingAdvicesBottomSheet.class
)
@GeneratedEntryPoint
public interface InAppMessageListingAdvicesBottomSheet_GeneratedInjector {
  void injectInAppMessageListingAdvicesBottomSheet(
      InAppMessageListingAdvicesBottomSheet inAppMessageListingAdvicesBottomSheet);
}
