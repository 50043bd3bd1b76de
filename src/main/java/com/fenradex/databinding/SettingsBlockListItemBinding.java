/*
 * Base binding for one row of the block list. It exposes the avatar, user-name and remove-block
 * views and holds two data variables, a SettingsBlockListAdapter.Callbacks and a
 * SettingsBlockListItem.Item. The setters are abstract so a subclass decides how a change reaches
 * the views, while the getters return the stored fields, which stay null until set. Static helpers
 * bind or inflate R.layout.settings_block_list_item, using the default component unless one is
 * passed.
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
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.blockList.SettingsBlockListAdapter;
import com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SettingsBlockListItemBinding extends ViewDataBinding {

    /**
     * Public fields that the subclass setters write and the getters read directly, so both sides
     * share this single copy of each value.
     */
    public SettingsBlockListAdapter.Callbacks mCallbacks;
    public SettingsBlockListItem.Item mItem;

    @NonNull
    public final ShapeableImageView avatarIV;
    @NonNull
    public final TextViewInterSemibold removeBlockBtn;
    @NonNull
    public final TextViewInterMedium userNameTV;

    /**
     * The three views arrive in alphabetical order of field name, and each has a distinct type.
     */
    public SettingsBlockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatarIV
        , TextViewInterSemibold removeBlockBtn
        , TextViewInterMedium userNameTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIV = avatarIV;
        this.removeBlockBtn = removeBlockBtn;
        this.userNameTV = userNameTV;
    }

    public static SettingsBlockListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBlockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBlockListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the row layout, and casts the binding created for
        // that layout id to this type.
        return (SettingsBlockListItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_block_list_item);
    }

    @Deprecated
    @NonNull
    public static SettingsBlockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingsBlockListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_block_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBlockListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBlockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached, with a null parent and attachToRoot false.
        return (SettingsBlockListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_block_list_item, null, false, component);
    }

    /**
     * getCallbacks returns mCallbacks, so an implementation has to store the argument there for
     * the getter to see it.
     */
    public abstract void setCallbacks(@Nullable SettingsBlockListAdapter.Callbacks callbacks);
    @Nullable
    public SettingsBlockListAdapter.Callbacks getCallbacks() {return this.mCallbacks;}
    /**
     * getItem reads mItem, so an implementation has to store the argument in that field for the
     * getter to return it.
     */
    public abstract void setItem(@Nullable SettingsBlockListItem.Item item);
    @Nullable
    public SettingsBlockListItem.Item getItem() {return this.mItem;}
}
