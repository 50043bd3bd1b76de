/*
 * Declares the public view fields, a back-button frame and a RecyclerView, plus the inflate and
 * bind factories for the sort bottom sheet layout. Every factory resolves to the same layout
 * resource, and the data binding library supplies the concrete binding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class FragmentExploreRemakeProductSortBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final RecyclerView sortListRV;
    /**
     * Only stores the two views after the base constructor runs; the concrete binding passes them
     * from its bindings array.
     */
    public FragmentExploreRemakeProductSortBottomSheetBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , FrameLayout backBtn
        , RecyclerView sortListRV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.sortListRV = sortListRV;
    }
    @NonNull
    public static FragmentExploreRemakeProductSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeProductSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, which may be null.
        return ViewDataBinding.<FragmentExploreRemakeProductSortBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_product_sort_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExploreRemakeProductSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeProductSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return ViewDataBinding.<FragmentExploreRemakeProductSortBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_product_sort_bottom_sheet, null, false, component);
    }
    public static FragmentExploreRemakeProductSortBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreRemakeProductSortBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (FragmentExploreRemakeProductSortBottomSheetBinding)bind(component, view, R.layout.fragment_explore_remake_product_sort_bottom_sheet);
    }
}
