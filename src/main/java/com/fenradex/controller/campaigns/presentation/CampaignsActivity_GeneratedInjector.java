/*
 * Entry point installed in the activity component. Hilt_CampaignsActivity casts its component to
 * this type and calls the method to inject the activity.
 */
package com.fenradex.controller.campaigns.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignsActivity_GeneratedInjector {
  void injectCampaignsActivity(CampaignsActivity campaignsActivity);
}
