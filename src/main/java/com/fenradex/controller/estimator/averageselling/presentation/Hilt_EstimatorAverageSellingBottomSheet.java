/*
 * Connects EstimatorAverageSellingBottomSheet to Hilt. On attach it wraps the host context in a
 * component context and then injects members through the fragment component, which
 * componentManager creates once under a lock. getContext returns the wrapped context, and
 * onGetLayoutInflater clones the inflater with a wrapper so inflated views see the component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package com.fenradex.controller.estimator.averageselling.presentation;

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

public abstract class Hilt_EstimatorAverageSellingBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built on the first attach or getContext call and kept
   * afterwards. No shown code resets it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager even
   * when another thread created it.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when componentContext is built. When true, getContext keeps
   * returning the stored wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EstimatorAverageSellingBottomSheet(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // Runs its body only once, so later calls keep the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager that holds this fragment's Dagger component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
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
   * This is a no-op if called more than once.
   */
  public void injectMembers() {
    if (injected) {
      return;
    }
    // The flag is set before the cast and the call, so a second attach does not inject again.
    injected = true;
    ((EstimatorAverageSellingBottomSheet_GeneratedInjector) generatedComponent()).injectEstimatorAverageSellingBottomSheet(((EstimatorAverageSellingBottomSheet) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A repeat attach must come from the same activity as the first one. If the fragment was kept
    // and attached to a new activity, this check fails with the message instead of reusing a
    // wrapper tied to the old activity.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Uses the same order as the Activity overload, with the wrapper built before injection, but
    // it has no same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    injectMembers();
  }

  @Override
  public Context getContext() {
    // When the fix is enabled and the fragment has no host context, this returns null like a plain
    // fragment. When the fix is disabled, the call falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component wrapper gives views inflated for this fragment a
    // context linked to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
