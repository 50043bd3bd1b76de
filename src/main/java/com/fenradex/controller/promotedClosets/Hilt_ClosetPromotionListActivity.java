/*
 * Base class that injects ClosetPromotionListActivity through Hilt. The constructor registers a
 * listener that fires once the activity has a context. inject then casts this activity to its
 * component holder and to ClosetPromotionListActivity_GeneratedInjector to fill the subclass's
 * fields.
 */
package com.fenradex.controller.promotedClosets;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClosetPromotionListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ClosetPromotionListActivity() {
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
    // Later calls return here, so fields are injected at most once per activity instance.
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a nested call made during injection also returns early.
    injected = true;
    ((ClosetPromotionListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ClosetPromotionListActivity>unsafeCast(this)).generatedComponent()).injectClosetPromotionListActivity(UnsafeCasts.<ClosetPromotionListActivity>unsafeCast(this));
  }
}
