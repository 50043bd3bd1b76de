/*
 * Base bottom sheet that has Hilt inject SellerVerificationOtpBottomSheet and routes its context,
 * layout inflater and view model factory through Hilt. On attach it wraps the host context in a
 * component context, then injects once through the fragment component, which componentManager
 * builds lazily. getContext returns the wrapper, onGetLayoutInflater clones the inflater into a
 * Hilt wrapper, and getDefaultViewModelProviderFactory layers Hilt's factory over the inherited
 * one.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class for Fragments to enable injection in the Hilt component.
 */
public abstract class Hilt_SellerVerificationOtpBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Hilt wrapper around the host context, created on first need and then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unsynchronized first null check in componentManager sees a manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from a Hilt flag when the wrapper is built. When true, getContext still returns the
   * wrapper after super.getContext() becomes null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject so later attach calls skip injection.
   */
  private boolean injected = false;

  public Hilt_SellerVerificationOtpBottomSheet(int layoutID) {
    super(layoutID);
  }

  /**
   * Both onAttach overloads and getContext reach this, but the null check lets only the first call
   * build the wrapper and read the flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public so a subclass can supply another manager. Through componentManager it runs at most once
   * per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later call returns early.
    injected = true;
      ((SellerVerificationOtpBottomSheet_GeneratedInjector) generatedComponent())
        .injectSellerVerificationOtpBottomSheet((SellerVerificationOtpBottomSheet) UnsafeCasts.<Object>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built first so getContext returns it by the time injection runs.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach is allowed only to the same activity. A wrapper bound to a different
    // activity makes checkState throw, so a retained sheet fails instead of keeping the old
    // activity's context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null. With the flag false this returns null,
    // rather than building or returning a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached with a null host only when the flag is true. In that case an existing wrapper is
    // returned unchanged.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the inherited factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
