/*
 * Exposes one brand row of the list, holding an ImageView reference and the list Item the row
 * displays. Its static factories inflate the row layout or bind an existing view through the
 * ViewDataBinding helpers. They return the concrete subclass, whose setItem schedules writing the
 * nested item's name into the row's text view.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem;

public abstract class ExploreRemakeBrandListItemBinding extends ViewDataBinding {

    /**
     * The only view exposed here. The text view that shows the name is kept privately by the
     * subclass.
     */
    @NonNull
    public final ImageView imageView26;

    /**
     * Assigned by the subclass's setItem and read during executeBindings. It is null until set.
     */
    public ExploreRemakeBrandListItem.Item mItem;

    /**
     * Receives the ImageView that the subclass takes from slot 2 of its bindings array.
     */
    public ExploreRemakeBrandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView imageView26) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView26 = imageView26;
    }

    public abstract void setItem(@Nullable ExploreRemakeBrandListItem.Item item);

    @Nullable
    public ExploreRemakeBrandListItem.Item getItem() {
        return mItem;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the view is added to root
     * or only uses its layout parameters.
     */
    @NonNull
    public static ExploreRemakeBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The row layout id selects both the XML that is inflated and the binding class that is
        // created.
        return ViewDataBinding.<ExploreRemakeBrandListItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreRemakeBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With a null root and attachToRoot false, adding the view to the list is left to the
        // caller.
        return ViewDataBinding.<ExploreRemakeBrandListItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_item, null, false, component);
    }

    public static ExploreRemakeBrandListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the row layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreRemakeBrandListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout to a subclass of this type.
        return (ExploreRemakeBrandListItemBinding)bind(component, view, R.layout.explore_remake_brand_list_item);
    }
}
