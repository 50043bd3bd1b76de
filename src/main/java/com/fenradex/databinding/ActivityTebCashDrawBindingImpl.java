/*
 * Links a layout's view tree to the typed view fields declared in ActivityTebCashDrawBinding, with
 * no data variables or expressions. The static table maps 53 view ids to slots 1 to 53 of a
 * 54-slot array. The public constructor has mapBindings fill that array by walking the root view.
 * The private constructor casts each slot to its widget type and hands it to the superclass
 * constructor, keeping slot 0 as the root CoordinatorLayout. One long of dirty flags, guarded by
 * synchronizing on the binding, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which has nothing else to apply.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityTebCashDrawBindingImpl extends ActivityTebCashDrawBinding  {

    /**
     * No layout is pulled in with an include tag, so mapBindings gets null here and builds no
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; every slot from 1 to 53 appears once
     * and slot 0 is left for the tagged root, so the count passed to mapBindings must stay 54.
     * Adding a view needs a new entry here, a larger count below and a matching cast in the super
     * call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.fenradexLogo, 4);
        sViewsWithIds.put(R.id.topBarVerticalDivider, 5);
        sViewsWithIds.put(R.id.tebLogo, 6);
        sViewsWithIds.put(R.id.mainContainer, 7);
        sViewsWithIds.put(R.id.mainScrollView, 8);
        sViewsWithIds.put(R.id.stepsContainer, 9);
        sViewsWithIds.put(R.id.numberOneContainer, 10);
        sViewsWithIds.put(R.id.verticalStick1, 11);
        sViewsWithIds.put(R.id.numberTwoContainer, 12);
        sViewsWithIds.put(R.id.verticalStick2, 13);
        sViewsWithIds.put(R.id.numberThreeContainer, 14);
        sViewsWithIds.put(R.id.freePrivilegesText, 15);
        sViewsWithIds.put(R.id.card1, 16);
        sViewsWithIds.put(R.id.icLightning, 17);
        sViewsWithIds.put(R.id.text11, 18);
        sViewsWithIds.put(R.id.text12, 19);
        sViewsWithIds.put(R.id.card2, 20);
        sViewsWithIds.put(R.id.icPresent, 21);
        sViewsWithIds.put(R.id.text21, 22);
        sViewsWithIds.put(R.id.text22, 23);
        sViewsWithIds.put(R.id.card3, 24);
        sViewsWithIds.put(R.id.icDoubleMoney, 25);
        sViewsWithIds.put(R.id.text31, 26);
        sViewsWithIds.put(R.id.text32, 27);
        sViewsWithIds.put(R.id.bottomLogos, 28);
        sViewsWithIds.put(R.id.fenradexLogoBottom, 29);
        sViewsWithIds.put(R.id.verticalDividerBottomLogos, 30);
        sViewsWithIds.put(R.id.tebLogoBottom, 31);
        sViewsWithIds.put(R.id.campaignDetailsContainer, 32);
        sViewsWithIds.put(R.id.campaignDetailsTitle, 33);
        sViewsWithIds.put(R.id.ellipse0, 34);
        sViewsWithIds.put(R.id.textDetail0, 35);
        sViewsWithIds.put(R.id.ellipse1, 36);
        sViewsWithIds.put(R.id.textDetail1, 37);
        sViewsWithIds.put(R.id.ellipse2, 38);
        sViewsWithIds.put(R.id.textDetail2, 39);
        sViewsWithIds.put(R.id.ellipse3, 40);
        sViewsWithIds.put(R.id.textDetail3, 41);
        sViewsWithIds.put(R.id.ellipse4, 42);
        sViewsWithIds.put(R.id.textDetail4, 43);
        sViewsWithIds.put(R.id.ellipse5, 44);
        sViewsWithIds.put(R.id.textDetail5, 45);
        sViewsWithIds.put(R.id.contactInfoText, 46);
        sViewsWithIds.put(R.id.fenradexMailText, 47);
        sViewsWithIds.put(R.id.downloadAppBtnContainer, 48);
        sViewsWithIds.put(R.id.downloadAppButtonTopDivider, 49);
        sViewsWithIds.put(R.id.downloadAppBtn, 50);
        sViewsWithIds.put(R.id.downloadAppBtnTitle, 51);
        sViewsWithIds.put(R.id.alreadyHaveAccountContainer, 52);
        sViewsWithIds.put(R.id.alreadyHaveAccountText, 53);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and returns a 54-element array indexed by the slots above. An id that
     * is absent from the inflated tree leaves a null in its slot, and the casts in the next
     * constructor pass that null through unchanged.
     */
    public ActivityTebCashDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The cast arguments follow the superclass constructor's parameter order, not slot order: the
     * first view handed over is slot 52, mapped from R.id.alreadyHaveAccountContainer, and the
     * last is slot 13. The leading 0 is the number of observable local fields, since this layout
     * watches none.
     */
    private ActivityTebCashDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[53]
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[51]
            , (com.google.android.material.divider.MaterialDivider) bindings[49]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[47]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[22]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[23]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[26]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[27]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[35]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[37]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[39]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[41]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[43]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root, found through its layout tag rather than an id, so it is kept here
        // instead of being passed to the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups made from that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, even though that pass has nothing to
        // bind.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x1, the only bit this class uses, then asks for a rebind. The lock
     * keeps this write from interleaving with executeBindings clearing the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until the next executeBindings resets the flags
     * to zero.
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

    /**
     * The layout declares no variables, so nothing is stored, yet true is reported for every id
     * passed in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count given to the superclass is 0, so no observable is registered and every
     * call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags under the lock, which makes
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
