/*
 * Concrete binding for the new-product layout. The static tables split eleven slots among the root
 * RelativeLayout (0), an inner LinearLayout (1), seven included section bindings (2 to 8) and two
 * id-bearing views (9 and 10). Each child binding is an observed local field with its own dirty
 * bit, from 0x1 to 0x40, and invalidateAll uses 0x80. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding first, then on each child in one fixed
 * order, toolbar first and submit section last. With no expressions of its own, executeBindings
 * only clears the flags and runs each child's pending bindings.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewProductBindingImpl extends ActivityNewProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings; the indices here must agree with
        // the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar include sits directly inside the root view (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"new_product_toolbar"},
            new int[] {2},
            new int[] {com.fenradex.R.layout.new_product_toolbar});
        // The six section includes sit inside the LinearLayout in slot 1 and fill slots 3 to 8 in
        // the listed order. Names, slot numbers and layout ids are matched by position across the
        // three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"new_product_images", "new_product_title_desc", "new_product_options", "new_product_price", "new_product_feedback_section", "new_product_submit_section"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.fenradex.R.layout.new_product_images, com.fenradex.R.layout.new_product_title_desc, com.fenradex.R.layout.new_product_options, com.fenradex.R.layout.new_product_price, com.fenradex.R.layout.new_product_feedback_section, com.fenradex.R.layout.new_product_submit_section});
        // Only two views are found by id; every other slot holds the root, the inner LinearLayout
        // or an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.newProductScrollView, 9);
        sViewsWithIds.put(com.fenradex.R.id.newProductPhotoTipsFragmentHolder, 10);
    }
    /**
     * The root and the inner container have no base-class field, so this binding keeps them
     * itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 is one per child binding. The ids 0 to 6 in onFieldChange follow a
        // different order from these arguments, which follow the base constructor's field-name
        // order.
        super(bindingComponent, root, 7
            , (com.fenradex.databinding.NewProductFeedbackSectionBinding) bindings[7]
            , (com.fenradex.databinding.NewProductImagesBinding) bindings[3]
            , (com.fenradex.databinding.NewProductOptionsBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.fenradex.databinding.NewProductPriceBinding) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (com.fenradex.databinding.NewProductSubmitSectionBinding) bindings[8]
            , (com.fenradex.databinding.NewProductTitleDescBinding) bindings[4]
            , (com.fenradex.databinding.NewProductToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on both containers once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each child is linked so its rebind requests go through this binding.
        setContainedBinding(this.newProductFeedbackSection);
        setContainedBinding(this.newProductImages);
        setContainedBinding(this.newProductOptions);
        setContainedBinding(this.newProductPrice);
        setContainedBinding(this.newProductSubmitSection);
        setContainedBinding(this.newProductTitleDesc);
        setContainedBinding(this.newProductToolbar);
        setRootTag(root);
        // Must come after the children are linked, since it also invalidates each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, the one bit no child uses. The assignment drops any pending child
                // bits, which is covered because every child is invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        newProductToolbar.invalidateAll();
        newProductImages.invalidateAll();
        newProductTitleDesc.invalidateAll();
        newProductOptions.invalidateAll();
        newProductPrice.invalidateAll();
        newProductFeedbackSection.invalidateAll();
        newProductSubmitSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags come first; any non-zero value, even a single child bit such as 0x8 for the
        // price section, returns true at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the same order as in invalidateAll, and the first with pending
        // work ends the check.
        if (newProductToolbar.hasPendingBindings()) {
            return true;
        }
        if (newProductImages.hasPendingBindings()) {
            return true;
        }
        if (newProductTitleDesc.hasPendingBindings()) {
            return true;
        }
        if (newProductOptions.hasPendingBindings()) {
            return true;
        }
        if (newProductPrice.hasPendingBindings()) {
            return true;
        }
        if (newProductFeedbackSection.hasPendingBindings()) {
            return true;
        }
        if (newProductSubmitSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the base records the owner for this binding, the owner is handed to each child
        // explicitly, in the same order used elsewhere.
        super.setLifecycleOwner(lifecycleOwner);
        newProductToolbar.setLifecycleOwner(lifecycleOwner);
        newProductImages.setLifecycleOwner(lifecycleOwner);
        newProductTitleDesc.setLifecycleOwner(lifecycleOwner);
        newProductOptions.setLifecycleOwner(lifecycleOwner);
        newProductPrice.setLifecycleOwner(lifecycleOwner);
        newProductFeedbackSection.setLifecycleOwner(lifecycleOwner);
        newProductSubmitSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the bit position its handler sets, so id 3 (price) sets 1 << 3 =
        // 0x8. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewProductSubmitSection((com.fenradex.databinding.NewProductSubmitSectionBinding) object, fieldId);
            case 1 :
                return onChangeNewProductOptions((com.fenradex.databinding.NewProductOptionsBinding) object, fieldId);
            case 2 :
                return onChangeNewProductToolbar((com.fenradex.databinding.NewProductToolbarBinding) object, fieldId);
            case 3 :
                return onChangeNewProductPrice((com.fenradex.databinding.NewProductPriceBinding) object, fieldId);
            case 4 :
                return onChangeNewProductTitleDesc((com.fenradex.databinding.NewProductTitleDescBinding) object, fieldId);
            case 5 :
                return onChangeNewProductFeedbackSection((com.fenradex.databinding.NewProductFeedbackSectionBinding) object, fieldId);
            case 6 :
                return onChangeNewProductImages((com.fenradex.databinding.NewProductImagesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers below have this shape: only fieldId 0 ORs in the child's bit and returns
     * true, while other field ids leave the flags alone and return false.
     */
    private boolean onChangeNewProductSubmitSection(com.fenradex.databinding.NewProductSubmitSectionBinding NewProductSubmitSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 belongs to the submit section; for example, with flags at 0x80 a
                        // change here gives 0x81.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewProductOptions(com.fenradex.databinding.NewProductOptionsBinding NewProductOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewProductToolbar(com.fenradex.databinding.NewProductToolbarBinding NewProductToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewProductPrice(com.fenradex.databinding.NewProductPriceBinding NewProductPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewProductTitleDesc(com.fenradex.databinding.NewProductTitleDescBinding NewProductTitleDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewProductFeedbackSection(com.fenradex.databinding.NewProductFeedbackSectionBinding NewProductFeedbackSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewProductImages(com.fenradex.databinding.NewProductImagesBinding NewProductImages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 6 belongs to images, the highest child bit; together the seven child
                        // bits make 0x7F.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported while they bind sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Children rebind in include order, toolbar first and submit section last, matching
        // invalidateAll.
        executeBindingsOn(newProductToolbar);
        executeBindingsOn(newProductImages);
        executeBindingsOn(newProductTitleDesc);
        executeBindingsOn(newProductOptions);
        executeBindingsOn(newProductPrice);
        executeBindingsOn(newProductFeedbackSection);
        executeBindingsOn(newProductSubmitSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProductSubmitSection
        flag 1 (0x2L): newProductOptions
        flag 2 (0x4L): newProductToolbar
        flag 3 (0x8L): newProductPrice
        flag 4 (0x10L): newProductTitleDesc
        flag 5 (0x20L): newProductFeedbackSection
        flag 6 (0x40L): newProductImages
        flag 7 (0x80L): null
    flag mapping end*/
}
