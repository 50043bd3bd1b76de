/*
 * Binds one blocked-user row: a ConstraintLayout root, an avatar image, a user name text and a
 * remove button, filled from a SettingsBlockListItem.Item plus a Callbacks holder. The setters
 * store a variable, set its dirty bit and ask for a rebind; executeBindings later takes a snapshot
 * of the bits and pushes values into the views. Click listeners are built once in the constructor
 * and attached only on a full rebind. They read mItem and mCallbacks at click time, so a click
 * always uses the latest values. All dirty-flag reads and writes happen under the instance lock.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBlockListItemBindingImpl extends SettingsBlockListItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views found
     * only by id; every view reaches the binding through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings returns an array of four views. Slot 0 is the root ConstraintLayout, slot 1 is
     * the ShapeableImageView, and slots 2 and 3 are the two font text views handed to the
     * superclass.
     */
    public SettingsBlockListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsBlockListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[2]
            );
        // The tags used to locate the views are cleared once the views are held in fields.
        this.avatarIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeBlockBtn.setTag(null);
        this.userNameTV.setTag(null);
        // Links this binding to the root view so the library can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass rebinds everything, including attaching the two click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x4. That bit falls inside
                // both masks used in executeBindings (0x5 and 0x4), so a full invalidate refreshes
                // the views and reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 routes to setItem and id 8 to setCallbacks. Any other id leaves the binding
        // untouched and returns false.
        if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.blockList.SettingsBlockListAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here; they change on the next executeBindings pass. Example: a new
     * item sets bit 0x1, and 0x1 & 0x5 is non-zero, so the avatar, name and button state are
     * rebound.
     */
    public void setItem(@Nullable com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside both masks (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), so no view is updated.
     * The new callbacks take effect only because the click handlers read mCallbacks when they
     * fire.
     */
    public void setCallbacks(@Nullable com.fenradex.model.settingsRemake.blockList.SettingsBlockListAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and clearing them under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean item_isEnabled = false;
        java.lang.String itemItemAvatar = null;
        com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem.Item item = this.mItem;
        float itemIsEnabledFloat10fFloat05f = 0f;
        com.fenradex.model.settingsRemake.blockList.SettingsBlockListResponseModel.Item itemItem = null;
        java.lang.String itemItemUsername = null;

        // Mask 0x5 covers an item change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the avatar and user name stay null and item_isEnabled stays
                // false. The remove button then ends up disabled at alpha 0.5.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.isEnabled()
                    item_isEnabled = item.isEnabled();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(item_isEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (itemItem != null) {
                    // read item.item.avatar
                    itemItemAvatar = itemItem.getAvatar();
                    // read item.item.username
                    itemItemUsername = itemItem.getUsername();
                }
                // read item.isEnabled() ? 1.0f : 0.5f
                itemIsEnabledFloat10fFloat05f = ((item_isEnabled) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.avatarIV, itemItemAvatar, null, null, null, null, null, null);
            // The remove button is enabled exactly when item.isEnabled() is true. When that is
            // false, the button is also dimmed to alpha 0.5 below.
            this.removeBlockBtn.setEnabled(item_isEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, itemItemUsername);
            // setAlpha exists only from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) {
                this.removeBlockBtn.setAlpha(itemIsEnabledFloat10fFloat05f);
            }
        }
        // The listeners are final and never change, so they are attached only on a full invalidate
        // and not on every item update.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(mCallback1);
            this.removeBlockBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the listener on the root row and source id 2 is the listener on the
        // remove button. These match the ids given to the two listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem.Item item = this.mItem;
                // callbacks
                com.fenradex.model.settingsRemake.blockList.SettingsBlockListAdapter.Callbacks callbacks = this.mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                        // callbacks.onProfileClick
                        kotlin.jvm.functions.Function1<com.fenradex.model.settingsRemake.blockList.SettingsBlockListResponseModel.Item, kotlin.Unit> callbacksOnProfileClick = callbacks.getOnProfileClick();
                        // callbacks.onProfileClick != null
                        boolean callbacksOnProfileClickJavaLangObjectNull = false;
                        // callbacks.onProfileClick.invoke(item.item)
                        kotlin.Unit callbacksOnProfileClickInvokeItemItem = null;
                        // callbacks.onProfileClick != null && item != null
                        boolean callbacksOnProfileClickJavaLangObjectNullItemJavaLangObjectNull = false;
                        // item != null
                        boolean itemJavaLangObjectNull = false;
                        // item.item
                        com.fenradex.model.settingsRemake.blockList.SettingsBlockListResponseModel.Item itemItem = null;


                        // onProfileClick runs only when callbacks, onProfileClick and item are all
                        // non-null. It receives the inner model from item.getItem(), which can
                        // still be null.
                        callbacksOnProfileClickJavaLangObjectNull = (callbacksOnProfileClick) != (null);
                        itemJavaLangObjectNull = (item) != (null);
                        callbacksOnProfileClickJavaLangObjectNullItemJavaLangObjectNull = ((callbacksOnProfileClickJavaLangObjectNull)&&(itemJavaLangObjectNull));
                        if (callbacksOnProfileClickJavaLangObjectNullItemJavaLangObjectNull) {


                                // read item.item
                                itemItem = item.getItem();



                            // read callbacks.onProfileClick.invoke(item.item)
                            callbacksOnProfileClickInvokeItemItem = callbacksOnProfileClick.invoke(itemItem);
                        }
                    }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem.Item item = this.mItem;
                // callbacks
                com.fenradex.model.settingsRemake.blockList.SettingsBlockListAdapter.Callbacks callbacks = this.mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                        // callbacks.onRemoveBlockClick
                        kotlin.jvm.functions.Function1<com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem.Item, kotlin.Unit> callbacksOnRemoveBlockClick = callbacks.getOnRemoveBlockClick();
                        // callbacks.onRemoveBlockClick != null
                        boolean callbacksOnRemoveBlockClickJavaLangObjectNull = false;
                        // callbacks.onRemoveBlockClick.invoke(item)
                        kotlin.Unit callbacksOnRemoveBlockClickInvokeItem = null;


                        // onRemoveBlockClick needs only callbacks and the function itself to be
                        // non-null. It receives the whole row item, not the inner model.
                        callbacksOnRemoveBlockClickJavaLangObjectNull = (callbacksOnRemoveBlockClick) != (null);
                        if (callbacksOnRemoveBlockClickJavaLangObjectNull) {



                            // read callbacks.onRemoveBlockClick.invoke(item)
                            callbacksOnRemoveBlockClickInvokeItem = callbacksOnRemoveBlockClick.invoke(item);
                        }
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
    flag mapping end*/
}
