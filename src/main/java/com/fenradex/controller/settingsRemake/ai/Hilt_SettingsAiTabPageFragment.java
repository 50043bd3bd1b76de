/*
 * Base fragment for SettingsAiTabPageFragment that gives the fragment a Hilt component and injects
 * its members on attach. Attaching builds a wrapped context once, then inject asks the lazily
 * created FragmentComponentManager for its component and passes this fragment to
 * SettingsAiTabPageFragment_GeneratedInjector. getContext and the layout inflater both return
 * wrapped contexts, so lookups made through them reach this fragment's component.
 */
package com.fenradex.controller.settingsRemake.ai;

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

public abstract class Hilt_SettingsAiTabPageFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, reused after it is built; null until initializeComponentContext first
   * runs.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked locking in componentManager sees a fully built manager
   * when another thread created it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  public Hilt_SettingsAiTabPageFragment(int id) {
    super(id);
  }

  private void initializeComponentContext() {
    // The null check keeps the first wrapper and fix flag for the fragment's lifetime, so later
    // attaches reuse them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((SettingsAiTabPageFragment_GeneratedInjector) generatedComponent()).injectSettingsAiTabPageFragment(UnsafeCasts.<SettingsAiTabPageFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, returns null instead of building a wrapper. When
    // the fix is disabled, it falls through and wraps whatever super returns.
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
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity: an existing wrapper must resolve to this
    // same activity, otherwise checkState throws.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
