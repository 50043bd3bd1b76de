/*
 * Renders an upcoming-feature popup from a Type value, copying its icon resource and four texts
 * into the views whenever setType is called or the binding is invalidated. No fields are observed,
 * so a change inside an existing Type is not seen until setType or invalidateAll runs again. Two
 * flag bits track a new type and a full rebind.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentExploreRemakeSearchUpcomingFeatureBindingImpl extends FragmentExploreRemakeSearchUpcomingFeatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only closeBtn is found by id. Slots 1 to 5 are the bound views marked by layout tags.
        sViewsWithIds.put(R.id.closeBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExploreRemakeSearchUpcomingFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five bound views and closeBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeSearchUpcomingFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupImg.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set, which the mask 0x3 in executeBindings
                // catches.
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
        // 37 is the id this class uses for the type variable. Other ids return false.
        if (37 == variableId) {
            setType((com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment.Type) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment.Type Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3, so a new type refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so every field change is ignored.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeIconRes = 0;
        java.lang.String typeSecondaryButtonText = null;
        java.lang.String typeTitle = null;
        // Reads mType once, so a concurrent setType cannot change it part way through the reads
        // below.
        com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment.Type type = mType;
        java.lang.String typeSubTitle = null;
        java.lang.String typePrimaryButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null type, all texts stay null and the icon stays 0, which ImageView
                // treats as no image.
                if (type != null) {
                    // read type.getSecondaryButtonText()
                    typeSecondaryButtonText = type.getSecondaryButtonText();
                    // read type.getIconRes()
                    typeIconRes = type.getIconRes();
                    // read type.getTitle()
                    typeTitle = type.getTitle();
                    // read type.getSubTitle()
                    typeSubTitle = type.getSubTitle();
                    // read type.getPrimaryButtonText()
                    typePrimaryButtonText = type.getPrimaryButtonText();
                }
        }
        // All five views are updated together, so the popup never mixes texts from two types.
        if ((dirtyFlags & 0x3L) != 0) {

            this.popupImg.setImageResource(typeIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, typePrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, typeSecondaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, typeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, typeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
