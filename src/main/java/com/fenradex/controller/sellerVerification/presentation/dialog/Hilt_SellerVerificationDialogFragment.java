/*
 * Connects a data-binding dialog fragment to Hilt's fragment component. On attach it wraps the
 * host context once, creates one FragmentComponentManager on first need, and injects the concrete
 * SellerVerificationDialogFragment. getContext and onGetLayoutInflater return wrapped contexts so
 * lookups and inflated views reach the fragment component. View model creation is routed through
 * Hilt's factory. Both onAttach overloads run setup and injection, and the null check on
 * componentContext and the injected flag keep repeat calls from doing that work twice.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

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

public abstract class Hilt_SellerVerificationDialogFragment<DB extends ViewDataBinding> extends FenradexDialogFragment<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context. It stays null until an attach, or a getContext call made
   * while a context exists.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. When true, getContext no longer returns
   * null early while the fragment has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag limits member injection to one run per
   * fragment instance.
   */
  private boolean injected = false;

  public Hilt_SellerVerificationDialogFragment(int resourceView) {
    super(resourceView);

    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper. onAttach(Activity) later compares its activity
      // with the one found through this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */  this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // While detached this returns null, as Fragment.getContext does, unless the flag read from the
    // context says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Set before the component call, so a second attach path finds it true and skips injection.
      injected = true;
      ((SellerVerificationDialogFragment_GeneratedInjector) generatedComponent()).injectSellerVerificationDialogFragment(
          UnsafeCasts.<SellerVerificationDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models keyed in Hilt's map come from the component, and
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */  this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater's context, so views inflated for this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */  this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first unlocked check skips the lock once the manager exists. The second check, inside
    // the lock, stops two racing threads from each creating one.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check that onAttach is not called again with a different activity.
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, the activity behind it must be the same instance as the new
    // one. On a first attach the wrapper is still null and the check passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }
}
