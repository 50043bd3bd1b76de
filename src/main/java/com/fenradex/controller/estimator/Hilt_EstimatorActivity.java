/*
 * Makes EstimatorActivity receive Hilt injection. The constructor registers a listener that runs
 * inject once a context becomes available. inject casts this activity to its component holder,
 * treats the component as EstimatorActivity_GeneratedInjector and injects the activity's members.
 */
package com.fenradex.controller.estimator;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EstimatorActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  /**
   * Set to true before the component call, so later calls to inject return at once.
   */
  private boolean injected = false;

  public Hilt_EstimatorActivity(int layoutId) {
    super(layoutId);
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
    injected = true;
    ((EstimatorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEstimatorActivity(((EstimatorActivity) UnsafeCasts.unsafeCast(this)));
  }
}
