/*
 * Base class for FinanceActivity that injects its members once the activity gains a Context. The
 * constructor registers a context-available listener that calls inject. inject casts the activity
 * to a component manager holder, fetches its component, and passes the activity to
 * FinanceActivity_GeneratedInjector.
 */
package com.fenradex.controller.finance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FinanceActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  private boolean injected = false;

  public Hilt_FinanceActivity(int layoutResId) {
      super(layoutResId);

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          Hilt_FinanceActivity.this.inject();
        }
      });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so repeated calls do nothing and fields are injected at
    // most once per instance.
    if (!injected) {
      injected = true;
      ((FinanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFinanceActivity(UnsafeCasts.<FinanceActivity>unsafeCast(this));
    }
  }
}
