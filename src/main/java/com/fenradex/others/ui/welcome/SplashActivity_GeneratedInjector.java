/*
 * Declares the method the activity component exposes for injecting SplashActivity;
 * Hilt_SplashActivity.inject calls it after casting the component to this type.
 */
package com.fenradex.others.ui.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn puts this method on ActivityComponent.
 */
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Entry point on the activity component that Hilt uses to inject this activity.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
