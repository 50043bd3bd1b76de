/*
 * Provides typed access to the notification_list_remake_item layout through eight non-null view
 * references and four nullable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.notification_list_remake_item and casts the result, so the data binding library picks
 * the concrete class for that layout. Overloads without a component fill in DataBindingUtil's
 * default one. The setters are abstract: a subclass stores each value in the matching m-field and
 * marks it for the next binding pass, while the getters here only read those fields back.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.notifications.NotificationActionButtonAction;
import com.fenradex.model.notifications.NotificationActionButtonStyle;
import com.fenradex.model.notifications.NotificationAvatarOverlayType;
import com.fenradex.model.notifications.NotificationListRemakeListItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NotificationListRemakeItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionBtn;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView fadeImg;
    @NonNull
    public final RecyclerView notificationProductsRV;
    @NonNull
    public final TextViewInterRegular notificationTextTV;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final FrameLayout rvWrapper;
    /**
     * The four m-prefixed fields hold the values last given to the setters, and the subclass reads
     * them when it refreshes the views. They are public, so a direct write skips the dirty marking
     * the setters perform.
     */
    public NotificationAvatarOverlayType mAvatarOverlayType;
    public NotificationActionButtonAction mButtonAction;
    public NotificationActionButtonStyle mButtonStyle;
    public NotificationListRemakeListItem.Item mItem;

    /**
     * Receives views the subclass has already located, in this fixed order, and keeps them in
     * final fields. _localFieldCount tells ViewDataBinding how many observable fields it must
     * track.
     */
    public NotificationListRemakeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionBtn, ShapeableImageView avatar, Barrier barrier, ImageView fadeImg, RecyclerView notificationProductsRV, TextViewInterRegular notificationTextTV, ConstraintLayout parentLayout, FrameLayout rvWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.avatar = avatar;
        this.barrier = barrier;
        this.fadeImg = fadeImg;
        this.notificationProductsRV = notificationProductsRV;
        this.notificationTextTV = notificationTextTV;
        this.parentLayout = parentLayout;
        this.rvWrapper = rvWrapper;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true. root may be
     * null, and component is handed through unchanged.
     */
    @Deprecated
    @NonNull
    public static NotificationListRemakeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationListRemakeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_item, root, attachToRoot, component);
    }

    /**
     * Delegates to the two-argument overload with DataBindingUtil's default component, so the view
     * is inflated with no parent and is not attached.
     */
    @NonNull
    public static NotificationListRemakeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view is not attached anywhere, and the caller must
        // add it to a container.
        return (NotificationListRemakeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_item, null, false, component);
    }

    /**
     * Same as the four-argument form but with the default component filled in.
     */
    @NonNull
    public static NotificationListRemakeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static NotificationListRemakeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationListRemakeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for the view, and the
        // result is then cast to this type.
        return (NotificationListRemakeItemBinding) ViewDataBinding.bind(component, view, R.layout.notification_list_remake_item);
    }

    @Nullable
    public NotificationAvatarOverlayType getAvatarOverlayType() {
        return mAvatarOverlayType;
    }

    /**
     * The subclass stores the value in mAvatarOverlayType, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setAvatarOverlayType(@Nullable NotificationAvatarOverlayType avatarOverlayType);

    @Nullable
    public NotificationActionButtonAction getButtonAction() {
        return mButtonAction;
    }

    public abstract void setButtonAction(@Nullable NotificationActionButtonAction buttonAction);

    @Nullable
    public NotificationActionButtonStyle getButtonStyle() {
        return mButtonStyle;
    }

    public abstract void setButtonStyle(@Nullable NotificationActionButtonStyle buttonStyle);

    @Nullable
    public NotificationListRemakeListItem.Item getItem() {
        return mItem;
    }

    /**
     * The subclass stores the item and marks it dirty. The item supplies the avatar URLs, product
     * list, action button title and progress flag that the row shows.
     */
    public abstract void setItem(@Nullable NotificationListRemakeListItem.Item item);
}
