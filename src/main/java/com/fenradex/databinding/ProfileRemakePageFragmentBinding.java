/*
 * Ties the profile_remake_page_fragment layout to a typed handle whose one exposed view is a
 * RecyclerView. Callers get an instance by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which passes
 * this layout's id to ViewDataBinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

@SuppressWarnings("unchecked")
public abstract class ProfileRemakePageFragmentBinding extends ViewDataBinding {
    /**
     * Final and non-null, set once by the constructor; in the implementation class it is the
     * layout's root view itself, taken from bindings slot 0.
     */
    @NonNull
    public final RecyclerView productsRV;
    /**
     * Lets ViewDataBinding record the component, root view and count of observed fields first,
     * then keeps the RecyclerView reference.
     */
    public ProfileRemakePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView productsRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsRV = productsRV;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller attaches the view later.
     */
    @NonNull
    public static ProfileRemakePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return ProfileRemakePageFragmentBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakePageFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_page_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the returned root is detached and gets no
     * layout parameters from a container.
     */
    @NonNull
    public static ProfileRemakePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ProfileRemakePageFragmentBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakePageFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_page_fragment, null, false, component);
    }
    /**
     * For a view tree that already exists; the cast on the base result assumes the view was
     * inflated from this layout.
     */
    public static ProfileRemakePageFragmentBinding bind(@NonNull View view) {
        return ProfileRemakePageFragmentBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileRemakePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileRemakePageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_page_fragment);
    }
}
