/*
 * Base class that injects InAppMessageAnnouncementActivity's dependencies once its context becomes
 * available. The constructor registers a listener, and that listener calls inject. inject casts
 * this activity to a component holder, uses its component as the activity's injector and hands the
 * activity to it.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InAppMessageAnnouncementActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  /**
   * Guards inject so that repeated context callbacks or direct calls inject only once.
   */
  private boolean injected = false;

  public Hilt_InAppMessageAnnouncementActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener is registered in the constructor so that the first context-available event
    // triggers injection.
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
      InAppMessageAnnouncementActivity_GeneratedInjector injector = ((InAppMessageAnnouncementActivity_GeneratedInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()));
      InAppMessageAnnouncementActivity_GeneratedInjector _injector = injector;
      ((InAppMessageAnnouncementActivity_GeneratedInjector) _injector).injectInAppMessageAnnouncementActivity(UnsafeCasts.<InAppMessageAnnouncementActivity>unsafeCast(this));
    }
  }
}
