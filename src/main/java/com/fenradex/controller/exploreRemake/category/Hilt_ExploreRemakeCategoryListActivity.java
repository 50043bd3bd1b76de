/*
 * Base class that triggers field injection for ExploreRemakeCategoryListActivity. The constructor
 * registers a listener, and once the context becomes available that listener calls inject. inject
 * casts the activity's component to the injector interface and injects the concrete activity.
 */
package com.fenradex.controller.exploreRemake.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreRemakeCategoryListActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject call does nothing and the activity is injected at
   * most once.
   */
  private boolean injected = false;

  public Hilt_ExploreRemakeCategoryListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ExploreRemakeCategoryListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExploreRemakeCategoryListActivity(UnsafeCasts.<ExploreRemakeCategoryListActivity>unsafeCast(this));
    }
  }
}
