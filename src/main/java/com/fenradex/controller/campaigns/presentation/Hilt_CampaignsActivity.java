/*
 * Injects CampaignsActivity as soon as a context exists. The constructor registers a
 * context-available listener, and that listener calls inject. inject casts the activity to a
 * component holder, takes its generated component as the CampaignsActivity entry point and passes
 * the activity to it.
 */
package com.fenradex.controller.campaigns.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CampaignsActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  /**
   * Guards against a second injection, since inject is public and can be called apart from the
   * listener.
   */
  private boolean injected = false;

  public Hilt_CampaignsActivity(int layoutResId) {
    super(layoutResId);
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available.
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
    // Set before injecting, so a call made during injection returns at the check above.
    injected = true;
    ((CampaignsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCampaignsActivity(UnsafeCasts.<CampaignsActivity>unsafeCast(this));
  }
}
