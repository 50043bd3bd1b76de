/*
 * Base activity that has Hilt inject SellerVerificationActivity once a Context is available. The
 * constructor registers a context listener. When it fires, inject casts this activity to
 * GeneratedComponentManagerHolder to reach its component and passes itself as a
 * SellerVerificationActivity, so the concrete subclass must be that type.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class for Activities to enable injection in the Hilt component.
 */
public abstract class Hilt_SellerVerificationActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  private boolean injected = false;

  public Hilt_SellerVerificationActivity(int layoutID) {
    super(layoutID);
    // Registered in the constructor so the listener is in place before the context arrives.
    _initHiltInternal();
  }

  /** Injects this Activity once a context becomes available. */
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
    // Stops a repeated context callback or a direct call from injecting a second time.
    if (injected) {
      return;
    }
    injected = true;
      ((SellerVerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectSellerVerificationActivity((SellerVerificationActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
