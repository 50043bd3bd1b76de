/*
 * Connects the product-options layout to its view fields. The static table gives each view id a
 * slot in a bindings array, the public constructor fills that array from the inflated root through
 * mapBindings, and the private constructor passes each slot, cast to its view type, to the
 * parent's fields. The layout stores no variables and watches no observable fields, so the dirty
 * flags only record whether a first pass is still pending, and executeBindings just clears them.
 */
package com.fenradex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class NewProductOptionsBindingImpl extends NewProductOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout and the ids take slots 1 to 21 in the order put
        // here; the private constructor reads each slot back by the same number, so renumbering
        // one side means renumbering the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.option_category, 1);
        sViewsWithIds.put(R.id.fieldError_category, 2);
        sViewsWithIds.put(R.id.option_category_arrow, 3);
        sViewsWithIds.put(R.id.option_category_selected_value, 4);
        sViewsWithIds.put(R.id.option_brand, 5);
        sViewsWithIds.put(R.id.fieldError_brand, 6);
        sViewsWithIds.put(R.id.option_brand_arrow, 7);
        sViewsWithIds.put(R.id.option_brand_selected_value, 8);
        sViewsWithIds.put(R.id.option_condition, 9);
        sViewsWithIds.put(R.id.fieldError_condition, 10);
        sViewsWithIds.put(R.id.option_condition_arrow, 11);
        sViewsWithIds.put(R.id.option_condition_selected_value, 12);
        sViewsWithIds.put(R.id.option_size, 13);
        sViewsWithIds.put(R.id.fieldError_size, 14);
        sViewsWithIds.put(R.id.option_size_arrow, 15);
        sViewsWithIds.put(R.id.option_size_selected_value, 16);
        sViewsWithIds.put(R.id.option_color, 17);
        sViewsWithIds.put(R.id.fieldError_color, 18);
        sViewsWithIds.put(R.id.option_color_arrow, 19);
        sViewsWithIds.put(R.id.option_color_image, 20);
        sViewsWithIds.put(R.id.option_color_hex_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public NewProductOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one root slot plus the 21 mapped ids, so it has to stay above the highest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NewProductOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the parent
        // constructor's parameter order, not slot order: the first argument is slot 6, the brand
        // error text, and the second is slot 2, the category error text.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[16]
            );
        // Slot 0 is the layout root, which the parent declares no field for.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, and replaces the all-bits-set start value with
        // the single bit 0x1.
        invalidateAll();
    }

    /**
     * With no variables there is only one dirty bit, so 0x1 stands for the whole layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
     */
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so a pass only zeroes the flags, after which
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
