/*
 * Base bottom sheet that gives OrderRemakeShippingOptionsBottomSheet a Hilt fragment component and
 * injects it on attach. The component manager is created lazily under a lock. Both onAttach
 * overloads wrap the host context once and then call inject(), which casts the component to
 * OrderRemakeShippingOptionsBottomSheet_GeneratedInjector. getContext() and the layout inflater
 * hand out the wrapped context so lookups reach the fragment component, and the default view model
 * factory goes through Hilt.
 */
package com.fenradex.controller.order.shipping.remake.options;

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

public abstract class Hilt_OrderRemakeShippingOptionsBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context tied to this fragment; built once and kept for later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager created on
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * False until initializeComponentContext() reads the flag from the host context; while false,
   * getContext() returns null when detached.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject(); repeated onAttach calls then skip reinjection.
   */
  private boolean injected = false;

  public Hilt_OrderRemakeShippingOptionsBottomSheet(int layoutResourceId) {
    super(layoutResourceId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per fragment; overriding it changes which manager
   * backs the component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after the first call, and the inner
    // check stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null, so null is returned instead of building a wrapper
    // around no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs its body only once; a later attach reuses the first wrapper, which is why
    // onAttach(Activity) checks that the activity matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((OrderRemakeShippingOptionsBottomSheet_GeneratedInjector) generatedComponent()).injectOrderRemakeShippingOptionsBottomSheet(((OrderRemakeShippingOptionsBottomSheet) UnsafeCasts.unsafeCast(this)));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when the fragment was attached before to another activity, since the kept wrapper
    // would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject(), so getContext() calls made during injection already
    // return it.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this sheet resolve
    // dependencies from the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds view models registered in its map and falls back to the
    // superclass factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
