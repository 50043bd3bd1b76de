/*
 * Injects the camera activity's fields once, from a context-available listener registered in the
 * constructor, so injection runs while the activity is being created. inject casts the activity to
 * GeneratedComponentManagerHolder, takes its component, and calls the camera activity entry point
 * on it.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreRemakeImageSearchCameraActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ExploreRemakeImageSearchCameraActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ExploreRemakeImageSearchCameraActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns any later call into a no-op, whether it comes from the listener or from
    // elsewhere.
    if (!injected) {
      injected = true;
      ((ExploreRemakeImageSearchCameraActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ExploreRemakeImageSearchCameraActivity>unsafeCast(this)).generatedComponent()).injectExploreRemakeImageSearchCameraActivity(UnsafeCasts.<ExploreRemakeImageSearchCameraActivity>unsafeCast(this));
    }
  }
}
