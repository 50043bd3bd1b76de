/*
 * Binds the summary section card's title from its section item. setSection or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then takes the bits and, if either is set,
 * copies the section title into sectionTitleTV, or null when there is no section. No fields are
 * observed, so a changed title in the same section object shows only after setSection or
 * invalidation.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class OrderRemakeSummarySectionCardBindingImpl extends OrderRemakeSummarySectionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // itemsRV has no bound expression and is found by id into slot 2. Slot 0 is the card root
        // and slot 1 is the title.
        sViewsWithIds.put(R.id.itemsRV, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * 0x1 means the section was set and 0x2 means full invalidation. Starting at -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public OrderRemakeSummarySectionCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderRemakeSummarySectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields means nothing is observed, so onFieldChange returns false.
            super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[1]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.sectionTitleTV.setTag(null);
        setRootTag(root);
        // Binds the title once up front, even before a section is set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 maps to setSection. Any other id returns false.
        if (28 == variableId) {
            setSection((com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@androidx.annotation.Nullable com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // The title changes on the next rebind pass, not inside this call.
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
            // The flags are taken and cleared under the lock, so a setSection made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem section = mSection;

        if ((dirtyFlags & 0x3L) != 0) {



                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                }
        }
        // 0x3 covers both a new section and invalidation. With no section, the title is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitleTV, sectionTitle);
        }
    }
}
