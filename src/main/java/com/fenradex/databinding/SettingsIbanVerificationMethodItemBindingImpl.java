/*
 * Binds a SettingsIbanVerificationMethodItem to a selectable card and forwards card clicks to the
 * adapter callbacks. setItem, setCallbacks and invalidateAll set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and clears them.
 * When the item bit or the full-rebind bit is set, it derives the icon, title, description,
 * stroke, alpha and enabled state from the item. The click listener is attached only on a full
 * rebind and reads mItem and mCallbacks at click time, so a change to the callbacks alone updates
 * no view.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodAdapter;
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsIbanVerificationMethodItemBindingImpl extends SettingsIbanVerificationMethodItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextViewInterRegular mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback54;
    // state
    private long mDirtyFlags = -1L;
    public SettingsIbanVerificationMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the title text, 2 the description text and 3 the icon
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsIbanVerificationMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextViewInterSemibold) bindings[1]
            );
        this.imageView21.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewInterSemibold3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every view and attaches mCallback54,
        // which is already assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending item or callbacks bits; the full pass still
                // reaches the item block because mask 0x5 includes 0x4.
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
        if (20 == variableId) {
            setItem((SettingsIbanVerificationMethodItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((SettingsIbanVerificationMethodAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SettingsIbanVerificationMethodItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable SettingsIbanVerificationMethodAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // 0x2 is outside mask 0x5, so a callbacks change alone leaves every view untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps a concurrent setItem from being cleared
            // before it is bound.
            mDirtyFlags = 0;
        }
        // item.enabled
        boolean itemEnabled = false;
        // item.checked
        boolean itemChecked = false;
        // item.enabled ? 1.0f : 0.5f
        float alpha = 0f;
        // item.checked ? @dimen/dp2 : @dimen/dp0_5
        float strokeWidth = 0f;
        // item.checked ? @color/_222222 : @color/_A7A7A7
        int strokeColor = 0;
        // item.type.iconRes
        int itemTypeIconRes = 0;
        // item
        SettingsIbanVerificationMethodItem item = mItem;
        // item.type.description
        String itemTypeDescription = null;
        // item.type
        SettingsIbanVerificationMethodItem.Type itemType = null;
        // item.type.title
        String itemTypeTitle = null;

        // Runs when the item changed (0x1) or on a full rebind (0x4); for example, flags of 0x2
        // alone skip this block and every view write below.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null item keeps the defaults: not checked, not enabled and no type. That
                    // selects the unchecked stroke width and color, 0.5f alpha and a disabled
                    // card.
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.isChecked();
                        // read item.type
                        itemType = item.getType();
                        // read item.enabled
                        itemEnabled = item.isEnabled();
                    }


                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemChecked) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemEnabled) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read item.checked ? @dimen/dp2 : @dimen/dp0_5
                    strokeWidth = (itemChecked) ? (mboundView0.getResources().getDimension(R.dimen.dp2)) : (mboundView0.getResources().getDimension(R.dimen.dp0_5));
                    // read item.checked ? @color/_222222 : @color/_A7A7A7
                    strokeColor = (itemChecked) ? (getColorFromResource(mboundView0, R.color._222222)) : (getColorFromResource(mboundView0, R.color._A7A7A7));
                    // Enabled rows get alpha 1.0f and disabled rows get 0.5f; the value is applied
                    // further down only on newer SDK levels.
                    alpha = ((itemEnabled) ? ((float) (1.0f)) : ((float) (0.5f)));


                    // Type fields are read only when a type is present; without one, the title and
                    // description stay null and the icon id stays 0.
                    if (itemType != null) {
                        // read item.type.description
                        itemTypeDescription = itemType.getDescription();
                        // read item.type.iconRes
                        itemTypeIconRes = itemType.getIconRes();
                        // read item.type.title
                        itemTypeTitle = itemType.getTitle();
                    }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView21.setImageResource(itemTypeIconRes);
            // The dimension is a float in pixels and is cast to int, so any fraction is dropped;
            // for example, 1.5f becomes a stroke of 1.
            this.mboundView0.setStrokeWidth(((int) (strokeWidth)));
            this.mboundView0.setStrokeColor(strokeColor);
            // Uses the same flag that drives alpha, so a disabled card is both dimmed and set not
            // enabled.
            this.mboundView0.setEnabled(itemEnabled);
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeDescription);
            TextViewBindingAdapter.setText(this.textViewInterSemibold3, itemTypeTitle);
            // setAlpha is applied only when getBuildSdkInt() reports 11 or higher; below that, the
            // alpha value is computed but not used.
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(alpha);
            }
        }
        // Depends only on the full-rebind bit, so the listener is attached on the first pass and
        // not again on item updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
        }
    }

    /**
     * Handles a card click by passing the current mItem, which may be null, to
     * callbacks.onItemSelect. Nothing happens if the callbacks or that function are null. Values
     * are read at click time, so the latest setItem and setCallbacks calls win even if no rebind
     * has run yet.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        SettingsIbanVerificationMethodItem item = mItem;
        // callbacks
        SettingsIbanVerificationMethodAdapter.Callbacks callbacks = mCallbacks;



        if (callbacks != null) {
            // callbacks.onItemSelect
            Function1<SettingsIbanVerificationMethodItem, Unit> onItemSelect = callbacks.getOnItemSelect();
            if (onItemSelect != null) {




                onItemSelect.invoke(item);
            }
        }
    }
}
