/*
 * Base class for ProfileRemakeActivity that injects dependencies once the activity's context is
 * available. The constructor registers a listener that calls inject. inject reaches the activity
 * component through GeneratedComponentManagerHolder, casts it to the ProfileRemakeActivity
 * injector and injects this activity.
 */
package com.fenradex.controller.profilePageRemake.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileRemakeActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ProfileRemakeActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later callback or call returns at once and the
    // fields are filled only once.
    injected = true;
    ((ProfileRemakeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent())
        .injectProfileRemakeActivity((ProfileRemakeActivity) UnsafeCasts.unsafeCast(this));
  }
}
