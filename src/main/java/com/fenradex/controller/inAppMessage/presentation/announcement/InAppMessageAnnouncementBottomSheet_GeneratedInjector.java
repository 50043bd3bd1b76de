/*
 * Entry point installed in the fragment component. Hilt_InAppMessageAnnouncementBottomSheet casts
 * its component to this type and calls its one method to inject the bottom sheet.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppMessageAnnouncementBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppMessageAnnouncementBottomSheet_GeneratedInjector {
  void injectInAppMessageAnnouncementBottomSheet(
      InAppMessageAnnouncementBottomSheet inAppMessageAnnouncementBottomSheet);
}
