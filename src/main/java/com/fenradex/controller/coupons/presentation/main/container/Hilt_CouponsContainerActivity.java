/*
 * Base activity that injects its fields as soon as a context becomes available. The constructor
 * registers a listener, and the listener calls inject. inject fetches the activity's component
 * through GeneratedComponentManagerHolder and hands it this instance, cast to
 * CouponsContainerActivity.
 */
package com.fenradex.controller.coupons.presentation.main.container;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * <p> Hilt Activity automatically inject fields.</p>
 */
public abstract class Hilt_CouponsContainerActivity<DB extends ViewDataBinding>
    extends FenradexActivity<DB> {
  /**
   * Guards inject so that a repeated context callback or a direct call injects at most once.
   */
  private boolean injected = false;

  public Hilt_CouponsContainerActivity(int layoutResId) {
    super(layoutResId);
    // Registered in the constructor so the listener is in place before any context is attached.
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
    // Field injection runs only once.
    if (!injected) {
      injected = true;
      ((CouponsContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCouponsContainerActivity(UnsafeCasts.<CouponsContainerActivity>unsafeCast(this));
    }
  }
}
