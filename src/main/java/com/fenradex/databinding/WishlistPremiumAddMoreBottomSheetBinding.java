/*
 * Holds final references to the views of the wishlist_premium_add_more_bottom_sheet layout and
 * gives static ways to obtain them. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads ask ViewDataBinding.bind to attach to a
 * view that is already inflated. In both cases, the overloads without a component pass
 * DataBindingUtil.getDefaultComponent. The views arrive through the constructor, so a subclass
 * must locate them before calling it, and the fields never change afterwards.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class WishlistPremiumAddMoreBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold addMoreBtn;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;
    @NonNull
    public final android.widget.ImageView mockupImg;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textView1;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textView2;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textView3;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textViewInterRegular9;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold textViewInterSemibold9;
    /**
     * Each view argument is stored as is in the matching field; _localFieldCount is passed on to
     * ViewDataBinding, and the shown subclass sets it to 0.
     */
    public WishlistPremiumAddMoreBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenradex.library.fontView.TextViewInterSemibold addMoreBtn
        , android.widget.ImageView closeBtn
        , androidx.constraintlayout.widget.ConstraintLayout headerView
        , android.widget.ImageView mockupImg
        , androidx.core.widget.NestedScrollView scrollView
        , com.fenradex.library.fontView.TextViewInterRegular textView1
        , com.fenradex.library.fontView.TextViewInterRegular textView2
        , com.fenradex.library.fontView.TextViewInterRegular textView3
        , com.fenradex.library.fontView.TextViewInterRegular textViewInterRegular9
        , com.fenradex.library.fontView.TextViewInterSemibold textViewInterSemibold9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreBtn = addMoreBtn;
        this.closeBtn = closeBtn;
        this.headerView = headerView;
        this.mockupImg = mockupImg;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textViewInterRegular9 = textViewInterRegular9;
        this.textViewInterSemibold9 = textViewInterSemibold9;
    }
    //methods
    @NonNull
    public static WishlistPremiumAddMoreBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated sheet is added to root; with false, root is only
        // used for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WishlistPremiumAddMoreBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result type so callers need no cast, and the layout id
        // selects which layout is inflated.
        return androidx.databinding.ViewDataBinding.<WishlistPremiumAddMoreBottomSheetBinding>inflateInternal(inflater, R.layout.wishlist_premium_add_more_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static WishlistPremiumAddMoreBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form without a parent: there is no container and nothing is
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WishlistPremiumAddMoreBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is not attached and the root element's layout
        // parameters are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<WishlistPremiumAddMoreBottomSheetBinding>inflateInternal(inflater, R.layout.wishlist_premium_add_more_bottom_sheet, null, false, component);
    }
    public static WishlistPremiumAddMoreBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WishlistPremiumAddMoreBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the lookup which layout the view belongs to, and the returned
        // ViewDataBinding is cast to this type.
        return (WishlistPremiumAddMoreBottomSheetBinding)bind(component, view, R.layout.wishlist_premium_add_more_bottom_sheet);
    }
}
