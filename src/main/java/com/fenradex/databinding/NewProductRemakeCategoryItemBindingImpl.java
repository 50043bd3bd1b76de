/*
 * Binds one category row of the product category list. It puts an Item's name, leaf flag,
 * recommended flag, selected flag and selected child name onto the row's views, and sends clicks
 * to the Callbacks' category-select function. setItem and setCallbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then refreshes only what they cover. Leaf categories show a radio button and hide
 * the arrow, and non-leaf categories do the reverse. Clicks on the row and on the radio both
 * arrive at one dispatcher, which tells them apart by source id.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;
import com.fenradex.util.binding.ConstraintLayoutBindingAdapter;
import com.fenradex.util.binding.MarginLayoutBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewProductRemakeCategoryItemBindingImpl extends NewProductRemakeCategoryItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the two guideline ids to slots 6 and 7 of the eight-slot bindings array that
        // mapBindings fills. Slots 0 to 5 hold the bound views that are cast below.
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array is the title text view, which shows the category name.
     */
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView1;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 carries source id 2 and goes on the radio button. mCallback4 carries source id 1
     * and goes on the row root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = -1L;

    public NewProductRemakeCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to cover indices 0 to 7, which the casts below and
        // sViewsWithIds refer to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed observable fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            );
        // Once the bound views have been located, their layout tags are cleared so that the views'
        // tag slots are free.
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1];
        this.mboundView1.setTag(null);
        this.radioBtn.setTag(null);
        this.recommendBadge.setTag(null);
        this.selectedChildNameTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // _internalCallbackOnClick switches on ids 1 and 2. These ids must stay matched to the
        // setOnClickListener calls in executeBindings, or a click would run the wrong branch.
        mCallback4 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending item or callbacks bits. This loses
                // nothing, because 0x4 already passes the view mask 0x5 and the listener mask 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any setter or invalidate bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the item variable and id 8 is the callbacks variable, matching the ids each
        // setter notifies. Any other id returns false as not handled.
        if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the mask 0x5 in executeBindings but not 0x4, so a new item refreshes
            // the views without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a callbacks change alone updates no view. It still
            // takes effect, because the click handlers read mCallbacks at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectedChildName = null;
        boolean itemRecommended = false;
        boolean itemSelected = false;
        java.lang.String itemItemName = null;
        boolean itemItemLeaf = false;
        int itemRecommendedViewVISIBLEViewGONE = 0;
        int itemItemLeafViewVISIBLEViewGONE = 0;
        float itemRecommendedRecommendBadgeAndroidDimenDp38RecommendBadgeAndroidDimenDp16 = 0f;
        NewProductRemakeCategoryItem.Item item = mItem;
        ProductFormDataItem.CategoryItem itemItem = null;
        int itemItemLeafViewGONEViewVISIBLE = 0;
        boolean itemSelectedChildNameJavaLangObjectNull = false;
        boolean itemRecommendedItemSelectedChildNameJavaLangObjectNull = false;

        // Example: after setItem alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the views
        // update, and since 0x1 & 0x4 is zero, the listeners stay as they are. A null item leaves
        // every value at its default: not recommended, not selected, not a leaf, with no name.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.recommended
                    itemRecommended = item.isRecommended();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.recommended
                    itemRecommended = item.isRecommended();
                    // read item.selectedChildName
                    itemSelectedChildName = item.getSelectedChildName();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(itemRecommended) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The else branch sets 0x80, the bit tested below to decide whether the selected
                // child name affects the title's constrained width.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemRecommended) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // itemItem stays null when item is null, so the name stays null and leaf stays false.
            if (itemItem != null) {
                // read item.item.name
                itemItemName = itemItem.getName();
                // read item.item.leaf
                itemItemLeaf = itemItem.isLeaf();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Leaf rows show the radio and hide the arrow, and non-leaf rows do the opposite.
                // The badge's end margin uses the dp38 dimension for leaves and dp16 otherwise.
                if (itemItemLeaf) {
                        dirtyFlags |= 0x4050L;
                }
                else {
                        dirtyFlags |= 0x2028L;
                }
            }


            // read item.recommended ? View.VISIBLE : View.GONE
            itemRecommendedViewVISIBLEViewGONE = ((itemRecommended) ? (View.VISIBLE) : (View.GONE));
            // read recommendBadge.getResources().getDimension(item.item.leaf ? R.dimen.dp38 : R.dimen.dp16)
            itemRecommendedRecommendBadgeAndroidDimenDp38RecommendBadgeAndroidDimenDp16 = recommendBadge.getResources().getDimension(itemItemLeaf ? R.dimen.dp38 : R.dimen.dp16);
            // read item.item.leaf ? View.VISIBLE : View.GONE
            itemItemLeafViewVISIBLEViewGONE = ((itemItemLeaf) ? (View.VISIBLE) : (View.GONE));
            // read item.item.leaf ? View.GONE : View.VISIBLE
            itemItemLeafViewGONEViewVISIBLE = ((itemItemLeaf) ? (View.GONE) : (View.VISIBLE));
        }
        // a non-recommended item constrains the title width only when a selected child name is present
        itemSelectedChildNameJavaLangObjectNull = ((dirtyFlags & 0x80L) != 0) && ((itemSelectedChildName) != (null));
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a recommended item gives true whatever its child name. A non-recommended
            // item with a child name gives true. A non-recommended item with a null child name
            // gives false.
            itemRecommendedItemSelectedChildNameJavaLangObjectNull = ((itemRecommended) ? (true) : (itemSelectedChildNameJavaLangObjectNull));
            if (itemRecommendedItemSelectedChildNameJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // All row views are written together whenever the item changed or everything was
        // invalidated. A callbacks-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.arrow.setVisibility(itemItemLeafViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
            ConstraintLayoutBindingAdapter.setConstrainedWidth(this.mboundView1, itemRecommendedItemSelectedChildNameJavaLangObjectNull);
            this.radioBtn.setVisibility(itemItemLeafViewVISIBLEViewGONE);
            // The checked state follows the item's selected flag on every rebind, so a tap only
            // shows as checked once the item model itself reports selected.
            CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, itemSelected);
            MarginLayoutBindingAdapter.setMarginEnd(this.recommendBadge, itemRecommendedRecommendBadgeAndroidDimenDp38RecommendBadgeAndroidDimenDp16);
            this.recommendBadge.setVisibility(itemRecommendedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.selectedChildNameTV, itemSelectedChildName);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // never need replacing, because each one reads mItem and mCallbacks when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
            this.radioBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A radio-button click reports the item's category whether or not it is a leaf. It
            // does so only when callbacks, its select function and the item are all non-null.
            case 2: {
                // item
                com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Item item = mItem;
                // callbacks
                com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks callbacks = mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    Function1<ProductFormDataItem.CategoryItem, Unit> onCategorySelect = callbacks.getOnCategorySelect();
                    if (onCategorySelect != null && item != null) {
                        onCategorySelect.invoke(item.getItem());
                    }
                }
                break;
            }
            // A click on the row reports only non-leaf categories, so tapping a leaf row outside
            // its radio button does nothing here.
            case 1: {
                // item
                com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Item item = mItem;
                // itemItem
                com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem itemItem = null;
                // callbacks
                com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks callbacks = mCallbacks;
                if (item != null) {
                    // itemItem
                    itemItem = item.getItem();
                    if (itemItem != null && !itemItem.isLeaf() && callbacks != null) {
                        Function1<ProductFormDataItem.CategoryItem, Unit> onCategorySelect = callbacks.getOnCategorySelect();
                        if (onCategorySelect != null) {
                            onCategorySelect.invoke(itemItem);
                        }
                    }
                }
                break;
            }
        }
    }
}
