/*
 * Abstract activity base that performs Hilt field injection for NewProductRemakeActivity. The
 * constructor registers a context-available listener, so inject() runs while the activity is being
 * created, before code that follows super.onCreate in the subclass reads injected fields. The
 * injected flag stops any later inject() call from injecting a second time.
 */
package com.fenradex.controller.newProductRemake.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.fenradex.core.presentation.activity.FenradexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewProductRemakeActivity<DB extends ViewDataBinding> extends FenradexActivity<DB> {
  private boolean injected = false;

  public Hilt_NewProductRemakeActivity(int contentLayoutId) {
    super(contentLayoutId);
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
      ((NewProductRemakeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewProductRemakeActivity(UnsafeCasts.<NewProductRemakeActivity>unsafeCast(this));
    }
  }
}
