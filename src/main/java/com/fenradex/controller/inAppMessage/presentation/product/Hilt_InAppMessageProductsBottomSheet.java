/*
 * Base bottom sheet fragment that hooks the sheet into Hilt's fragment component so its fields are
 * injected when it attaches. Either onAttach overload first builds a context wrapper around the
 * host context and then calls inject. inject takes the component from a lazily created
 * FragmentComponentManager and runs the injector once. getContext and the layout inflater both
 * hand out wrapped contexts, and view models come from Hilt's default factory wrapped around the
 * superclass factory.
 */
package com.fenradex.controller.inAppMessage.presentation.product;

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

public abstract class Hilt_InAppMessageProductsBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then kept and reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InAppMessageProductsBottomSheet(int layoutId) {
    super(layoutId);
  }

  /**
   * Only the first call builds the wrapper and reads the fix flag, both from the same host
   * context, so later attaches keep the original wrapper.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix is disabled; then the wrapper kept from an
    // earlier attach is returned instead.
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
    // Views inflated for this fragment get a context wrapped around this fragment rather than the
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock together ensure only one manager is
    // created, even if several threads ask at once.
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
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails on re-attachment to a different activity, because the wrapper kept from the first
    // attach would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag keeps injection to a single run, even though both onAttach overloads call inject
    // during the same attach.
    if (!injected) {
      injected = true;
      ((InAppMessageProductsBottomSheet_GeneratedInjector) generatedComponent()).injectInAppMessageProductsBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }
}
