/*
 * Concrete binding for profile_remake_header: it finds all 26 views with ids plus the
 * ConstraintLayout root in one mapBindings pass and passes them up to ProfileRemakeHeaderBinding.
 * The layout has no variables or observable fields, so binding state is a single dirty bit.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. All of these touch the flag only while synchronized on the instance.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ProfileRemakeHeaderBindingImpl extends ProfileRemakeHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot, with slot 0 kept for the root: profilePhotoImg gets
        // slot 1 and profileInfoGroup gets slot 26. Adding a view with an id to the layout means
        // adding an entry here and growing the array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profilePhotoImg, 1);
        sViewsWithIds.put(R.id.userFenradexLayer, 2);
        sViewsWithIds.put(R.id.userFenradexTitleTV, 3);
        sViewsWithIds.put(R.id.userFenradexCountTV, 4);
        sViewsWithIds.put(R.id.userFollowersLayer, 5);
        sViewsWithIds.put(R.id.userFollowersTitleTV, 6);
        sViewsWithIds.put(R.id.userFollowersCountTV, 7);
        sViewsWithIds.put(R.id.userShoppingLayer, 8);
        sViewsWithIds.put(R.id.userShoppingTitleTV, 9);
        sViewsWithIds.put(R.id.userShoppingCountTV, 10);
        sViewsWithIds.put(R.id.reviewsLayer, 11);
        sViewsWithIds.put(R.id.profileRatingBar, 12);
        sViewsWithIds.put(R.id.reviewsTV, 13);
        sViewsWithIds.put(R.id.verifiedByPhoneTV, 14);
        sViewsWithIds.put(R.id.userJoinInfoTV, 15);
        sViewsWithIds.put(R.id.userLocationTV, 16);
        sViewsWithIds.put(R.id.donationActiveTV, 17);
        sViewsWithIds.put(R.id.lastSeenTV, 18);
        sViewsWithIds.put(R.id.userInfoFlow, 19);
        sViewsWithIds.put(R.id.profileInfoTV, 20);
        sViewsWithIds.put(R.id.vacationModeCard, 21);
        sViewsWithIds.put(R.id.textViewInterRegular2, 22);
        sViewsWithIds.put(R.id.textViewInterSemibold, 23);
        sViewsWithIds.put(R.id.primaryActionBtn, 24);
        sViewsWithIds.put(R.id.secondaryActionBtn, 25);
        sViewsWithIds.put(R.id.profileInfoGroup, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileRemakeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the 26 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass parameter order: donationActiveTV comes from slot 17,
        // lastSeenTV from slot 18 and primaryActionBtn from slot 24. If a view's type in the
        // layout changes, its cast here must change too, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.components.reviewRatingBar.ReviewRatingBar) bindings[12]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[25]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[22]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[23]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so one initial rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing just clears the flag until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
