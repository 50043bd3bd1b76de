/*
 * Base class for ProductPage that delays dependency injection until the activity has a context.
 * The constructor registers a context-available listener that calls inject. inject casts this
 * activity to GeneratedComponentManagerHolder, gets its component as the ProductPage injector and
 * passes this activity in.
 */
package com.fenradex.controller.productPage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenradex.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ProductPage extends BaseActivity {
  private boolean injected = false;

  public Hilt_ProductPage() {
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
    // The flag makes injection happen once, so a repeated context callback or a direct call to
    // inject does not fill the fields again.
    if (injected) {
      return;
    }
    injected = true;
    ((ProductPage_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent()).injectProductPage((ProductPage) UnsafeCasts.unsafeCast(this));
  }
}
