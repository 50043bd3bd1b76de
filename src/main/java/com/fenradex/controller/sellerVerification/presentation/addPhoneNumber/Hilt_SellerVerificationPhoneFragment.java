/*
 * Base class that wires SellerVerificationPhoneFragment into Hilt. On attach it wraps the host
 * context and injects the subclass once through SellerVerificationPhoneFragment_GeneratedInjector.
 * The component manager is created lazily on first use, and both generatedComponent and injection
 * go through it. getContext, onGetLayoutInflater and the default view model factory are overridden
 * to work through Hilt's FragmentComponentManager.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenradex.core.presentation.fragment.FenradexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerVerificationPhoneFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context. It is null until first attach, then built once and kept.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that componentManager's unlocked read sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built. When true, getContext skips its detached
   * check and goes on to the wrapper.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_SellerVerificationPhoneFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Only the first call builds the wrapper and reads the flag. Later attaches keep both, which is
   * why onAttach(Activity) checks that the activity has not changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so when both onAttach overloads run, the fields are still
   * injected only once.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SellerVerificationPhoneFragment_GeneratedInjector) generatedComponent()).injectSellerVerificationPhoneFragment(UnsafeCasts.<SellerVerificationPhoneFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context, this returns null unless the fix flag was disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment and the default factory to DefaultViewModelFactories, which builds the
    // factory the fragment's view models are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads build the wrapper before injecting, and injectIfNeeded's flag keeps
    // the second overload from injecting again.
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped by FragmentComponentManager, so views inflated
    // for this fragment get the wrapped context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read skips the lock once a manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach, when no wrapper exists yet, or when the wrapper's activity is this
    // same activity. A different activity fails, because the wrapper kept from the first attach
    // would point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
