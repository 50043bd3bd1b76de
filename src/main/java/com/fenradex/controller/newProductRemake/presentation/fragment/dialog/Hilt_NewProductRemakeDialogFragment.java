/*
 * Connects a data-binding dialog fragment to Hilt's fragment component, so that a
 * NewProductRemakeDialogFragment has its fields injected when it attaches. On attach, the fragment
 * wraps the host context, lazily builds a FragmentComponentManager, and passes itself to the
 * NewProductRemakeDialogFragment_GeneratedInjector entry point taken from that component.
 * getContext returns the same wrapper, and the layout inflater and default ViewModel factory are
 * rebuilt around Hilt. Component access needs a host, so it belongs after attach.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenradex.core.presentation.dialogfragment.FenradexDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewProductRemakeDialogFragment<DB extends ViewDataBinding> extends FenradexDialogFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context and then kept. A later attach to a different activity
   * is therefore refused.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the unlocked first null check in componentManager() only sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built. While it is false, getContext() returns
   * null after detach.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so injection runs at most once, even if that first attempt
   * throws.
   */
  private boolean injected = false;

  public Hilt_NewProductRemakeDialogFragment(int layoutId) {
    super(layoutId);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, it must wrap this same activity. Re-attaching the fragment to a
    // new activity fails here instead of reusing a stale component.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads reach this call, and the injected flag keeps injection to a single
    // pass per fragment.
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fragment-bound wrapper, so views inflated for this dialog receive
    // a context that leads back to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that are not handled
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, this returns null like a plain
    // fragment. With the fix disabled, the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((NewProductRemakeDialogFragment_GeneratedInjector) generatedComponent()).injectNewProductRemakeDialogFragment(UnsafeCasts.<NewProductRemakeDialogFragment>unsafeCast(this));
    }
  }
}
