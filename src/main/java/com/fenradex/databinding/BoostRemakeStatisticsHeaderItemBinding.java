/*
 * Declares the header row binding, which exposes no views or variables, plus the static entry
 * points that inflate its layout or attach to an already inflated view. Each overload without a
 * component argument forwards to a deprecated one with DataBindingUtil's default component. As a
 * result, every path reaches inflateInternal or ViewDataBinding.bind with the same layout
 * resource.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class BoostRemakeStatisticsHeaderItemBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    public BoostRemakeStatisticsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static BoostRemakeStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoostRemakeStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BoostRemakeStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BoostRemakeStatisticsHeaderItemBinding>inflateInternal(inflater, R.layout.boost_remake_statistics_header_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BoostRemakeStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only the parent, the attach flag and the component vary between these overloads; the
        // layout id is fixed.
        return ViewDataBinding.<BoostRemakeStatisticsHeaderItemBinding>inflateInternal(inflater, R.layout.boost_remake_statistics_header_item, root, attachToRoot, component);
    }
    public static BoostRemakeStatisticsHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BoostRemakeStatisticsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated view and casts it to this
        // type.
        return (BoostRemakeStatisticsHeaderItemBinding)bind(component, view, R.layout.boost_remake_statistics_header_item);
    }
}
