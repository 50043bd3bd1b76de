/*
 * Fills one summary row from its item. executeBindings reads the title, value, divider flag and
 * style, then sets the divider visibility, bottom margin, text sizes, spans and value colour.
 * setItem and invalidateAll only set dirty bits under the object lock and request a rebind. The
 * view work happens later in executeBindings, which takes and clears the bits in one locked step.
 * No observable fields are tracked, so a changed item is picked up only when setItem or
 * invalidateAll is called again.
 */
package com.fenradex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.MarginLayoutBindingAdapter;
import com.fenradex.util.binding.TextViewBindingAdapter;
import com.google.android.material.divider.MaterialDivider;

public class OrderRemakeSummarySectionItemBindingImpl extends OrderRemakeSummarySectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout at binding slot 0. It is kept here because the base class has no field
     * for it and its bottom margin is bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. Starting at all ones reports a pending
     * rebind until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public OrderRemakeSummarySectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots from the tagged views: 0 is the root, 1 the divider, 2 the title and 3
        // the value. No ids or included layouts are involved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderRemakeSummarySectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialDivider)bindings[1], (TextViewInterRegular)bindings[2], (TextViewInterRegular)bindings[3]);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV2.setTag(null);
        this.valueTV2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before
        // setItem is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true; 
            return false;
        } 
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the id this binding accepts for the item. Any other id returns false, so the
        // caller learns the variable does not belong here.
        if (20 == variableId) {
            setItem((OrderRemakeSummaryResponse.OrderRemakeSummaryItem)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    public void setItem(@Nullable OrderRemakeSummaryResponse.OrderRemakeSummaryItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        } 
        // Notifies listeners under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        Boolean style0IsStrikethrough2 = null;
        Boolean style0IsBold = null;
        float marginBottom = 0.0F;
        Boolean style0IsStrikethrough = null;
        boolean hasDividerAbove = false;
        String str1 = null;
        String str2 = null;
        float titleTextSize = 0.0F;
        float valueTextSize = 0.0F;
        boolean isStrikethrough = false;
        boolean isBold = false;
        int color = 0;
        // With a null item or a null style, every local keeps its default: false flags, null
        // texts, a margin of 0 and the sp14 sizes.
        OrderRemakeSummaryResponse.OrderRemakeSummaryItem item = this.mItem;
        // The 0x3 mask covers both bits, so a new item or a full invalidation each recompute and
        // rebind every view.
        if ((dirtyFlags & 0x3L) != 0L) {
            OrderRemakeSummaryResponse.OrderRemakeSummaryStyleItem style = null;
            if (item != null) {
                style = item.getStyle();
                hasDividerAbove = item.getHasDividerAbove();
                str1 = item.getTitle();
                str2 = item.getValue();
            } 
            OrderRemakeSummaryResponse.OrderRemakeSummaryTextColorType style0Color2 = null;
            if (style != null) {
                style0IsStrikethrough2 = style.isStrikethrough();
                style0IsStrikethrough = style.isStrikethrough();
                style0IsBold = style.isBold();
                style0Color2 = style.getColor();
            } 
            // Struck-through items are shown smaller and without bottom spacing
            boolean isSmallDesign = ViewDataBinding.safeUnbox(style0IsStrikethrough2);
            isStrikethrough = ViewDataBinding.safeUnbox(style0IsStrikethrough);
            isBold = ViewDataBinding.safeUnbox(style0IsBold);
            if ((dirtyFlags & 0x3L) != 0L)
                dirtyFlags |= isSmallDesign ? 168L : 84L; 
            // If the style or its colour is missing, color stays 0, which setTextColor applies as
            // a fully transparent ARGB value.
            if (style0Color2 != null)
                color = style0Color2.getColor();
            Resources mboundView32Resources = this.titleTV2.getResources();
            // Example: a struck-through style gives the sp12 dimension for both texts and a
            // negated dp12 bottom margin. Any other case gives sp14 and a margin of 0.
            titleTextSize = isSmallDesign ? mboundView32Resources.getDimension(R.dimen.sp12) : mboundView32Resources.getDimension(R.dimen.sp14);
            if (isSmallDesign)
                marginBottom = -this.mboundView0.getResources().getDimension(R.dimen.dp12);
            Resources valueTVResources = this.valueTV2.getResources();
            valueTextSize = isSmallDesign ? valueTVResources.getDimension(R.dimen.sp12) : valueTVResources.getDimension(R.dimen.sp14);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            CommonViewBindingAdapter.setVisibility(this.divider, hasDividerAbove);
            MarginLayoutBindingAdapter.setMarginBottom(this.mboundView0, marginBottom);
            TextViewBindingAdapter.setTextSizeDimension(this.titleTV2, titleTextSize);
            // The title takes bold from the style but never strikethrough. Only the value span
            // below receives isStrikethrough, along with the style colour.
            TextViewBindingAdapter.spannedText(this.titleTV2, str1, isBold, false, false);
            this.valueTV2.setTextColor(color);
            TextViewBindingAdapter.setTextSizeDimension(this.valueTV2, valueTextSize);
            TextViewBindingAdapter.spannedText(this.valueTV2, str2, isBold, isStrikethrough, false);
        } 
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int opt) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }
}
