/*
 * Exposes the views of one showcase item layout (a draggable frame holding a product image, error
 * overlay, error icon and group, a remove button and two cards) plus the item variable. Static
 * factories inflate that layout or attach to an existing view of it, all ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item layout id. The concrete
 * subclass implements setItem and turns item state into view state.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem;
import com.fenradex.library.dragAndDrop.DraggableAnimatedFrameLayout;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class NewProductRemakeShowcaseItemBinding extends ViewDataBinding {

    @NonNull
    public final DraggableAnimatedFrameLayout draggableFrameLayout;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final View errorOverlay;
    @NonNull
    public final Group errorViewGroup;
    @NonNull
    public final MaterialCardView itemCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ImageView removeItem;
    @NonNull
    public final MaterialCardView showcaseCard;
    /**
     * Last item passed to setItem; null until then and returned unchanged by getItem.
     */
    public NewProductRemakeShowcaseItem.Item mItem;

    /**
     * Takes the eight views already located in the inflated hierarchy, with draggableFrameLayout
     * as the layout's root in the subclass.
     */
    public NewProductRemakeShowcaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DraggableAnimatedFrameLayout draggableFrameLayout, ImageView errorIcon, View errorOverlay, Group errorViewGroup, MaterialCardView itemCard, ImageView productImage, ImageView removeItem, MaterialCardView showcaseCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draggableFrameLayout = draggableFrameLayout;
        this.errorIcon = errorIcon;
        this.errorOverlay = errorOverlay;
        this.errorViewGroup = errorViewGroup;
        this.itemCard = itemCard;
        this.productImage = productImage;
        this.removeItem = removeItem;
        this.showcaseCard = showcaseCard;
    }

    public abstract void setItem(@Nullable NewProductRemakeShowcaseItem.Item item);

    @Nullable
    public NewProductRemakeShowcaseItem.Item getItem() {
        return mItem;
    }

    /**
     * For list rows, pass the RecyclerView as root with attachToRoot false, so the row's layout
     * attributes resolve against it while the RecyclerView adds the view itself.
     */
    @NonNull
    public static NewProductRemakeShowcaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout attributes have no parent to resolve against.
     */
    @NonNull
    public static NewProductRemakeShowcaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewProductRemakeShowcaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NewProductRemakeShowcaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase_item, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from the item layout, such as a recycled row, using the
     * default component; the result is cast to this type.
     */
    public static NewProductRemakeShowcaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakeShowcaseItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcaseItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_product_remake_showcase_item);
    }
}
