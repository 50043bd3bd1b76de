/*
 * Injects SellerVerificationWebViewActivity from its Hilt activity component. The constructor
 * registers a listener, so injection runs when the activity's context becomes available. The
 * injected flag turns any later inject() call into a no-op.
 */
package com.fenradex.controller.sellerVerification.presentation.webView;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.ContentView;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerVerificationWebViewActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  private boolean injected = false;

  @ContentView
  public Hilt_SellerVerificationWebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so the listener is in place before the framework delivers the
    // context.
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
      // The flag is set before the injector call, so a re-entrant inject() during injection does
      // nothing.
      injected = true;
      ((SellerVerificationWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SellerVerificationWebViewActivity>unsafeCast(this)).generatedComponent()).injectSellerVerificationWebViewActivity(UnsafeCasts.<SellerVerificationWebViewActivity>unsafeCast(this));
    }
  }
}
