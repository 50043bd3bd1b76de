/*
 * Hilt installs this entry point in the ActivityComponent, and calling injectEstimatorActivity
 * fills the injectable members of an EstimatorActivity from that component.
 */
package com.fenradex.controller.estimator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstimatorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EstimatorActivity_GeneratedInjector {
  void injectEstimatorActivity(EstimatorActivity estimatorActivity);
}
