/*
 * Hilt entry point installed in the fragment component. Hilt_NotificationListRemakeFragment casts
 * its component to this interface and calls its one method to inject the fragment's fields.
 */
package com.fenradex.controller.notifications.remake;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationListRemakeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationListRemakeFragment_GeneratedInjector {
  void injectNotificationListRemakeFragment(NotificationListRemakeFragment notificationListRemakeFragment);
}
