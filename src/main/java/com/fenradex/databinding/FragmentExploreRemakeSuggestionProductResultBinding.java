/*
 * Holds the single RecyclerView of the product suggestion result layout, with inflate and bind
 * factories that all use that one layout resource. It declares no variables, so it only gives
 * callers typed access to the list view.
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

import com.fenradex.R;

public abstract class FragmentExploreRemakeSuggestionProductResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView suggestionProductResultRV;
    /**
     * _localFieldCount is passed on to ViewDataBinding. The RecyclerView is stored as given and
     * marked non-null.
     */
    public FragmentExploreRemakeSuggestionProductResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView suggestionProductResultRV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionProductResultRV = suggestionProductResultRV;
    }
    @NonNull
    public static FragmentExploreRemakeSuggestionProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExploreRemakeSuggestionProductResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeSuggestionProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreRemakeSuggestionProductResultBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_suggestion_product_result, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeSuggestionProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the suggestion result layout. When attachToRoot is true, the
        // result is also added to root.
        return ViewDataBinding.<FragmentExploreRemakeSuggestionProductResultBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_suggestion_product_result, root, attachToRoot, component);
    }
    public static FragmentExploreRemakeSuggestionProductResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreRemakeSuggestionProductResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the suggestion result layout, since bind looks up the
        // binding by that resource.
        return (FragmentExploreRemakeSuggestionProductResultBinding)bind(component, view, R.layout.fragment_explore_remake_suggestion_product_result);
    }
}
