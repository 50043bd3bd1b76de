/*
 * Connects an inflated item layout (a rating bar, an author block and a reply block) to the typed
 * view fields of ProfileReviewItemBinding. The public constructor has ViewDataBinding.mapBindings
 * walk the root and fill a 17-slot array, with slot 0 holding the root ConstraintLayout and slots
 * 1–16 holding the views listed in sViewsWithIds. The private constructor then casts each slot
 * into the parent's fields. No data variables are bound, so a rebind only clears the dirty flag
 * set by invalidateAll.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public class ProfileReviewItemBindingImpl extends ProfileReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and each slot number must
        // match the cast in the private constructor. For example, R.id.profileRatingBar goes to
        // slot 7, which is passed as the ReviewRatingBar argument, and R.id.replyGroup goes to
        // slot 16, which becomes the Group argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviewUserLayer, 1);
        sViewsWithIds.put(R.id.reviewAvatarImg, 2);
        sViewsWithIds.put(R.id.reviewUserNameTV, 3);
        sViewsWithIds.put(R.id.reviewUserVerifiedImg, 4);
        sViewsWithIds.put(R.id.reviewDateTV, 5);
        sViewsWithIds.put(R.id.reportReviewBtn, 6);
        sViewsWithIds.put(R.id.profileRatingBar, 7);
        sViewsWithIds.put(R.id.reviewContentTV, 8);
        sViewsWithIds.put(R.id.replyReviewBtn, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.replyAvatarImg, 11);
        sViewsWithIds.put(R.id.replyUserNameTV, 12);
        sViewsWithIds.put(R.id.replyUserVerifiedImg, 13);
        sViewsWithIds.put(R.id.replyDateTV, 14);
        sViewsWithIds.put(R.id.replyContentTV, 15);
        sViewsWithIds.put(R.id.replyGroup, 16);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ProfileReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one more than the highest slot in sViewsWithIds (16), because slot 0 is
        // reserved for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ReviewRatingBar) bindings[7]
            , (ShapeableImageView) bindings[11]
            , (TextViewInterRegular) bindings[15]
            , (TextViewInterRegular) bindings[14]
            , (Group) bindings[16]
            , (TextViewInterSemibold) bindings[9]
            , (TextViewInterSemibold) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ShapeableImageView) bindings[2]
            , (TextViewInterRegular) bindings[8]
            , (TextViewInterRegular) bindings[5]
            , (Layer) bindings[1]
            , (TextViewInterSemibold) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[10]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on the root, so the
        // root can later be mapped back to this object.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout for rebinding. Setting it here also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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

    @Override
    public void executeBindings() {
        // The layout has no expressions to push into views, so a pass only resets the flag under
        // the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
