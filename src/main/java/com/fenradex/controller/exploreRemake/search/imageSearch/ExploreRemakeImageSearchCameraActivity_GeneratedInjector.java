/*
 * Declares the entry point that the activity component implements to inject the camera activity's
 * fields. The Hilt base activity casts its component to this interface and calls the method once,
 * from inject.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreRemakeImageSearchCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExploreRemakeImageSearchCameraActivity_GeneratedInjector {
  void injectExploreRemakeImageSearchCameraActivity(
      ExploreRemakeImageSearchCameraActivity exploreRemakeImageSearchCameraActivity);
}
