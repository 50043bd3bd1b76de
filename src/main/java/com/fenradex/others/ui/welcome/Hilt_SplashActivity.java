/*
 * Injects SplashActivity's dependencies through the activity component exactly once, as soon as
 * the activity has a context. The constructor registers a context-available listener, and that
 * listener calls inject. inject casts this activity to its component holder and hands it to
 * SplashActivity_GeneratedInjector.
 */
package com.fenradex.others.ui.welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_SplashActivity extends BaseActivity {
  /**
   * Set before the injection call, so any later call of inject, from the listener or from
   * elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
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
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
