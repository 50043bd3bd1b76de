/*
 * Binds a content-list Carousel to a row layout: the nested response-model carousel's title goes
 * to titleTV, and seeAllBtn gets a fixed underlined label. Bits in mDirtyFlags drive which views
 * are written. 0x1 comes from setItem and 0x2 from invalidateAll. The label is written only when
 * 0x2 is present, while the title is written when either bit is present. The RecyclerView is
 * located by id and left untouched by the binding.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ExploreRemakeCarouselItemBindingImpl extends ExploreRemakeCarouselItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding tag, so mapBindings can still place them in
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts exploreCarouselRV into slot 3, after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.exploreCarouselRV, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ExploreRemakeCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, see-all and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView gets no setTag call because it was found by id rather than by a binding
        // tag.
        this.seeAllBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first pass writes both the underlined label and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setItem((com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.Carousel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.Carousel Item) {
        // Stored before flagging, so the pass that requestRebind schedules reads this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.Carousel item = mItem;
        java.lang.String itemItemTitle = null;
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.Carousel itemItem = null;

        // Example: after setItem alone the flags are 0x1. This block runs because 0x1 & 0x3 = 1,
        // but the label block below is skipped because 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x3L) != 0) {





            // read item.item
            itemItem = item != null ? item.getItem() : null;

                if (itemItem != null) {
                    // read item.item.title
                    itemItemTitle = itemItem.getTitle();
                }
        }
        // The label does not depend on the item, so it is rewritten only on a full refresh, such
        // as the constructor's invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.seeAllBtn, "Tümünü gör");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even with a null title, which passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
