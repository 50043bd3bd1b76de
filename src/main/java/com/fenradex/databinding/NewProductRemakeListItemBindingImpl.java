/*
 * Fills one row of the product form list: the title, the selected value or error text, the text
 * color, arrow visibility and an optional color icon loaded from a URL. Each of the four setters
 * stores its String, sets its own bit and requests a rebind. executeBindings then recomputes only
 * the views whose inputs changed, using bit masks over the captured flags. An error takes
 * precedence over the value for both the text shown and its color, and either a missing value or
 * an error keeps the arrow shown.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class NewProductRemakeListItemBindingImpl extends NewProductRemakeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 is the color icon URL, 2 the value, 4 the title, 8 the error and 16 a full
     * invalidation. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public NewProductRemakeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 5 views: root at 0, title at 1, selected option at 2, arrow at 3
        // and color icon at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewProductRemakeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ShapeableImageView) bindings[4], (TextViewInterRegular) bindings[2], (TextViewInterSemibold) bindings[1]);
        mDirtyFlags = -1L;
        arrowIcon.setTag((Object) null);
        colorIcon.setTag((Object) null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag((Object) null);
        selectedOptionTV.setTag((Object) null);
        titleTV.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask used by executeBindings (17, 26, 24 and 20), so all views
            // are refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter. An unrecognised id returns false and changes nothing, and a
        // non-String value for a known id fails the cast.
        if (9 == variableId) {
            setColorIconUrl((String) variable);
        } else if (38 == variableId) {
            setValue((String) variable);
        } else if (36 == variableId) {
            setTitle((String) variable);
        } else if (13 == variableId) {
            setError((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorIconUrl(@Nullable String ColorIconUrl) {
        this.mColorIconUrl = ColorIconUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String colorIconUrl = this.mColorIconUrl;
        String value = this.mValue;
        String title = this.mTitle;
        String error = this.mError;
        int colorIconVisibility = 0;
        int arrowIconVisibility = 0;
        int textColor = 0;
        boolean valueIsNull = false;
        boolean errorIsNull = false;
        boolean hasError = false;
        String selectedOptionText = null;
        // Mask 17 means the URL changed or a full invalidation. A null URL hides the icon with 8
        // (View.GONE); a non-null URL shows it with 0 (View.VISIBLE).
        if ((17 & dirtyFlags) != 0) {
            boolean hasColorIcon = colorIconUrl != null;
            dirtyFlags |= hasColorIcon ? 4096 : 2048;
            colorIconVisibility = hasColorIcon ? 0 : 8;
        }
        // Mask 26 means the value, the error or everything changed. For example, value "Red" with
        // a null error shows "Red", while any non-null error replaces it with the error text.
        if ((26 & dirtyFlags) != 0) {
            valueIsNull = value == null;
            errorIsNull = error == null;
            dirtyFlags |= valueIsNull ? 16384 : 8192;
            dirtyFlags |= errorIsNull ? 64 : 32;
            // The color is recomputed only when the error or everything changed (mask 24):
            // R.color._C13514 with an error, R.color._717171 without one.
            if ((24 & dirtyFlags) != 0) {
                hasError = error != null;
                dirtyFlags |= hasError ? 256 : 128;
                textColor = hasError ? ViewDataBinding.getColorFromResource(this.selectedOptionTV, R.color._C13514) : ViewDataBinding.getColorFromResource(this.selectedOptionTV, R.color._717171);
            }
            // an error message replaces the selected value
            selectedOptionText = errorIsNull ? value : error;
        }
        // Bit 8192 was set above when the value is non-null. Recomputing hasError here keeps the
        // arrow correct when only the value changed and the mask-24 block was skipped; with a null
        // value hasError is not needed, since the arrow shows anyway.
        if ((dirtyFlags & 8192) != 0) {
            hasError = error != null;
            if ((24 & dirtyFlags) != 0) {
                dirtyFlags |= hasError ? 256 : 128;
            }
        }
        if ((26 & dirtyFlags) != 0) {
            // the arrow stays visible while nothing is selected or an error is shown
            boolean showArrow = valueIsNull || hasError;
            // Example: value "Red" with no error gives showArrow false, so the arrow is hidden
            // (8); a null value gives 0, so it is visible.
            dirtyFlags |= showArrow ? 1024 : 512;
            arrowIconVisibility = showArrow ? 0 : 8;
        }
        if ((26 & dirtyFlags) != 0) {
            this.arrowIcon.setVisibility(arrowIconVisibility);
            TextViewBindingAdapter.setText(this.selectedOptionTV, selectedOptionText);
        }
        if ((17 & dirtyFlags) != 0) {
            this.colorIcon.setVisibility(colorIconVisibility);
            // Called on every URL change, including when the URL is null and the icon has just
            // been hidden.
            ImageViewBindingAdapter.loadImage(this.colorIcon, colorIconUrl, null, null, Boolean.TRUE, null, null, null);
        }
        // textColor stays 0 outside mask 24, so it is written only on a pass that computed it.
        if ((24 & dirtyFlags) != 0) {
            this.selectedOptionTV.setTextColor(textColor);
        }
        // Only a title change (4) or a full invalidation sets the title text; no other variable
        // touches it.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.titleTV, title);
        }
    }
}
