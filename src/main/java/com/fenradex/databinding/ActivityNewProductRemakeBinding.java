/*
 * Declares the typed holder for the activity_new_product_remake layout, whose one exposed view is
 * a FragmentContainerView, along with the static entry points that build it. The short factories
 * fill in DataBindingUtil's default component and defer to the deprecated overloads. Those
 * overloads call ViewDataBinding to inflate or bind this layout and cast the result, and the
 * concrete subclass supplies the view through the constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenradex.R;

public abstract class ActivityNewProductRemakeBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * The local field count is passed up unchanged; the subclass shown gives 0, so no fields are
     * observed.
     */
    public ActivityNewProductRemakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ActivityNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityNewProductRemakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewProductRemakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_remake, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (ActivityNewProductRemakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_remake, null, false, component);
    }

    @Deprecated
    public static ActivityNewProductRemakeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewProductRemakeBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_product_remake);
    }
}
