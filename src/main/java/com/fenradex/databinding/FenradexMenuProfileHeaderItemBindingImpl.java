/*
 * Connects the views of the profile-header card layout to this binding's fields. The static table
 * gives each of twelve view ids a slot, and mapBindings fills a 13-slot array from the inflated
 * tree, with the root card in slot 0. The private constructor then casts each slot to its view
 * type and hands it to the superclass. The layout declares no variables or observed fields, so a
 * binding pass only clears the dirty flags. hasPendingBindings reports those flags, and the
 * constructor sets them, so one pass is pending after creation.
 */
package com.fenradex.databinding;

import android.view.View;

import com.fenradex.R;

public class FenradexMenuProfileHeaderItemBindingImpl extends FenradexMenuProfileHeaderItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the slots start at 1, and the size passed below (13) must be the highest slot plus one.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarImg, 1);
        sViewsWithIds.put(R.id.userNameTV, 2);
        sViewsWithIds.put(R.id.userVerifiedImg, 3);
        sViewsWithIds.put(R.id.userShoppingCountTV, 4);
        sViewsWithIds.put(R.id.userShoppingTitleTV, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.userRatingAvgTV, 7);
        sViewsWithIds.put(R.id.userRatingTitleTV, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.userReviewsCountTV, 10);
        sViewsWithIds.put(R.id.userReviewsTitleTV, 11);
        sViewsWithIds.put(R.id.infoGroup, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootView;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FenradexMenuProfileHeaderItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Builds the slot array by scanning root's view tree for the ids above, then hands it to
        // the private constructor, which casts the fields from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FenradexMenuProfileHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 6 (divider1)
        // goes second and slot 3 goes last. A view whose type in the layout differs from its cast
        // here fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's inflation tag. setRootTag then attaches this binding to the root view,
        // so the binding can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flag value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a pass
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
