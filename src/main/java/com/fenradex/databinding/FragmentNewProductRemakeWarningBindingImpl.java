/*
 * Fills the warning layout from a WarningItem: its title, description, two button texts, warning
 * hint and image URL go to six views. No StateFlow or observable is watched, so the only triggers
 * are setItem, which sets bit 0x1, and invalidateAll, which sets 0x2. executeBindings takes and
 * clears these bits under the lock and rewrites all six views when either bit is set. A null item
 * writes null to every text and to the image URL.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentNewProductRemakeWarningBindingImpl extends FragmentNewProductRemakeWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // closeBtn, cardView and linearLayout6 carry no expression and take slots 7 to 9;
        // mapBindings fills slots 0 to 6 with the views this class writes to or clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView6;

    public FragmentNewProductRemakeWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indexes 0 to 9 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.continueBtn.setTag(null);
        this.descriptionTV.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[6];
        this.mboundView6.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Requests the first pass. The 0x2 bit makes executeBindings fill every view even if no
        // item has been set, leaving the texts null.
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
        // Only variable id 20 reaches setItem; other ids return false. A value of another type
        // passed with id 20 throws ClassCastException at the cast.
        if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.WarningItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.WarningItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a concurrent pass either sees the bit or leaves it for the next pass.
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
            // Copying and clearing together means an item set during this pass schedules a fresh
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.WarningItem item = mItem;
        java.lang.String itemSecondaryButtonText = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemDescription = null;
        java.lang.String itemTitle = null;
        java.lang.String itemPrimaryButtonText = null;
        java.lang.String itemWarningHint = null;

        // There is no partial path: 0x1, 0x2 or both lead to the same reads and the same six
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.secondaryButtonText
                    itemSecondaryButtonText = item.getSecondaryButtonText();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.primaryButtonText
                    itemPrimaryButtonText = item.getPrimaryButtonText();
                    // read item.warningHint
                    itemWarningHint = item.getWarningHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueBtn, itemSecondaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, itemDescription);
            // editBtn is a ProgressButton, so its own setText is called instead of the TextView
            // adapter.
            this.editBtn.setText(itemPrimaryButtonText);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, itemImageUrl, null, null, null, null, null, null);
            // The warning hint goes to mboundView6, a view kept only in this class and not exposed
            // by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemWarningHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flags: 0x1 item, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
