/*
 * Base fragment that wires Hilt injection into the lifecycle of MainFeedContainerFragment. On
 * attach it wraps the host context in a component-aware ContextWrapper and injects the fragment
 * once through MainFeedContainerFragment_GeneratedInjector. getContext and the layout inflater
 * hand out that wrapper, and the default view-model factory is routed through Hilt. The component
 * manager is created lazily and then reused.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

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

public abstract class Hilt_MainFeedContainerFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile together with the lock in componentManager gives double-checked creation, so
   * concurrent callers end up with the same manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so when both onAttach overloads run during one attach, injection still
   * happens once.
   */
  private boolean injected = false;

  public Hilt_MainFeedContainerFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means first attach; re-attaching to a different activity fails the check,
    // because the wrapper built on first attach still points at the old one.
    ContextWrapper wrappedActivity = componentContext;
    boolean isWrappedActivityCorrect = wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(isWrappedActivityCorrect, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((MainFeedContainerFragment_GeneratedInjector) generatedComponent()).injectMainFeedContainerFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // With a null base context, as before attach, this returns null unless the fix was turned off
    // for the context seen at attach; otherwise it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built once and kept for the fragment's life, which is why the re-attach check in onAttach
    // matters.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Initialised at construction, before any attach can overwrite it.
   */
  private boolean disableGetContextFix = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so views inflated for this fragment see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
