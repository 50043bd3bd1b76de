/*
 * Entry-point interface installed in the activity component. Hilt_InAppMessageAnnouncementActivity
 * casts its component to this type and calls the single method to inject the activity.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppMessageAnnouncementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppMessageAnnouncementActivity_GeneratedInjector {
  void injectInAppMessageAnnouncementActivity(InAppMessageAnnouncementActivity inAppMessageAnnouncementActivity);
}
