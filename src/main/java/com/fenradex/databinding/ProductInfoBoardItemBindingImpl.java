/*
 * Binds an InfoBoardItem to the key and value text views and puts an end arrow on the value unless
 * the item's target screen type is none. setItem stores the item, sets dirty bit 0x1L and asks for
 * a rebind; invalidateAll sets 0x2L instead. executeBindings copies and clears the flags under a
 * lock, reads the item through a null-checked chain and, when either bit was set, writes the text
 * and the drawable to the views.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.core.data.LandingScreenResponse;
import com.fenradex.core.data.LandingScreenType;
import com.fenradex.model.productPage.ProductDetailsResponse;

public class ProductInfoBoardItemBindingImpl extends ProductInfoBoardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed; mapBindings still fills three slots: the root in 0, keyTV in 1
        // and valueTV in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductInfoBoardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductInfoBoardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        // Clears the tags used while mapping on each bound view, the root included, before
        // setRootTag marks the root as belonging to this binding.
        this.keyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag. executeBindings() tests 0x3L, so either this flag or an item
                // change (0x1L) rebinds both views.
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
        // Id 20 is the id setItem passes to notifyPropertyChanged; for any other id the value is
        // ignored and false is returned.
        if (20 == variableId) {
            setItem((ProductDetailsResponse.InfoBoardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductDetailsResponse.InfoBoardItem Item) {
        // The field is set outside the lock while the flag is set inside it; executeBindings
        // copies mItem into a local once per pass, so a later setItem takes effect on the next
        // pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 20 changed, then schedules
        // executeBindings; setting the same item again still causes a rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getKey()
        java.lang.String itemKey = null;
        // item.value
        java.lang.String itemValue = null;
        // item
        ProductDetailsResponse.InfoBoardItem item = mItem;
        // item.targetScreen.type
        LandingScreenType itemTargetScreenType = null;
        // item.targetScreen
        LandingScreenResponse itemTargetScreen = null;
        // item.targetScreen.type.none
        boolean itemTargetScreenTypeNone = false;
        // drawable end for valueTV
        android.graphics.drawable.Drawable valueTVGetDrawableEnd = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of getTargetScreen, getType and isNone is null-checked, so a null
                // item, target screen or type leaves itemTargetScreenTypeNone false. Example: a
                // null item binds null key and value texts but still loads ic_arrow_right, because
                // false selects the arrow.
                if (item != null) {
                    // read item.getKey()
                    itemKey = item.getKey();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.targetScreen
                    itemTargetScreen = item.getTargetScreen();
                }


                if (itemTargetScreen != null) {
                    // read item.targetScreen.type
                    itemTargetScreenType = itemTargetScreen.getType();
                }


                if (itemTargetScreenType != null) {
                    // read item.targetScreen.type.none
                    itemTargetScreenTypeNone = itemTargetScreenType.isNone();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTargetScreenTypeNone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // arrow drawable unless the target screen type is none
                valueTVGetDrawableEnd = (itemTargetScreenTypeNone) ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(valueTV.getContext(), R.drawable.ic_arrow_right);
        }
        // Runs for the initial invalidateAll (0x2L) and for any setItem (0x1L); a null drawable
        // removes the end icon from valueTV.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTV, itemKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.valueTV, valueTVGetDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTV, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.targetScreen.type.none ? null : @drawable/ic_arrow_right
        flag 3 (0x8L): item.targetScreen.type.none ? null : @drawable/ic_arrow_right
    flag mapping end*/
}
