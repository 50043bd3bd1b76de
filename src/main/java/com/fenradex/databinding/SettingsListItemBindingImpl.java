/*
 * Binds a SettingsItem.Item to a settings row. Its nested SettingsResponseModel.Item supplies the
 * title text and an icon string, which is loaded into iconIV. The icon view is hidden whenever
 * that string is null. Bits 0x1 (item), 0x2 (callbacks) and 0x4 (full rebind) in mDirtyFlags drive
 * executeBindings, which rewrites the views when the item bit or the full-rebind bit is set and
 * attaches the click listener only on a full rebind. Clicks pass the current item to
 * callbacks.onItemClick.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.settingsRemake.main.SettingsAdapter;
import com.fenradex.model.settingsRemake.main.SettingsItem;
import com.fenradex.model.settingsRemake.main.SettingsResponseModel;
import com.fenradex.util.binding.ImageViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsListItemBindingImpl extends SettingsListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView26 is never written by executeBindings, so it is found by its id and placed in
        // slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView26, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    // state
    private long mDirtyFlags = -1L;
    public SettingsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the id-mapped
        // imageView26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextViewInterRegular) bindings[2]
            );
        this.iconIV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // The full-rebind bit set here guarantees that the first pass attaches mCallback4 and
        // binds the item fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; mask 0x5 still makes the full pass bind
                // the item fields.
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
            setItem((SettingsItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((SettingsAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SettingsItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable SettingsAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // 0x2 is outside mask 0x5, so swapping callbacks causes no view writes; the new value
            // is read on the next click.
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
            // Reading and clearing in one locked block keeps a concurrent setItem from being lost.
            mDirtyFlags = 0;
        }
        // icon == null
        boolean iconJavaLangStringNull = false;
        // item
        SettingsItem.Item item = this.mItem;
        // icon == null ? View.GONE : View.VISIBLE
        int iconVisibility = 0;
        // item.item
        SettingsResponseModel.Item itemItem = null;
        // item.item.icon
        String itemItemIcon = null;
        // item.item.title
        String itemItemTitle = null;

        // Runs for an item change (0x1) or a full rebind (0x4); flags of 0x2 alone skip it.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null item or a null nested item leaves the title and icon null, which
                    // hides the icon and clears the title.
                    if (item != null) {
                        // read item.item
                        itemItem = item.getItem();
                    }
                    // Title and icon come from the nested item, not from the SettingsItem.Item
                    // itself.
                    if (itemItem != null) {
                        // read item.item.title
                        itemItemTitle = itemItem.getTitle();
                        // read item.item.icon
                        itemItemIcon = itemItem.getIcon();
                    }


                    // read icon == null
                    iconJavaLangStringNull = (itemItemIcon) == (null);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(iconJavaLangStringNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read icon == null ? View.GONE : View.VISIBLE
                    iconVisibility = ((iconJavaLangStringNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only null hides the icon; any non-null string, whatever its content, leaves the view
            // visible.
            this.iconIV.setVisibility(iconVisibility);
            // Called even when the icon is null, after the view has been hidden; every argument
            // besides the icon string is null.
            ImageViewBindingAdapter.loadImage(this.iconIV, itemItemIcon, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleTV, itemItemTitle);
        }
        // Depends only on the full-rebind bit, so item updates do not reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    /**
     * Handles a row click by passing the current mItem, possibly null, to callbacks.onItemClick.
     * Nothing happens if the callbacks or that function are null. Both values are read at click
     * time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        SettingsItem.Item item = mItem;
        // callbacks
        SettingsAdapter.Callbacks callbacks = mCallbacks;



        if (callbacks != null) {
            // callbacks.onItemClick
            Function1<SettingsItem.Item, Unit> onItemClick = callbacks.getOnItemClick();
            if (onItemClick != null) {




                onItemClick.invoke(item);
            }
        }
    }
}
