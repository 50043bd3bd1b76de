/*
 * Binds a product form screen to an activity view model, a screen type and a fragment view model.
 * The screen is a coordinator layout holding a card, a loading shimmer, a scroll view and eleven
 * included sub-layouts. Setters and StateFlow change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, then reads
 * the flows the bits cover and re-registers observers on them. It then pushes visibility, texts,
 * errors and card styling onto views and included bindings, and finishes by running each included
 * binding. Bits 0–22 track observed fields and included bindings, bits 23–25 the three variables,
 * and bit 26 a full refresh.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;

/**
 * The unchecked suppression covers the casts in onFieldChange, where a plain Object from a
 * listener is cast to a parameterised StateFlow type that cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public class FragmentNewProductRemakeBindingImpl extends FragmentNewProductRemakeBinding  {

    /**
     * Describes which slots of the bindings array are filled by layouts included inside the view
     * at slot 3, so mapBindings can store their child bindings instead of raw views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots for views that mapBindings finds by id rather than by
     * binding tag; here slots 19 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 slots cover indices 0–22. Slots 0–7 are tagged views of this layout, 8–18 are the
        // eleven included bindings, and 19–22 are the views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The three arrays are parallel, one entry per include: layout name, target slot and
        // layout resource. The five list_item entries land in slots 11–15, which the constructor
        // hands out as category, brand, size, condition and color in that order.
        sIncludes.setIncludes(3, 
            new String[] {"new_product_remake_showcase", "new_product_remake_product_title", "new_product_remake_product_description", "new_product_remake_list_item", "new_product_remake_list_item", "new_product_remake_list_item", "new_product_remake_list_item", "new_product_remake_list_item", "new_product_remake_list_price_item", "new_product_remake_rate", "new_product_remake_buttons"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.new_product_remake_showcase, R.layout.new_product_remake_product_title, R.layout.new_product_remake_product_description, R.layout.new_product_remake_list_item, R.layout.new_product_remake_list_item, R.layout.new_product_remake_list_item, R.layout.new_product_remake_list_item, R.layout.new_product_remake_list_item, R.layout.new_product_remake_list_price_item, R.layout.new_product_remake_rate, R.layout.new_product_remake_buttons});
        // A SparseIntArray keyed by resource id; mapBindings uses it to drop the appBarLayout,
        // toolbar, back button and toolbar title into slots 19–22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.backBtn, 21);
        sViewsWithIds.put(R.id.toolbarTitle, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The card at slot 1 whose background, elevation and stroke follow viewModel.isLifted in
     * executeBindings.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Divider at slot 4; its visibility follows the brand row, so it hides together with that row.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView4;
    /**
     * Divider at slot 5; its visibility follows the size row.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView5;
    /**
     * Divider at slot 6; its visibility follows the color row.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView6;

    /**
     * Entry point for inflation: mapBindings walks the view tree once and fills a 23-slot array
     * that the private constructor then unpacks into typed fields.
     */
    public FragmentNewProductRemakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same sIncludes and sViewsWithIds tables are used for every instance, since they are
        // static and filled once in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each slot must already hold the type it is cast to, or the
     * cast throws ClassCastException.
     */
    private FragmentNewProductRemakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, brand is slot 12 but comes before category at slot 11.
        super(bindingComponent, root, 23
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (com.fenradex.databinding.NewProductRemakeListItemBinding) bindings[12]
            , (com.fenradex.databinding.NewProductRemakeButtonsBinding) bindings[18]
            , (com.fenradex.databinding.NewProductRemakeListItemBinding) bindings[11]
            , (com.fenradex.databinding.NewProductRemakeListItemBinding) bindings[15]
            , (com.fenradex.databinding.NewProductRemakeListItemBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.fenradex.databinding.NewProductRemakeListPriceItemBinding) bindings[16]
            , (com.fenradex.databinding.NewProductRemakeProductDescriptionBinding) bindings[10]
            , (com.fenradex.databinding.NewProductRemakeProductTitleBinding) bindings[9]
            , (com.fenradex.databinding.NewProductRemakeRateBinding) bindings[17]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[7]
            , (com.fenradex.databinding.NewProductRemakeShowcaseBinding) bindings[8]
            , (com.fenradex.databinding.NewProductRemakeListItemBinding) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[22]
            );
        // Registering each included binding as contained links it to this one, so a rebind it
        // requests is routed through this binding's pass.
        setContainedBinding(this.brand);
        setContainedBinding(this.buttons);
        setContainedBinding(this.category);
        setContainedBinding(this.color);
        setContainedBinding(this.condition);
        // mapBindings located these views through their binding tags; clearing the tag afterwards
        // leaves the view free of that marker once it is held in a field.
        this.includeHolder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.divider.MaterialDivider) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.divider.MaterialDivider) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.divider.MaterialDivider) bindings[6];
        this.mboundView6.setTag(null);
        this.nestedScrollView.setTag(null);
        setContainedBinding(this.price);
        setContainedBinding(this.productDescription);
        setContainedBinding(this.productTitle);
        setContainedBinding(this.rateUs);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.showcase);
        setContainedBinding(this.size);
        // Stores this binding on the root view so that later lookups from the root return this
        // same instance.
        setRootTag(root);
        // Marks a full refresh so the first pass fills every view and included binding, not just
        // those with changed inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces rather than ORs, which is enough because bit 26 is inside every
        // mask tested in executeBindings, so every compute and apply block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Included bindings get their own full refresh; their pending work is then run by the
        // executeBindingsOn calls at the end of executeBindings.
        showcase.invalidateAll();
        productTitle.invalidateAll();
        productDescription.invalidateAll();
        category.invalidateAll();
        brand.invalidateAll();
        size.invalidateAll();
        condition.invalidateAll();
        color.invalidateAll();
        price.invalidateAll();
        rateUs.invalidateAll();
        buttons.invalidateAll();
        // Schedules the pass instead of running it here; several invalidations before that pass
        // merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock that the setters and change handlers use
            // to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showcase.hasPendingBindings()) {
            return true;
        }
        if (productTitle.hasPendingBindings()) {
            return true;
        }
        if (productDescription.hasPendingBindings()) {
            return true;
        }
        if (category.hasPendingBindings()) {
            return true;
        }
        if (brand.hasPendingBindings()) {
            return true;
        }
        if (size.hasPendingBindings()) {
            return true;
        }
        if (condition.hasPendingBindings()) {
            return true;
        }
        if (color.hasPendingBindings()) {
            return true;
        }
        if (price.hasPendingBindings()) {
            return true;
        }
        if (rateUs.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a matched id throws ClassCastException at the cast below.
        if (1 == variableId) {
            setActivityViewModel((com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel) variable);
        }
        else if (27 == variableId) {
            setScreenType((com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel) variable);
        }
        else {
            // Any other id leaves all state unchanged, and false tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            // Returns true for the three known ids even when the value passed is null, since null
            // is a valid value for each setter.
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel ActivityViewModel) {
        // The field is written before the flag so the next pass, which reads the field after
        // taking the flags, sees this value.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Lets observers of this binding's own properties learn that the variable with id 1
        // changed.
        notifyPropertyChanged(1);
        // Calls the base requestRebind directly, so the pass is scheduled even when other flags
        // are already set.
        super.requestRebind();
    }
    @Override
    public void setScreenType(@Nullable com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType ScreenType) {
        this.mScreenType = ScreenType;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel ViewModel) {
        // With null, every flow read in executeBindings becomes null: brand, size and color rows
        // become GONE, strings become null, and the card takes its not-lifted styling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showcase.setLifecycleOwner(lifecycleOwner);
        productTitle.setLifecycleOwner(lifecycleOwner);
        productDescription.setLifecycleOwner(lifecycleOwner);
        category.setLifecycleOwner(lifecycleOwner);
        brand.setLifecycleOwner(lifecycleOwner);
        size.setLifecycleOwner(lifecycleOwner);
        condition.setLifecycleOwner(lifecycleOwner);
        color.setLifecycleOwner(lifecycleOwner);
        price.setLifecycleOwner(lifecycleOwner);
        rateUs.setLifecycleOwner(lifecycleOwner);
        buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrand((com.fenradex.databinding.NewProductRemakeListItemBinding) object, fieldId);
            case 1 :
                // The cast is not checked at run time; a flow of another element type would only
                // fail later, when its value is used.
                return onChangeActivityViewModelIsInitialDataFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColorError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeButtons((com.fenradex.databinding.NewProductRemakeButtonsBinding) object, fieldId);
            case 4 :
                return onChangeCategory((com.fenradex.databinding.NewProductRemakeListItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedBrand((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedColor((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ColorItem>) object, fieldId);
            case 7 :
                return onChangeCondition((com.fenradex.databinding.NewProductRemakeListItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSizeError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePrice((com.fenradex.databinding.NewProductRemakeListPriceItemBinding) object, fieldId);
            case 10 :
                return onChangeColor((com.fenradex.databinding.NewProductRemakeListItemBinding) object, fieldId);
            case 11 :
                return onChangeProductDescription((com.fenradex.databinding.NewProductRemakeProductDescriptionBinding) object, fieldId);
            case 12 :
                return onChangeSize((com.fenradex.databinding.NewProductRemakeListItemBinding) object, fieldId);
            case 13 :
                return onChangeViewModelConditionError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeShowcase((com.fenradex.databinding.NewProductRemakeShowcaseBinding) object, fieldId);
            case 15 :
                return onChangeViewModelIsLifted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelSelectedCategory((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem>) object, fieldId);
            case 17 :
                return onChangeViewModelSelectedCondition((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ConditionItem>) object, fieldId);
            case 18 :
                return onChangeProductTitle((com.fenradex.databinding.NewProductRemakeProductTitleBinding) object, fieldId);
            case 19 :
                return onChangeViewModelSelectedSize((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.SizeItem>) object, fieldId);
            case 20 :
                return onChangeViewModelBrandError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeRateUs((com.fenradex.databinding.NewProductRemakeRateBinding) object, fieldId);
            case 22 :
                return onChangeViewModelCategoryError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and reported as no change, so no rebind is requested for it.
        return false;
    }
    /**
     * Ids 0, 3, 4, 7, 9, 10, 11, 12, 14, 18 and 21 belong to included bindings. No block in
     * executeBindings tests their bits, so they only make this binding pending; the pass then runs
     * the included bindings at its end.
     */
    private boolean onChangeBrand(com.fenradex.databinding.NewProductRemakeListItemBinding Brand, int fieldId) {
        // Only fieldId 0, the whole-object change code, counts. Changes to a single named property
        // of the object are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for this change.
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is one of three bits in mask 0x4800002. A new emission of isInitialDataFetching
     * recomputes only the shimmer and scroll view visibility.
     */
    private boolean onChangeActivityViewModelIsInitialDataFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ActivityViewModelIsInitialDataFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelColorError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedBrand(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem> ViewModelSelectedBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedColor(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ColorItem> ViewModelSelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSizeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(com.fenradex.databinding.NewProductRemakeListItemBinding Category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConditionError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelConditionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 matches mask 0x6008000, so an isLifted emission restyles only the card at slot 1.
     */
    private boolean onChangeViewModelIsLifted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLifted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 matches mask 0x6010000. A new selected category updates the category text and the
     * brand, size and color rows with their dividers in one step.
     */
    private boolean onChangeViewModelSelectedCategory(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem> ViewModelSelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTitle(com.fenradex.databinding.NewProductRemakeProductTitleBinding ProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCondition(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ConditionItem> ViewModelSelectedCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtons(com.fenradex.databinding.NewProductRemakeButtonsBinding Buttons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSize(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.SizeItem> ViewModelSelectedSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(com.fenradex.databinding.NewProductRemakeListItemBinding Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBrandError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateUs(com.fenradex.databinding.NewProductRemakeRateBinding RateUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDescription(com.fenradex.databinding.NewProductRemakeProductDescriptionBinding ProductDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCategoryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowcase(com.fenradex.databinding.NewProductRemakeShowcaseBinding Showcase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCondition(com.fenradex.databinding.NewProductRemakeListItemBinding Condition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSize(com.fenradex.databinding.NewProductRemakeListItemBinding Size, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(com.fenradex.databinding.NewProductRemakeListPriceItemBinding Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any work. A change that arrives
        // during the pass sets fresh bits and triggers another pass rather than being cleared by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read into locals once, so every block in this pass uses the same
        // instances even if a setter runs in between.
        com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel activityViewModel = mActivityViewModel;
        com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType screenType = mScreenType;
        com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel viewModel = mViewModel;
        // Defaults hold when their compute block is skipped, but the apply block using each value
        // is guarded by the same mask. A default is therefore never pushed to a view unless its
        // compute block has run too.
        int nestedScrollViewVisibility = 0;
        int shimmerLayoutVisibility = 0;
        int cardStrokeWidth = 0;
        java.lang.String viewModelSelectedConditionGetName = null;
        java.lang.String viewModelSelectedSizeGetName = null;
        java.lang.String viewModelSelectedColorGetUrl = null;
        java.lang.String viewModelSizeErrorGet = null;
        java.lang.String viewModelConditionErrorGet = null;
        int cardBackgroundColor = 0;
        java.lang.String viewModelCategoryErrorGet = null;
        java.lang.String viewModelSelectedCategoryGetContextName = null;
        int brandVisibility = 0;
        java.lang.String viewModelBrandErrorGet = null;
        java.lang.String viewModelSelectedBrandGetName = null;
        int sizeVisibility = 0;
        java.lang.String viewModelColorErrorGet = null;
        int colorVisibility = 0;
        float cardElevation = 0;

        // Mask 0x4800002 covers bits 1, 23 and 26: a new isInitialDataFetching value, a new
        // activity view model, or a full refresh.
        if ((dirtyFlags & 0x4800002L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> activityViewModelIsInitialDataFetching = null;
                // A null activity view model leaves the flow null, which also removes any earlier
                // observer in the registration call below.
                if (activityViewModel != null) {
                    // read activityViewModel.isInitialDataFetching
                    activityViewModelIsInitialDataFetching = activityViewModel.isInitialDataFetching();
                }
                // Registers this binding as the observer of the flow under slot 1, replacing
                // whatever flow slot 1 held before. Later emissions arrive in onFieldChange as
                // case 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, activityViewModelIsInitialDataFetching);

                // safeUnbox turns a null Boolean into false. Without a model or a value, the
                // shimmer is GONE and the form VISIBLE.
                boolean safeUnboxActivityViewModelIsInitialDataFetchingGet = safeUnbox(activityViewModelIsInitialDataFetching != null ? activityViewModelIsInitialDataFetching.getValue() : null);
            if((dirtyFlags & 0x4800002L) != 0) {
                if(safeUnboxActivityViewModelIsInitialDataFetchingGet) {
                        dirtyFlags |= 0x1040000000L;
                }
                else {
                        dirtyFlags |= 0x820000000L;
                }
            }

                // the shimmer shows while the initial data loads, the form is hidden meanwhile
                shimmerLayoutVisibility = safeUnboxActivityViewModelIsInitialDataFetchingGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // INVISIBLE keeps the scroll view in the layout while it is hidden, unlike the
                // GONE used for the shimmer.
                nestedScrollViewVisibility = safeUnboxActivityViewModelIsInitialDataFetchingGet ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Mask 0x65ba164 is the union of bits 2, 5, 6, 8, 13, 15, 16, 17, 19, 20, 22, 25 and 26,
        // which are all the inputs read through viewModel. Each inner block then checks only its
        // own bit plus bits 25 and 26.
        if ((dirtyFlags & 0x65ba164L) != 0) {

            // Mask 0x6000004 reruns this block on a colorError emission (bit 2), a new view model
            // (bit 25) or a full refresh (bit 26).
            if ((dirtyFlags & 0x6000004L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelColorError = null;
                    if (viewModel != null) {
                        // read viewModel.colorError
                        viewModelColorError = viewModel.getColorError();
                    }
                    // Passing null here drops the old registration, so a replaced or cleared view
                    // model no longer triggers rebinds through slot 2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelColorError);

                    // A null flow leaves the error string null, and that null is still applied to
                    // the color row below.
                    if (viewModelColorError != null) {
                        viewModelColorErrorGet = viewModelColorError.getValue();
                    }
            }
            // Bit 5 is selectedBrand; the block yields only the brand name shown as the brand
            // row's value.
            if ((dirtyFlags & 0x6000020L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem> viewModelSelectedBrand = null;
                    com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem viewModelSelectedBrandGet = null;
                    if (viewModel != null) {
                        // read viewModel.selectedBrand
                        viewModelSelectedBrand = viewModel.getSelectedBrand();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSelectedBrand);

                    if (viewModelSelectedBrand != null) {
                        viewModelSelectedBrandGet = viewModelSelectedBrand.getValue();
                    }
                    // A null item in the flow and a null flow both leave the name null.
                    if (viewModelSelectedBrandGet != null) {
                        viewModelSelectedBrandGetName = viewModelSelectedBrandGet.getName();
                    }
            }
            // Bit 6 is selectedColor; only the item's url is used, and it is passed to the color
            // row as its icon url.
            if ((dirtyFlags & 0x6000040L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ColorItem> viewModelSelectedColor = null;
                    com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ColorItem viewModelSelectedColorGet = null;
                    if (viewModel != null) {
                        // read viewModel.selectedColor
                        viewModelSelectedColor = viewModel.getSelectedColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSelectedColor);

                    if (viewModelSelectedColor != null) {
                        viewModelSelectedColorGet = viewModelSelectedColor.getValue();
                    }
                    if (viewModelSelectedColorGet != null) {
                        viewModelSelectedColorGetUrl = viewModelSelectedColorGet.getUrl();
                    }
            }
            // Bit 8 is sizeError; its string is applied to the size row and null clears nothing
            // here beyond passing null.
            if ((dirtyFlags & 0x6000100L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSizeError = null;
                    if (viewModel != null) {
                        // read viewModel.sizeError
                        viewModelSizeError = viewModel.getSizeError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSizeError);

                    if (viewModelSizeError != null) {
                        viewModelSizeErrorGet = viewModelSizeError.getValue();
                    }
            }
            // Bit 13 is conditionError, applied to the condition row's error.
            if ((dirtyFlags & 0x6002000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelConditionError = null;
                    if (viewModel != null) {
                        // read viewModel.conditionError
                        viewModelConditionError = viewModel.getConditionError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelConditionError);

                    if (viewModelConditionError != null) {
                        viewModelConditionErrorGet = viewModelConditionError.getValue();
                    }
            }
            // Bit 15 is isLifted; the three card values below are derived from it together.
            if ((dirtyFlags & 0x6008000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLifted = null;
                    if (viewModel != null) {
                        // read viewModel.isLifted
                        viewModelIsLifted = viewModel.isLifted();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelIsLifted);

                    // A missing flow or null value counts as not lifted, so the card then gets its
                    // white, raised styling.
                    boolean safeUnboxViewModelIsLiftedGet = safeUnbox(viewModelIsLifted != null ? viewModelIsLifted.getValue() : null);
                if((dirtyFlags & 0x6008000L) != 0) {
                    if(safeUnboxViewModelIsLiftedGet) {
                            dirtyFlags |= 0x44400000000L;
                    }
                    else {
                            dirtyFlags |= 0x22200000000L;
                    }
                }

                    // a lifted card is flat and transparent, otherwise white with elevation and stroke
                    cardBackgroundColor = getColorFromResource(mboundView1, safeUnboxViewModelIsLiftedGet ? R.color.transparent : R.color.white);
                    // getDimension converts the dimension resource to pixels for the current
                    // display, which setCardElevation expects as a float.
                    cardElevation = mboundView1.getResources().getDimension(safeUnboxViewModelIsLiftedGet ? R.dimen.dp0 : R.dimen.dp6);
                    // The float-to-int cast truncates toward zero, so a stroke of 1.75 pixels
                    // becomes 1 pixel.
                    cardStrokeWidth = (int) mboundView1.getResources().getDimension(safeUnboxViewModelIsLiftedGet ? R.dimen.dp0 : R.dimen.dp0_5);
            }
            // Bit 16 is selectedCategory; one category item drives four outputs, its context name
            // and three row visibilities.
            if ((dirtyFlags & 0x6010000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem> viewModelSelectedCategory = null;
                    com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem viewModelSelectedCategoryGet = null;
                    java.lang.Boolean viewModelSelectedCategoryGetIsBrandRequired = null;
                    java.lang.Boolean viewModelSelectedCategoryGetIsSizeRequired = null;
                    java.lang.Boolean viewModelSelectedCategoryGetIsColorRequired = null;
                    if (viewModel != null) {
                        // read viewModel.selectedCategory
                        viewModelSelectedCategory = viewModel.getSelectedCategory();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelSelectedCategory);

                    if (viewModelSelectedCategory != null) {
                        viewModelSelectedCategoryGet = viewModelSelectedCategory.getValue();
                    }
                    // With no selected item all three flags stay null, which safeUnbox turns into
                    // false. Brand, size and color rows then become GONE.
                    if (viewModelSelectedCategoryGet != null) {
                        viewModelSelectedCategoryGetContextName = viewModelSelectedCategoryGet.getContextName();
                        viewModelSelectedCategoryGetIsBrandRequired = viewModelSelectedCategoryGet.isBrandRequired();
                        viewModelSelectedCategoryGetIsSizeRequired = viewModelSelectedCategoryGet.isSizeRequired();
                        viewModelSelectedCategoryGetIsColorRequired = viewModelSelectedCategoryGet.isColorRequired();
                    }

                    // Each required flag is a nullable Boolean; for example brand true, size false
                    // and color null gives brand VISIBLE, size GONE and color GONE.
                    boolean safeUnboxViewModelSelectedCategoryGetIsBrandRequired = safeUnbox(viewModelSelectedCategoryGetIsBrandRequired);
                    boolean safeUnboxViewModelSelectedCategoryGetIsSizeRequired = safeUnbox(viewModelSelectedCategoryGetIsSizeRequired);
                    boolean safeUnboxViewModelSelectedCategoryGetIsColorRequired = safeUnbox(viewModelSelectedCategoryGetIsColorRequired);
                if((dirtyFlags & 0x6010000L) != 0) {
                    if(safeUnboxViewModelSelectedCategoryGetIsBrandRequired) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x6010000L) != 0) {
                    if(safeUnboxViewModelSelectedCategoryGetIsSizeRequired) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x6010000L) != 0) {
                    if(safeUnboxViewModelSelectedCategoryGetIsColorRequired) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // brand, size and color rows only show when the selected category requires them
                    sizeVisibility = safeUnboxViewModelSelectedCategoryGetIsSizeRequired ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    colorVisibility = safeUnboxViewModelSelectedCategoryGetIsColorRequired ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    brandVisibility = safeUnboxViewModelSelectedCategoryGetIsBrandRequired ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Bit 17 is selectedCondition; its name becomes the condition row's value.
            if ((dirtyFlags & 0x6020000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ConditionItem> viewModelSelectedCondition = null;
                    com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ConditionItem viewModelSelectedConditionGet = null;
                    if (viewModel != null) {
                        // read viewModel.selectedCondition
                        viewModelSelectedCondition = viewModel.getSelectedCondition();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelSelectedCondition);

                    if (viewModelSelectedCondition != null) {
                        viewModelSelectedConditionGet = viewModelSelectedCondition.getValue();
                    }
                    if (viewModelSelectedConditionGet != null) {
                        viewModelSelectedConditionGetName = viewModelSelectedConditionGet.getName();
                    }
            }
            // Bit 19 is selectedSize; its name becomes the size row's value.
            if ((dirtyFlags & 0x6080000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.SizeItem> viewModelSelectedSize = null;
                    com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.SizeItem viewModelSelectedSizeGet = null;
                    if (viewModel != null) {
                        // read viewModel.selectedSize
                        viewModelSelectedSize = viewModel.getSelectedSize();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelSelectedSize);

                    if (viewModelSelectedSize != null) {
                        viewModelSelectedSizeGet = viewModelSelectedSize.getValue();
                    }
                    if (viewModelSelectedSizeGet != null) {
                        viewModelSelectedSizeGetName = viewModelSelectedSizeGet.getName();
                    }
            }
            // Bit 20 is brandError, applied to the brand row.
            if ((dirtyFlags & 0x6100000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBrandError = null;
                    if (viewModel != null) {
                        // read viewModel.brandError
                        viewModelBrandError = viewModel.getBrandError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 20, viewModelBrandError);

                    if (viewModelBrandError != null) {
                        viewModelBrandErrorGet = viewModelBrandError.getValue();
                    }
            }
            // Bit 22 is categoryError, applied to the category row.
            if ((dirtyFlags & 0x6400000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCategoryError = null;
                    if (viewModel != null) {
                        // read viewModel.categoryError
                        viewModelCategoryError = viewModel.getCategoryError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 22, viewModelCategoryError);

                    if (viewModelCategoryError != null) {
                        viewModelCategoryErrorGet = viewModelCategoryError.getValue();
                    }
            }
        }
        // Each divider shares the visibility of the row it belongs to: slot 4 follows brand, slot
        // 5 size and slot 6 color. With the example above, only the brand row and its divider stay
        // visible.
        if ((dirtyFlags & 0x6010000L) != 0) {

                this.brand.getRoot().setVisibility(brandVisibility);
                // The category row shows the item's context name, or null when no category is
                // selected.
                this.category.setValue(viewModelSelectedCategoryGetContextName);
                this.color.getRoot().setVisibility(colorVisibility);
                this.mboundView4.setVisibility(brandVisibility);
                this.mboundView5.setVisibility(sizeVisibility);
                this.mboundView6.setVisibility(colorVisibility);
                this.size.getRoot().setVisibility(sizeVisibility);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

                this.brand.setError(viewModelBrandErrorGet);
        }
        // Titles are fixed strings, so they are set only on a full refresh (bit 26) and never on
        // later partial passes.
        if ((dirtyFlags & 0x4000000L) != 0) {

                this.brand.setTitle("Marka");
                this.category.setTitle("Kategori");
                this.color.setTitle("Renk");
                this.condition.setTitle("Durum");
                this.size.setTitle("Beden");
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

                this.brand.setValue(viewModelSelectedBrandGetName);
        }
        // Mask 0x5000000 is bits 24 and 26: a new screen type or a full refresh.
        if ((dirtyFlags & 0x5000000L) != 0) {

                this.buttons.setScreenType(screenType);
        }
        // Mask 0x6000000 forwards the view model to six includes whenever it is replaced or on a
        // full refresh. The five list rows get values and errors instead of the model.
        if ((dirtyFlags & 0x6000000L) != 0) {

                this.buttons.setViewModel(viewModel);
                this.price.setViewModel(viewModel);
                this.productDescription.setViewModel(viewModel);
                this.productTitle.setViewModel(viewModel);
                this.rateUs.setViewModel(viewModel);
                this.showcase.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

                this.category.setError(viewModelCategoryErrorGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

                this.color.setColorIconUrl(viewModelSelectedColorGetUrl);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

                this.color.setError(viewModelColorErrorGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

                this.condition.setError(viewModelConditionErrorGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

                this.condition.setValue(viewModelSelectedConditionGetName);
        }
        // Mask 0x6008000 applies background, elevation and stroke together, so the card never
        // shows a mix of lifted and not-lifted values.
        if ((dirtyFlags & 0x6008000L) != 0) {

                this.mboundView1.setCardBackgroundColor(cardBackgroundColor);
                this.mboundView1.setCardElevation(cardElevation);
                this.mboundView1.setStrokeWidth(cardStrokeWidth);
        }
        // Both views are updated in the same block, so the shimmer and the form switch visibility
        // in the same pass.
        if ((dirtyFlags & 0x4800002L) != 0) {

                this.nestedScrollView.setVisibility(nestedScrollViewVisibility);
                this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

                this.size.setError(viewModelSizeErrorGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

                this.size.setValue(viewModelSelectedSizeGetName);
        }
        // Each included binding then runs its own pending work inside this pass, in the same order
        // used by invalidateAll and hasPendingBindings. Values pushed above are thus applied in
        // the same pass.
        executeBindingsOn(this.showcase);
        executeBindingsOn(this.productTitle);
        executeBindingsOn(this.productDescription);
        executeBindingsOn(this.category);
        executeBindingsOn(this.brand);
        executeBindingsOn(this.size);
        executeBindingsOn(this.condition);
        executeBindingsOn(this.color);
        executeBindingsOn(this.price);
        executeBindingsOn(this.rateUs);
        executeBindingsOn(this.buttons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0: brand
        flag 1: activityViewModel.isInitialDataFetching
        flag 2: viewModel.colorError
        flag 3: buttons
        flag 4: category
        flag 5: viewModel.selectedBrand
        flag 6: viewModel.selectedColor
        flag 7: condition
        flag 8: viewModel.sizeError
        flag 9: price
        flag 10: color
        flag 11: productDescription
        flag 12: size
        flag 13: viewModel.conditionError
        flag 14: showcase
        flag 15: viewModel.isLifted
        flag 16: viewModel.selectedCategory
        flag 17: viewModel.selectedCondition
        flag 18: productTitle
        flag 19: viewModel.selectedSize
        flag 20: viewModel.brandError
        flag 21: rateUs
        flag 22: viewModel.categoryError
        flag 23: activityViewModel
        flag 24: screenType
        flag 25: viewModel
        flag 26: invalidateAll
    flag mapping end*/
}
