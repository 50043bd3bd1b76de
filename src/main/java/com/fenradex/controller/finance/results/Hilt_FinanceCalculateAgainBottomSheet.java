/*
 * Base class that gives the bottom sheet Hilt injection. Attaching wraps the host context in a
 * component-aware wrapper, then injects fields once through a fragment component. That component
 * is built lazily by a FragmentComponentManager under double-checked locking. getContext and the
 * layout inflater return the wrapped context so inflated views can reach the component. The
 * default view model factory is swapped for Hilt's so bound view models resolve.
 */
package com.fenradex.controller.finance.results;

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

public abstract class Hilt_FinanceCalculateAgainBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context; it stays null until first built and is then reused by getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the lock-free first check in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * While false, getContext returns null after the host context goes away. A flag read from the
   * context can switch this to true, so the cached wrapper keeps being returned.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens once even though both onAttach overloads call inject and the sheet
   * may be attached again.
   */
  private boolean injected = false;

  public Hilt_FinanceCalculateAgainBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs once; later calls keep the first wrapper and the flag read alongside it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Invoked once from componentManager under the lock; a subclass can override it to supply a
   * different manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null and, with the flag false, the method returns null,
    // just as an unwrapped fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when a reattach brings a different activity than the one stored in the wrapper. A
    // retained sheet would otherwise keep the old activity's component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection follows wrapper setup; repeat calls return early because injected is already true.
    inject();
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
    // The inflater is cloned around a wrapping context so views inflated by the sheet can look up
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a nested call made during injection returns without injecting
      // again.
      injected = true;
      // The cast is valid because the fragment component implements the injector interface
      // installed in FragmentComponent.
      FinanceCalculateAgainBottomSheet_GeneratedInjector injector = ( (FinanceCalculateAgainBottomSheet_GeneratedInjector) generatedComponent());
      injector.injectFinanceCalculateAgainBottomSheet(UnsafeCasts.<FinanceCalculateAgainBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check keeps racing threads
    // from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
