/*
 * Concrete binding for the support contact sheet. It finds the seven views, and its single binding
 * sets a fixed styled message on contactTV. There are no variables or observed fields, so after
 * the first executeBindings nothing is rebound unless invalidateAll runs again.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentSupportContactBottomSheetBindingImpl extends FragmentSupportContactBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contactTV is missing from this list because it carries a binding expression and is found
        // by its tag at index 1. The other views take indexes 2 to 7, with 0 for the root, giving
        // mapBindings 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.supportContactTextInputLayout, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.buttonWrapper, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.contactBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentSupportContactBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSupportContactBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast in the parent's parameter order, not index order: wrapper 5, close
        // 2, contact button 7, contact text 1, divider 6, image 3, title 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            );
        // Removes the tag that mapBindings used to find contactTV.
        this.contactTV.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it gates the one text binding.
                mDirtyFlags = 0x1L;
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
            // There are no variables, so any id returns true without anything being stored.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so an invalidateAll during binding is
            // not lost.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Calls the project's setStyledText adapter with a literal string and null and false
            // as the remaining arguments. This runs at first bind and after each invalidateAll.
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.contactTV, "Eğer bir sorun yaşıyorsanız, hesabınızda kayıtlı e-posta adresinden *destek@support.example* üzerinden bize ulaşmalısınız. Size en kısa sürede yardımcı olacağız.", null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
