/*
 * Styles the dismiss card from the view model's isLifted StateFlow. When lifted, the card gets a
 * transparent background and dp0 elevation; when not lifted, or when there is no value, it gets
 * white and dp2. The flow is registered as observable field 0, so each emission reaches
 * onFieldChange, sets bit 0x1 and brings a rebind. setViewModel sets 0x2 and invalidateAll sets
 * 0x4, and any of the three bits makes executeBindings read the flow again, register it again and
 * restyle the card.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ViewCircularDismissButtonBindingImpl extends ViewCircularDismissButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView has no binding expression, so it is located by id and placed at index 2.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ViewCircularDismissButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: 0 is the root frame, 1 the card and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCircularDismissButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the isLifted flow, as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1 with the full-refresh bit, which lies inside
                // the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 39 is this layout's id for viewModel, the same value passed to notifyPropertyChanged
        // below.
        if (39 == variableId) {
            setViewModel((com.fenradex.library.customViews.CircularDismissButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.library.customViews.CircularDismissButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLifted flow registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLifted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLifted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLifted, int fieldId) {
        // Only fieldId 0 marks the flow dirty; returning true makes the base class ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelLiftedOnCardElevationDp0DimenViewModelLiftedOnCardElevationDp2Dimen = 0;
        boolean viewModelLifted = false;
        com.fenradex.library.customViews.CircularDismissButtonViewModel viewModel = this.mViewModel;
        int commonColorTransparentViewModelLiftedOnCardBackgroundColorCommonColorWhite = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLifted1 = null;
        java.lang.Boolean viewModelIsLiftedGetValue = null;

        // 0x7 covers the flow bit 0x1, the view model bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLifted
                viewModelIsLifted1 = viewModel.isLifted();
            }
            // Points local field 0 at the current view model's flow on every pass, so the old flow
            // stops driving this binding after setViewModel; a null flow leaves no flow
            // registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLifted1);


            if (viewModelIsLifted1 != null) {
                // read viewModel.isLifted.getValue()
                viewModelIsLiftedGetValue = viewModelIsLifted1.getValue();
            }


            // read viewModel.isLifted.getValue() ? true : false
            viewModelLifted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiftedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLifted) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read viewModel.isLifted.getValue() ? @color/transparent : @color/white
                commonColorTransparentViewModelLiftedOnCardBackgroundColorCommonColorWhite = ((viewModelLifted) ? (getColorFromResource(cardView, R.color.transparent)) : (getColorFromResource(cardView, R.color.white)));
                // read viewModel.isLifted.getValue() ? @dimen/dp0 : @dimen/dp2
                viewModelLiftedOnCardElevationDp0DimenViewModelLiftedOnCardElevationDp2Dimen = ((viewModelLifted) ? (cardView.getResources().getDimension(R.dimen.dp0)) : (cardView.getResources().getDimension(R.dimen.dp2)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and elevation always change together, so the card never shows a mix of
            // the two styles.
            this.cardView.setCardBackgroundColor(commonColorTransparentViewModelLiftedOnCardBackgroundColorCommonColorWhite);
            this.cardView.setCardElevation(viewModelLiftedOnCardElevationDp0DimenViewModelLiftedOnCardElevationDp2Dimen);
        }
    }
}
