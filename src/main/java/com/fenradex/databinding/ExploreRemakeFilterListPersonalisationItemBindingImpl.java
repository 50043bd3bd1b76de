/*
 * Binds one personalisation row of the explore filter list: a title, a subtitle and a switch
 * inside a ConstraintLayout, fed by a PersonalisationItem and the adapter's Callbacks. Each setter
 * stores its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings() then
 * takes and clears the bits under the lock and pushes the text, the checked state and the switch's
 * enabled state to the views. A flip of the switch goes through one OnCheckedChangeListener, which
 * forwards the item and the new state to the callbacks' onSelectionToggle, reading both fields at
 * event time.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ExploreRemakeFilterListPersonalisationItemBindingImpl extends ExploreRemakeFilterListPersonalisationItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon view has no binding expression, so it is looked up by its id and stored in slot
        // 4 instead of being found by a binding tag.
        sViewsWithIds.put(R.id.icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback137;

    public ExploreRemakeFilterListPersonalisationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one per view: 0 the root, 1 the title, 2 the subtitle, 3
        // the switch and 4 the icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterListPersonalisationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleTV.setTag(null);
        this.switchBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // One listener instance with source id 1 is built here. executeBindings() attaches it only on a full
        // invalidation.
        mCallback137 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending item or callbacks bits are dropped;
                // 0x4 alone already makes executeBindings() take every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 from setCallbacks, even though executeBindings()
            // writes nothing to the views for that bit alone.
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
            setItem((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.PersonalisationItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.PersonalisationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter.Callbacks Callbacks) {
        // Callbacks are not rendered, so bit 0x2 alone makes executeBindings() skip every branch;
        // the new value still takes effect because the checked-change handler reads mCallbacks
        // when the switch flips.
        this.mCallbacks = Callbacks;
        synchronized(this) {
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
        // Copying and zeroing in one locked step means a setter that runs during binding raises a
        // fresh bit for the next pass instead of having it cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSizesText = null;
        boolean itemChecked = false;
        boolean stringItemSizesTextEmpty = false;
        java.lang.String titleTVNameCode = null;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOption itemItem = null;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.PersonalisationItem item = this.mItem;
        boolean stringItemSizesTextEmpty1 = false;
        java.lang.String subTitleText = null;

        // Mask 0x5 means the item changed or a full invalidation is pending. Example: after
        // setItem alone dirtyFlags is 0x1, so the views update but the listener branch (0x4) is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every read keeps its default: the switch is unchecked and the
                // title is null, and since "".equals(null) is false the subtitle gets null and the
                // switch stays enabled.
                if (item != null) {
                    // read item.isChecked()
                    itemChecked = item.isChecked();
                    // read item.sizesText
                    itemSizesText = item.getSizesText();
                    // read item.item
                    itemItem = item.getItem();
                }


                // read item.sizesText == ""
                stringItemSizesTextEmpty = "".equals(itemSizesText);
                // read item.sizesText != ""
                stringItemSizesTextEmpty1 = !stringItemSizesTextEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(stringItemSizesTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.sizesText == "" ? "Öl\u00e7\u00fclerini ekle" : item.sizesText
                subTitleText = ((stringItemSizesTextEmpty) ? ("Öl\u00e7\u00fclerini ekle") : (itemSizesText));


                if (itemItem != null) {
                    // read item.item.displayName
                    titleTVNameCode = itemItem.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, subTitleText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, itemChecked);
            // The switch can be tapped, enabled and focused only when the sizes text is non-empty;
            // otherwise the row shows the fixed placeholder text and the switch keeps whatever
            // checked state the item reports.
            this.switchBtn.setClickable(stringItemSizesTextEmpty1);
            this.switchBtn.setEnabled(stringItemSizesTextEmpty1);
            this.switchBtn.setFocusable(stringItemSizesTextEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, titleTVNameCode);
        }
        // Only a full invalidation attaches the listener, so later item or callbacks changes reuse
        // the one already on the switch.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback137);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Both fields are read when the event fires, not captured at bind time, so the latest
        // values passed to the setters are used.
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.PersonalisationItem item = this.mItem;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter.Callbacks callbacks = this.mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
            kotlin.jvm.functions.Function2<com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.CheckableItem, java.lang.Boolean, kotlin.Unit> callbacksOnSelectionToggle = callbacks.getOnSelectionToggle();

            if (callbacksOnSelectionToggle != null) {
                // Nothing is reported if callbacks or its onSelectionToggle function is null. item
                // may be null and is passed as a CheckableItem with the new checked state.
                // sourceId and the button argument are unused.
                callbacksOnSelectionToggle.invoke(item, callbackArg_1);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.sizesText == "" is false
        flag 4 (0x10L): item.sizesText == "" is true
    flag mapping end*/
}
