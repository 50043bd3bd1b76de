/*
 * Injects this activity's dependencies through the activity component once a context is available.
 * The constructor registers a listener that calls inject(), which casts this activity to a
 * GeneratedComponentManagerHolder and passes itself to injectOrderDetailsActivity.
 */
package com.fenradex.controller.order.orderDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OrderDetailsActivity() {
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
    // The injected flag makes every call after the first a no-op, so fields are set at most once
    // per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((OrderDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderDetailsActivity(UnsafeCasts.<OrderDetailsActivity>unsafeCast(this));
  }
}
