/*
 * Exposes the four views of the finance info bottom sheet (close button, title, list and contact
 * button) as final fields. It also offers static factories that either inflate the sheet's layout
 * resource or attach to a view that already exists. Each shorter overload fills in defaults and
 * forwards to a longer one, so every path ends in inflateInternal or the base bind with that one
 * layout id.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentFinanceInfoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final CircularDismissButton closeBtn;

    @NonNull
    public final TextViewInterRegular contactBtn;

    @NonNull
    public final RecyclerView infoRV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * The views come in already resolved; a subclass passes them after mapping the layout's views
     * by id.
     */
    public FragmentFinanceInfoBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircularDismissButton closeBtn, TextViewInterRegular contactBtn,
        RecyclerView infoRV, TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.contactBtn = contactBtn;
        this.infoRV = infoRV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static FragmentFinanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentFinanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so the layout resource only has to change in this call.
        return ViewDataBinding.<FragmentFinanceInfoBottomSheetBinding>inflateInternal(inflater, com.fenradex.R.layout.fragment_finance_info_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * The view must be the root of the bottom sheet layout; bind checks it against that layout id.
     */
    public static FragmentFinanceInfoBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinanceInfoBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFinanceInfoBottomSheetBinding)bind(component, view, com.fenradex.R.layout.fragment_finance_info_bottom_sheet);
    }
}
