/*
 * Declares the method that Hilt's activity component implements to inject fields into
 * ClosetPromotionListActivity. Hilt_ClosetPromotionListActivity casts its component to this
 * interface and calls that method.
 */
package com.fenradex.controller.promotedClosets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects ClosetPromotionListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClosetPromotionListActivity.class
)
@GeneratedEntryPoint
public interface ClosetPromotionListActivity_GeneratedInjector {
  void injectClosetPromotionListActivity(ClosetPromotionListActivity activity);
}
