/*
 * Binds a rejection item and a view model to the denied-reason screen. The item supplies the image
 * URL, the title, the description and two button labels, and the view model's isReportSent state
 * flow decides which buttons are shown. The setters and the flow observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x1 is the flow, 0x2 the item,
 * 0x4 the view model, and 0x8 a full refresh set by invalidateAll, which the constructor calls so
 * the first pass fills every view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentNewProductRemakeDeniedReasonBindingImpl extends FragmentNewProductRemakeDeniedReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // closeBtn and cardView have ids but no binding expressions, so mapBindings finds them by
        // id and puts them in slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.cardView, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    public FragmentNewProductRemakeDeniedReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: slot 0 is the root layout, slots 1 to 6 are views found
        // through their binding tags, and slots 7 and 8 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeDeniedReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the isReportSent flow in both
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[4]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Each tag-located view has its tag cleared once mapBindings has found it; closeBtn and
        // cardView are not cleared here because they were found by id.
        this.main.setTag(null);
        // imageView is not passed to the base class, so only this class holds it; it is used for
        // the item's image URL.
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.reportBtn.setTag(null);
        this.returnAndEditBtn.setTag(null);
        this.returnMainPageBtn.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x8 falls in both masks used by
                // executeBindings (0xa and 0xd), so it forces both the item block and the
                // visibility block to run.
                mDirtyFlags = 0x8L;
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
        // Any id other than 20 or 39 leaves the binding unchanged and returns false, which tells
        // the caller this layout has no such variable.
        if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.data.model.RejectionItem) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.data.model.RejectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-reads the item's five properties and leaves
            // button visibility alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told of the change, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass reads isReportSent from the new view
            // model and re-registers the observer in slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isReportSent flow, is observed; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReportSent((MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReportSent(MutableStateFlow<java.lang.Boolean> ViewModelIsReportSent, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true so the base class requests a rebind. For
        // example, an emission of true sets 0x1, which misses mask 0xa and hits mask 0xd, so only
        // the visibility block runs again.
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
        // The flags are read and zeroed in one locked step, so a change made while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemImageUrl = null;
        int reportAndEditBtnVisibility = 0;
        int returnMainPageBtnVisibility = 0;
        com.fenradex.controller.newProductRemake.data.model.RejectionItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPrimaryButtonText = null;
        MutableStateFlow<java.lang.Boolean> viewModelIsReportSent = null;
        java.lang.String itemDescription = null;
        com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonViewModel viewModel = mViewModel;
        java.lang.String itemSecondaryButtonText = null;
        boolean viewModelIsReportSentValue = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every string stays null, so the texts are cleared and loadImage
                // receives a null URL.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.primaryButtonText
                    itemPrimaryButtonText = item.getPrimaryButtonText();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.secondaryButtonText
                    itemSecondaryButtonText = item.getSecondaryButtonText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isReportSent()
                    viewModelIsReportSent = viewModel.isReportSent();
                }
                // This runs even when viewModel is null: it moves the slot 0 observer to the new
                // flow, or drops it when the flow is null, so a previous view model's flow stops
                // driving this layout.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsReportSent);


                // read viewModel.isReportSent().getValue()
                viewModelIsReportSentValue = ViewDataBinding.safeUnbox(viewModelIsReportSent != null ? viewModelIsReportSent.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsReportSentValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                    // read (viewModel.isReportSent()) ? (0) : (8)
                    returnMainPageBtnVisibility = (viewModelIsReportSentValue) ? (0x0) : (0x8);
                    // read (viewModel.isReportSent()) ? (8) : (0)
                    reportAndEditBtnVisibility = (viewModelIsReportSentValue) ? (0x8) : (0x0);
            }
        }
        // This runs on an item change or a full refresh. TextViewBindingAdapter.setText skips the
        // call when the text is unchanged, while returnAndEditBtn has setText called directly on
        // every pass.
        if ((dirtyFlags & 0xaL) != 0) {

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.imageView, itemImageUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportBtn, itemSecondaryButtonText);
            this.returnAndEditBtn.setText(itemPrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // reportBtn and returnAndEditBtn always share one visibility value, the opposite of
            // returnMainPageBtn's.
            this.reportBtn.setVisibility(reportAndEditBtnVisibility);
            this.returnAndEditBtn.setVisibility(reportAndEditBtnVisibility);
            this.returnMainPageBtn.setVisibility(returnMainPageBtnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReportSent()
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
