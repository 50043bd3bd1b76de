/*
 * Declares the entry point through which the activity-level Hilt component injects
 * ExploreRemakeCategoryListActivity; Hilt_ExploreRemakeCategoryListActivity casts its component to
 * this interface and calls the single method.
 */
package com.fenradex.controller.exploreRemake.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ExploreRemakeCategoryListActivity.class
)
public interface ExploreRemakeCategoryListActivity_GeneratedInjector {
  void injectExploreRemakeCategoryListActivity(ExploreRemakeCategoryListActivity exploreRemakeCategoryListActivity);
}
