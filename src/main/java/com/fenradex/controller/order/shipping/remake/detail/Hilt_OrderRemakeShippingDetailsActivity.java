/*
 * Base activity that makes an OrderRemakeShippingDetailsActivity inject itself from its activity
 * component once a context exists. The constructor registers a context-available listener that
 * calls inject(). inject() casts this activity to a component holder, then casts the component to
 * OrderRemakeShippingDetailsActivity_GeneratedInjector and passes itself in.
 */
package com.fenradex.controller.order.shipping.remake.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderRemakeShippingDetailsActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  /**
   * Set by the first inject() call; later calls return at once, so members are never injected
   * twice.
   */
  private boolean injected = false;

  public Hilt_OrderRemakeShippingDetailsActivity(int layoutResourceId) {
    super(layoutResourceId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the component needs the
    // activity's context.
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
    ((OrderRemakeShippingDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderRemakeShippingDetailsActivity(((OrderRemakeShippingDetailsActivity) UnsafeCasts.unsafeCast(this)));
  }
}
