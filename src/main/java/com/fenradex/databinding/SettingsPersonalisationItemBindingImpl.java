/*
 * Binds one personalisation group row: it puts the group's title and its selected-options string
 * into two text views, hides the subtitle when the group has no selected options, and sends taps
 * on the whole row to the adapter's callbacks. Each setter stores its value, sets a bit in
 * mDirtyFlags (0x1 item, 0x2 callbacks, 0x4 full refresh) and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The click listener is built once in the constructor and is attached only on a full
 * refresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsPersonalisationItemBindingImpl extends SettingsPersonalisationItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arrowImg has no binding expression, so it is located by id and mapBindings puts it at
        // index 3, where the private constructor reads the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // Listener Stubs
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public SettingsPersonalisationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 views: 0 is the root layout, 1 the title, 2 the subtitle and 3 the
        // arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsPersonalisationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags from the mapped views now that they are held in fields.
        this.rootLayout.setTag(null);
        this.sizeGroupSubTitleTV.setTag(null);
        this.sizeGroupTitleTV.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass set the texts and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 replaces the initial -1, and because
                // executeBindings tests both 0x5 and 0x4, this single bit refreshes the texts and
                // the listener.
                mDirtyFlags = 4L;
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
        // 20 and 8 are the ids this layout uses for item and callbacks, the same values passed to
        // notifyPropertyChanged below; any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem.Item Item) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the callbacks are read from
            // mCallbacks only when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step; a setter that runs after this
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectedOptionsGroupListSizeGroupItemSelectedOptionsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option> itemSelectedOptionsGroupItemSelectedOptions = null;
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.SizeGroup itemSelectedOptionsGroup = null;
        java.lang.String itemSelectedOptionsGroupTitle = null;
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem.Item item = this.mItem;
        boolean itemSelectedOptionsEmpty = false;
        java.lang.String itemSelectedOptionsGroupSelectedOptionsStr = null;

        // 0x5 is the item bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item, group or option list leaves the title and subtitle null and
                // itemSelectedOptionsEmpty false.
                if (item != null) {
                    // read item.item
                    itemSelectedOptionsGroup = item.getItem();
                }


                if (itemSelectedOptionsGroup != null) {
                    // read item.item.groupTitle
                    itemSelectedOptionsGroupTitle = itemSelectedOptionsGroup.getGroupTitle();
                    // read item.item.selectedOptions
                    itemSelectedOptionsGroupItemSelectedOptions = itemSelectedOptionsGroup.getSelectedOptions();
                    // read item.item.selectedOptionsStr
                    itemSelectedOptionsGroupSelectedOptionsStr = itemSelectedOptionsGroup.getSelectedOptionsStr();
                }


                if (itemSelectedOptionsGroupItemSelectedOptions != null) {
                    // read item.item.selectedOptions.empty
                    itemSelectedOptionsEmpty = itemSelectedOptionsGroupItemSelectedOptions.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelectedOptionsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.item.selectedOptions.empty ? View.GONE : View.VISIBLE
                itemSelectedOptionsGroupListSizeGroupItemSelectedOptionsEmptyViewGONEViewVISIBLE = ((itemSelectedOptionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full refresh (the constructor or invalidateAll), not
        // when only the item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeGroupSubTitleTV, itemSelectedOptionsGroupSelectedOptionsStr);
            this.sizeGroupSubTitleTV.setVisibility(itemSelectedOptionsGroupListSizeGroupItemSelectedOptionsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeGroupTitleTV, itemSelectedOptionsGroupTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The item and callbacks are read at tap time, so the latest values are used even if no
        // rebind has run since they were set.
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem.Item item = this.mItem;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationAdapter.Callbacks callbacks = this.mCallbacks;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        // When the callbacks or their onPersonalisationGroupClicked function is null, the tap is
        // dropped; a null item is passed on as it is.
        if (callbacksJavaLangObjectNull) {




            Function1<com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem.Item, Unit> onPersonalisationGroupClicked = callbacks.getOnPersonalisationGroupClicked();
            if (onPersonalisationGroupClicked != null) {
                onPersonalisationGroupClicked.invoke(item);
            }
        }
    }
}
