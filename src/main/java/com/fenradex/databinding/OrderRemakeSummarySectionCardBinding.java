/*
 * Declares the section card's title view, its item-list view and its section variable, plus static
 * helpers. The helpers either inflate the order_remake_summary_section_card layout or bind an
 * existing view. The concrete subclass stores the section and binds its title. No binding code
 * here sets the contents of itemsRV.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenradex.R;

public abstract class OrderRemakeSummarySectionCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the current section. It is set through setSection in the subclass and is null until
     * then.
     */
    public com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem mSection;
    public OrderRemakeSummarySectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemsRV
        , com.fenradex.library.fontView.TextViewInterBold sectionTitleTV
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRV = itemsRV;
        this.sectionTitleTV = sectionTitleTV;
    }
    /**
     * Accepts null, in which case the title binds as null.
     */
    public abstract void setSection(@Nullable com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem section);
    @Nullable
    public com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem getSection() {
        return mSection;
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsRV;
    @androidx.annotation.NonNull
    public final com.fenradex.library.fontView.TextViewInterBold sectionTitleTV;

    @androidx.annotation.NonNull
    public static OrderRemakeSummarySectionCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OrderRemakeSummarySectionCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the card is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static OrderRemakeSummarySectionCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflation goes through the base class, so the binding class that matches this layout is
        // built.
        return androidx.databinding.ViewDataBinding.<OrderRemakeSummarySectionCardBinding>inflateInternal(inflater, R.layout.order_remake_summary_section_card, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static OrderRemakeSummarySectionCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OrderRemakeSummarySectionCardBinding>inflateInternal(inflater, R.layout.order_remake_summary_section_card, null, false, component);
    }
    public static OrderRemakeSummarySectionCardBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a card that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderRemakeSummarySectionCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from order_remake_summary_section_card.
        return (OrderRemakeSummarySectionCardBinding)bind(component, view, R.layout.order_remake_summary_section_card);
    }
}
