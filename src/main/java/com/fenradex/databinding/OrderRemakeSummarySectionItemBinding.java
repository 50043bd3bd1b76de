/*
 * Declares the typed view handle for one summary row: a divider, title and value text views, and
 * an item variable. Callers get an instance through the static bind or inflate factories, which
 * all resolve to the order_remake_summary_section_item layout. They then pass a summary item to
 * setItem, and the concrete subclass fills the views from it.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse;
import com.google.android.material.divider.MaterialDivider;

public abstract class OrderRemakeSummarySectionItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialDivider divider;

    /**
     * Holds the item last passed to setItem, and getItem reads it back. Because it is public, it
     * can be assigned directly, but a plain assignment schedules no rebind.
     */
    public OrderRemakeSummaryResponse.OrderRemakeSummaryItem mItem;

    @NonNull
    public final TextViewInterRegular titleTV2;

    @NonNull
    public final TextViewInterRegular valueTV2;

    /**
     * Receives the views the subclass has already located. The local field count tells the base
     * class how many observable fields it may track.
     */
    public OrderRemakeSummarySectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialDivider divider, TextViewInterRegular titleTV2, TextViewInterRegular valueTV2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleTV2 = titleTV2;
        this.valueTV2 = valueTV2;
    }

    /**
     * Attaches to an already inflated view using the default binding component. The view is
     * expected to be the root of order_remake_summary_section_item for the cast to hold.
     */
    public static OrderRemakeSummarySectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRemakeSummarySectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderRemakeSummarySectionItemBinding)bind(component, view, R.layout.order_remake_summary_section_item);
    }

    @NonNull
    public static OrderRemakeSummarySectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent supplies layout params, and the view is attached
        // to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderRemakeSummarySectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root stands alone with no
        // container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeSummarySectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrderRemakeSummarySectionItemBinding)inflateInternal(inflater, R.layout.order_remake_summary_section_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderRemakeSummarySectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OrderRemakeSummarySectionItemBinding)inflateInternal(inflater, R.layout.order_remake_summary_section_item, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable OrderRemakeSummaryResponse.OrderRemakeSummaryItem item);

    @Nullable
    public OrderRemakeSummaryResponse.OrderRemakeSummaryItem getItem() {
        return this.mItem;
    }
}
