/*
 * Base class that gives InAppMessageAnnouncementBottomSheet Hilt injection. On attach it wraps the
 * host context in a component-aware wrapper, then injects once through the fragment component from
 * a lazily created FragmentComponentManager. getContext and the layout inflater both expose that
 * wrapper, and Hilt's fragment factory replaces the default view-model factory.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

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

public abstract class Hilt_InAppMessageAnnouncementBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * The manager is created lazily under componentManagerLock. The field is volatile so that the
   * unlocked first check in componentManager sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context together with the wrapper. When it is false, getContext returns
   * null whenever the fragment has no underlying context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InAppMessageAnnouncementBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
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
  public Context getContext() {
    // Returns null while detached, as the base fragment does. If the flag is disabled, the code
    // goes on to the wrapper, which after an earlier attach is the one kept from then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a later attach to a different activity. The wrapper is never rebuilt, so a
    // reattached fragment would keep the first activity's context.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so that views inflated for this sheet can
    // reach the fragment's Hilt component.
    LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloneInContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent builds the manager on first use. The cast relies on the injector
      // interface being installed in the fragment component.
      InAppMessageAnnouncementBottomSheet_GeneratedInjector injector = ((InAppMessageAnnouncementBottomSheet_GeneratedInjector) (generatedComponent()));
      InAppMessageAnnouncementBottomSheet_GeneratedInjector _injector = injector;
      ((InAppMessageAnnouncementBottomSheet_GeneratedInjector) _injector).injectInAppMessageAnnouncementBottomSheet(UnsafeCasts.<InAppMessageAnnouncementBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from creating two managers.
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
