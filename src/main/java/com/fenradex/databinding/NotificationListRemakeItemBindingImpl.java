/*
 * Implements the notification row binding. Setters store a value, set a bit in mDirtyFlags under a
 * lock and request a rebind, and executeBindings later refreshes only the views those bits affect.
 * executeBindings takes and clears the flags in one step, then computes values in groups keyed by
 * masks of the variable bits: 0x11 for item, 0x13 for the overlay, and 0x19 and 0x18 for the
 * button style. A final pass writes the views. Bits above 0x10 are added only to the local copy,
 * to record which branch was taken, and later checks use them to reread item fields.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.notifications.NotificationActionButtonAction;
import com.fenradex.model.notifications.NotificationActionButtonStyle;
import com.fenradex.model.notifications.NotificationAvatarOverlayType;
import com.fenradex.model.notifications.NotificationItem;
import com.fenradex.model.notifications.NotificationListRemakeListItem;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class NotificationListRemakeItemBindingImpl extends NotificationListRemakeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits: 0x1 item, 0x2 avatarOverlayType, 0x8 buttonStyle, 0x10 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These views carry binding expressions but no public field. They sit in slots 2, 3, 6 and 7
     * of the bindings array.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ShapeableImageView mboundView3;
    @NonNull
    private final TextViewInterSemibold mboundView6;
    @NonNull
    private final LottieAnimationView mboundView7;

    static {
        // Views that have an id but no expression are located through this id-to-slot map. The
        // slot numbers must agree with the casts in the private constructor, for example slot 8
        // becomes notificationTextTV and slot 11 becomes fadeImg.
        sViewsWithIds.put(R.id.notificationTextTV, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.notificationProductsRV, 10);
        sViewsWithIds.put(R.id.fadeImg, 11);
    }

    /**
     * mapBindings walks the root once and fills a 12-slot array. The private constructor then
     * casts each slot into a field.
     */
    public NotificationListRemakeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationListRemakeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (Barrier) bindings[9]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextViewInterRegular) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            );
        this.actionBtn.setTag(null);
        this.avatar.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextViewInterSemibold) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.parentLayout.setTag(null);
        this.rvWrapper.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can later retrieve
        // it from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is part of every mask tested in
                // executeBindings (0x11, 0x12, 0x13, 0x18, 0x19), so it alone forces every block
                // to run, and any older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules a binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-refresh bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An id this binding does
        // not handle returns false and the value is ignored.
        if (20 == variableId) {
            setItem((NotificationListRemakeListItem.Item) variable);
        }
        else if (4 == variableId) {
            setAvatarOverlayType((NotificationAvatarOverlayType) variable);
        }
        else if (6 == variableId) {
            setButtonAction((NotificationActionButtonAction) variable);
        }
        else if (7 == variableId) {
            setButtonStyle((NotificationActionButtonStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationListRemakeListItem.Item Item) {
        // The field is written before the bit is set and the rebind requested, so the scheduled
        // pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAvatarOverlayType(@Nullable NotificationAvatarOverlayType avatarOverlayType) {
        // Bit 0x2 only falls within masks 0x12 and 0x13, so changing the overlay type alone does
        // not reload the images or touch the button.
        this.mAvatarOverlayType = avatarOverlayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setButtonAction(@Nullable NotificationActionButtonAction buttonAction) {
        this.mButtonAction = buttonAction;
    }
    @Override
    public void setButtonStyle(@Nullable NotificationActionButtonStyle buttonStyle) {
        // Bit 0x8 only falls within masks 0x18 and 0x19, so a style change refreshes just the
        // button background and title color.
        this.mButtonStyle = buttonStyle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so bits that a setter sets after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListRemakeListItem.Item item = mItem;
        NotificationAvatarOverlayType avatarOverlayType = mAvatarOverlayType;
        NotificationActionButtonStyle buttonStyle = mButtonStyle;
        // These defaults are what the views get when item or its nested item is null: no image
        // URLs, a null title, the action button hidden and the products wrapper hidden.
        Drawable actionBtnBackground = null;
        boolean useBorderedBackground = true;
        boolean itemActionInProgress = false;
        NotificationItem itemItem = null;
        String itemItemAvatarOverlayProductImageUrl = null;
        List<String> itemItemProducts = null;
        String itemSenderAvatarUrl = null;
        String itemActionButtonTitle = null;
        boolean itemActionButtonIsNotNull = false;
        boolean itemProductsIsNotNull = false;
        boolean actionBtnEnabled = false;
        int mboundView6Visibility = 0;
        boolean avatarOverlayTypeEqualsFAVORITE = false;
        boolean avatarOverlayTypeEqualsPRODUCT = false;
        boolean buttonStyleEqualsBORDER = false;
        int mboundView6TextColor = 0;
        boolean overlayProductImageUrlIsNotNull = false;

        // Item values are computed only when the item changed or everything was invalidated.
        // Otherwise these locals keep their defaults, and the writes that use them are skipped as
        // well.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.actionInProgress
                itemActionInProgress = item.isActionInProgress();
                // read item.item
                itemItem = item.getItem();
            }
            if (itemActionInProgress) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // read item.actionInProgress ? View.INVISIBLE : View.VISIBLE
            mboundView6Visibility = itemActionInProgress ? View.INVISIBLE : View.VISIBLE;
            // The action button is enabled only while no action is running.
            actionBtnEnabled = !itemActionInProgress;

            NotificationItem.ActionButtonItem itemItemActionButton = null;
            if (itemItem != null) {
                // read item.item.avatarOverlayProductImageUrl
                itemItemAvatarOverlayProductImageUrl = itemItem.getAvatarOverlayProductImageUrl();
                // read item.item.products
                itemItemProducts = itemItem.getProducts();
                // read item.item.senderAvatarUrl
                itemSenderAvatarUrl = itemItem.getSenderAvatarUrl();
                // read item.item.actionButton
                itemItemActionButton = itemItem.getActionButton();
            }
            // A non-null product list sets 0x40, which the rvWrapper visibility expression tests
            // later. A null list sets 0x20.
            itemProductsIsNotNull = itemItemProducts != null;
            itemActionButtonIsNotNull = itemItemActionButton != null;
            if (itemProductsIsNotNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (itemItemActionButton != null) {
                // read item.item.actionButton.title
                itemActionButtonTitle = itemItemActionButton.getTitle();
            }
        }

        // This block also runs on item changes, because the overlay product image needs both the
        // type and the item's URL.
        if ((dirtyFlags & 0x13L) != 0) {
            // the favorite icon is only updated when the overlay type changed
            avatarOverlayTypeEqualsFAVORITE = (dirtyFlags & 0x12L) != 0 && avatarOverlayType == NotificationAvatarOverlayType.FAVORITE;
            // Only PRODUCT sets 0x10000, and that bit later triggers a reread of the overlay URL.
            avatarOverlayTypeEqualsPRODUCT = avatarOverlayType == NotificationAvatarOverlayType.PRODUCT;
            if (avatarOverlayTypeEqualsPRODUCT) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        // This block also runs on item changes, because the button background depends on
        // actionInProgress as well as the style.
        if ((dirtyFlags & 0x19L) != 0) {
            buttonStyleEqualsBORDER = buttonStyle == NotificationActionButtonStyle.BORDER;
            if (buttonStyleEqualsBORDER) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // The narrower mask skips the color lookup on item-only updates, when neither the
            // style nor a full refresh is pending.
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= buttonStyleEqualsBORDER ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // read buttonStyle == BORDER ? @color/_222222 : @color/white
                mboundView6TextColor = getColorFromResource(mboundView6, buttonStyleEqualsBORDER ? R.color._222222 : R.color.white);
            }
        }

        // Runs for a non-border style (0x80) or a PRODUCT overlay (0x10000). It rereads item
        // fields because these cases can occur when the item is not dirty. For example, if only
        // buttonStyle changed, the item block was skipped and itemActionInProgress is still false,
        // so it is read again here.
        if ((dirtyFlags & 0x10080L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    itemActionInProgress = item.isActionInProgress();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemActionInProgress) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (item != null) {
                    itemItem = item.getItem();
                }
                if (itemItem != null) {
                    itemItemAvatarOverlayProductImageUrl = itemItem.getAvatarOverlayProductImageUrl();
                }
                // Computed only for PRODUCT. For any other type it stays false, which hides the
                // overlay product image.
                overlayProductImageUrlIsNotNull = itemItemAvatarOverlayProductImageUrl != null;
            }
        }

        // read item.item.products != null ? !item.item.products.isEmpty() : false
        boolean rvWrapperVisible = (dirtyFlags & 0x40L) != 0 ? !(itemItemProducts != null ? itemItemProducts.isEmpty() : false) : false;
        // Example: a null product list sets 0x20 and a list of [] sets 0x40 but is empty, so both
        // hide rvWrapper. A list with one URL shows it.
        if ((dirtyFlags & 0x11L) == 0 || !itemProductsIsNotNull) {
            rvWrapperVisible = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // bordered background for the border style or while an action is running
            if (!buttonStyleEqualsBORDER) {
                // Example: a non-border style with actionInProgress true gives
                // bg_bordered_rounded_12, and with false it gives bg_gradient. BORDER keeps the
                // initial true, so it always gives the bordered drawable.
                useBorderedBackground = itemActionInProgress;
            }
            dirtyFlags |= useBorderedBackground ? 0x4000L : 0x2000L;
            actionBtnBackground = AppCompatResources.getDrawable(actionBtn.getContext(),
                    useBorderedBackground ? R.drawable.bg_bordered_rounded_12 : R.drawable.bg_gradient);
        }
        // Mask 0x13 covers the item, the overlay type and a full refresh, which are the three
        // inputs to the overlay image's visibility.
        long dirtyFlags0x13 = dirtyFlags & 0x13L;
        // The overlay image is visible only for a PRODUCT overlay with a non-null URL. PRODUCT
        // with a null URL hides it.
        boolean mboundView3Visible = dirtyFlags0x13 != 0 ? (avatarOverlayTypeEqualsPRODUCT ? overlayProductImageUrlIsNotNull : false) : false;

        // The view writes start here. Each group repeats the mask of the block that computed its
        // values, so a view is left untouched when its inputs did not change.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.actionBtn, actionBtnBackground);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionBtn.setEnabled(actionBtnEnabled);
            CommonViewBindingAdapter.setVisibility(this.actionBtn, itemActionButtonIsNotNull);
            // Both image loads pass the URL straight to the shared adapter, null included, with
            // Boolean.TRUE as the fifth argument and every other option null.
            ImageViewBindingAdapter.loadImage(this.avatar, itemSenderAvatarUrl, null, null, Boolean.TRUE, null, null, null);
            ImageViewBindingAdapter.loadImage(this.mboundView3, itemItemAvatarOverlayProductImageUrl, null, null, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView6, itemActionButtonTitle);
            // INVISIBLE keeps the title's space while it is hidden, and mboundView7 is shown under
            // the same flag, so the title and the animation swap places on actionInProgress.
            this.mboundView6.setVisibility(mboundView6Visibility);
            CommonViewBindingAdapter.setVisibility(this.mboundView7, itemActionInProgress);
            CommonViewBindingAdapter.setVisibility(this.rvWrapper, rvWrapperVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // On an item-only pass, the false computed earlier is never applied here, so the icon
            // keeps its last state.
            CommonViewBindingAdapter.setVisibility(this.mboundView2, avatarOverlayTypeEqualsFAVORITE);
        }
        if (dirtyFlags0x13 != 0) {
            CommonViewBindingAdapter.setVisibility(this.mboundView3, mboundView3Visible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The color int was already resolved above, so this only applies it. It runs on style
            // changes and full refreshes, not on item-only updates.
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
    }
}
