/*
 * Connects a MainFeedContentFragment to Hilt's fragment component. On attach it wraps the host
 * context once, then injects the fragment's fields a single time through that component. The
 * component manager is created lazily with double-checked locking. getContext, the layout inflater
 * and the default view model factory all work from the component, so views and view models get
 * their dependencies from it.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content;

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

public abstract class Hilt_MainFeedContentFragment<DB extends ViewDataBinding>
        extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is null until the first attach or getContext, and after
     * that the same wrapper is kept.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lazy creation in componentManager hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built. When it is true, getContext still
     * returns the wrapper after super.getContext() has gone null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Lets both onAttach overloads call injectIfNecessary while fields are injected only once.
     */
    private boolean injected = false;

    public Hilt_MainFeedContentFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        // Does nothing once a wrapper exists, so a repeated attach keeps the first wrapper and
        // flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Hook that componentManager calls at most once for each fragment.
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
        // The unlocked check is the fast path, and the second check inside the lock stops two
        // threads from each creating a manager.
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
     * Hilt generated
     */
    @Override
    public Context getContext() {
        // When detached with the fix enabled, returns null instead of the kept wrapper. With the
        // fix disabled it falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Hilt generated
     */
    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must target the same activity as the existing wrapper. A different
        // activity fails the state check, because the wrapper and injected fields belong to the
        // old one.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Hilt generated
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Hilt generated
     */
    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector runs, so an injection that throws is not retried
            // on a later attach.
            injected = true;
            ((MainFeedContentFragment_GeneratedInjector) generatedComponent()).injectMainFeedContentFragment(UnsafeCasts.<MainFeedContentFragment>unsafeCast(this));
        }
    }

    /**
     * Hilt generated
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view models registered with Hilt to the component and leaves the rest to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt generated
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
