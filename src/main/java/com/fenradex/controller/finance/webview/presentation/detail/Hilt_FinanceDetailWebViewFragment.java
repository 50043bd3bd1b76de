/*
 * Attaches Hilt injection to a bottom-sheet fragment with data binding. The first onAttach builds
 * a context wrapper from the host context and injects the fragment once through
 * FinanceDetailWebViewFragment_GeneratedInjector, using a component manager created lazily under a
 * lock. Later calls to getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * reuse that wrapper or component.
 */
package com.fenradex.controller.finance.webview.presentation.detail;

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

public abstract class Hilt_FinanceDetailWebViewFragment<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Set once and reused; null until the fragment first has a host context.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the base context when the wrapper is built. If true, getContext returns the old
   * wrapper after detach instead of null.
   */
  private boolean disableGetContextFix = false;

  private volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, so the lazy creation does not synchronize on the fragment itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice when both onAttach overloads run during one attach.
   */
  private boolean injected = false;

  public Hilt_FinanceDetailWebViewFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable hook, while componentManager itself is final and always routes creation through
   * here.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before the injector runs, so a call back into inject during injection
      // exits early.
      injected = true;
      ((FinanceDetailWebViewFragment_GeneratedInjector) generatedComponent()).injectFinanceDetailWebViewFragment(UnsafeCasts.<FinanceDetailWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached, so null is returned unless the fix flag
    // says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the Hilt factory build ViewModels registered with it and hand other classes to the base
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so layouts inflated here see the fragment's
    // wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists, and the second check inside stops
    // a racing thread from creating another.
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
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when no wrapper exists. It throws if a later attach comes from a
    // different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
