/*
 * Generic base class for ProfileRemakeReviewsActivity that passes a layout id and a data-binding
 * type DB up to FenradexActivity and adds deferred injection. A context-available listener calls
 * inject. inject takes the component from the activity cast to GeneratedComponentManagerHolder and
 * injects it as a ProfileRemakeReviewsActivity. The subclass must really be
 * ProfileRemakeReviewsActivity, because both casts are unchecked.
 */
package com.fenradex.controller.profilePageRemake.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileRemakeReviewsActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  private boolean injected = false;

  public Hilt_ProfileRemakeReviewsActivity(int layoutResourceId) {
    // The layout id goes straight to FenradexActivity. The listener is registered afterwards, so
    // injection still waits for the context callback.
    super(layoutResourceId);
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
    // inject can be reached both from the listener and directly, and the flag ensures the
    // component injects the activity only on the first call.
    if (injected) {
      return;
    }
    injected = true;
    ((ProfileRemakeReviewsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent())
        .injectProfileRemakeReviewsActivity((ProfileRemakeReviewsActivity) UnsafeCasts.unsafeCast(this));
  }
}
