/*
 * Base activity for SettingsAiActivity that performs Hilt member injection once the activity's
 * context becomes available. The constructor registers a context-available listener, and that
 * listener calls inject, which casts this activity's component to
 * SettingsAiActivity_GeneratedInjector and hands it this object cast to SettingsAiActivity.
 */
package com.fenradex.controller.settingsRemake.ai;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsAiActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  private boolean injected;

  public Hilt_SettingsAiActivity(int id) {
    super(id);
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
    // The injected flag turns repeated calls into no-ops, so members are filled only once even if
    // inject runs again.
    if (injected) {
      return;
    }
    injected = true;
    ((SettingsAiActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsAiActivity((SettingsAiActivity) UnsafeCasts.unsafeCast(this));
  }
}
