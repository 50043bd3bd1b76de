/*
 * Holds typed references to the thirteen id-bearing views of the orders shipping detail layout, so
 * screen code can reach them without looking each one up by id. The layout declares no binding
 * variables, so this type has no setter or getter, and any content reaches these views only
 * through the fields. Instances come from the inflate overloads, which inflate the layout
 * resource, or from the bind overloads, which attach to a hierarchy already inflated from it.
 * Every field is final and marked non-null, so each view must exist in the layout for construction
 * to produce a usable binding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityOrdersShippingDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeShippingOption;
    @NonNull
    public final ScrollView contentView;
    @NonNull
    public final LinearLayout copyCargoCodeButton;
    @NonNull
    public final TextViewInterRegular howShouldIPackText;
    @NonNull
    public final RelativeLayout howToPackingArea;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView shippingBrandLogo;
    @NonNull
    public final TextViewInterSemibold shippingCode;
    @NonNull
    public final ImageView shippingDetailsImage;
    @NonNull
    public final TextViewInterBold shippingDetailsTitle;
    @NonNull
    public final RelativeLayout toolbarBackButton;
    @NonNull
    public final TextViewInterSemibold totalProductTitle;

    /**
     * Arguments arrive in the same order as the fields are declared, and the subclass supplies
     * each one from a fixed index of its bindings array. Reordering the parameters would quietly
     * put the wrong view into a field of the same type. For example, the two LinearLayouts, the
     * two ImageViews or the two TextViewInterSemibold views could be swapped without any compile
     * error.
     */
    public ActivityOrdersShippingDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout changeShippingOption, ScrollView contentView,
            LinearLayout copyCargoCodeButton, TextViewInterRegular howShouldIPackText,
            RelativeLayout howToPackingArea, ProgressBar progressBar, RecyclerView recyclerView,
            ImageView shippingBrandLogo, TextViewInterSemibold shippingCode,
            ImageView shippingDetailsImage, TextViewInterBold shippingDetailsTitle,
            RelativeLayout toolbarBackButton, TextViewInterSemibold totalProductTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeShippingOption = changeShippingOption;
        this.contentView = contentView;
        this.copyCargoCodeButton = copyCargoCodeButton;
        this.howShouldIPackText = howShouldIPackText;
        this.howToPackingArea = howToPackingArea;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shippingBrandLogo = shippingBrandLogo;
        this.shippingCode = shippingCode;
        this.shippingDetailsImage = shippingDetailsImage;
        this.shippingDetailsTitle = shippingDetailsTitle;
        this.toolbarBackButton = toolbarBackButton;
        this.totalProductTitle = totalProductTitle;
    }

    @NonNull
    public static ActivityOrdersShippingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. This is the overload to prefer when no
        // custom component is involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrdersShippingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated root to the given parent. The returned
        // binding still wraps the inflated layout either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_orders_shipping_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrdersShippingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the resulting root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrdersShippingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false means the root's layout params are not resolved
        // against any container at inflation time.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_orders_shipping_detail, null, false, component);
    }

    public static ActivityOrdersShippingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrdersShippingDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Inflates nothing. The cast assumes the view was produced from this same layout resource,
        // otherwise there is nothing of this type to return.
        return (ActivityOrdersShippingDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_orders_shipping_detail);
    }
}
