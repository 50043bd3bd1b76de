/*
 * Gives the bottom sheet fragment a Hilt fragment component and injects its fields. On attach, the
 * fragment wraps its host context in a component-aware wrapper, then injects once through the
 * component that componentManager creates lazily. getContext and the layout inflater both hand out
 * wrapped contexts, so inflated views can reach the component. The default view model factory is
 * replaced with Hilt's, so keyed view models can be built for this fragment.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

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

public abstract class Hilt_ExploreRemakeImageSearchBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * This flag is read once, when the wrapper is built. When it is true, getContext keeps returning
   * the wrapper even after the fragment has detached.
   */
  private boolean disableGetContextFix = false;

  /**
   * The field is volatile so the double-checked lock in componentManager hands a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag guards injectIfNeeded, so injection happens only once even if both onAttach
   * overloads run.
   */
  private boolean injected = false;

  public Hilt_ExploreRemakeImageSearchBottomSheet(int layoutResId) {
    super(layoutResId);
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
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
    // After detach the superclass context is null, and this returns null just as a plain fragment
    // would. If the get-context fix is disabled, the old wrapper is returned instead.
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment reattached to another activity would keep a wrapper around the old one.
    // This check throws when the wrapper's activity differs from the new one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injecting during onAttach fills the fields before the fragment's onCreate runs.
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ExploreRemakeImageSearchBottomSheet_GeneratedInjector) this.generatedComponent()).injectExploreRemakeImageSearchBottomSheet(UnsafeCasts.<ExploreRemakeImageSearchBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so views inflated by this
    // fragment can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
