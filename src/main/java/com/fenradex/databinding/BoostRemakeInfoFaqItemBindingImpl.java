/*
 * Binds one FAQ entry: it shows the question and answer, hides the answer and turns the arrow by
 * the item's expanded flag, and sends taps on the question row to the adapter's toggle callback.
 * The setters mark dirty bits (0x1 for faqItem, 0x2 for callbacks, 0x4 for a full invalidation)
 * and request a rebind. executeBindings then snapshots and clears those bits under the lock and
 * updates only the views the bits cover. Taps arrive through
 * com.fenradex.generated.callback.OnClickListener, which calls _internalCallbackOnClick with
 * source id 1.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.model.boostRemake.info.BoostRemakeInfoItem;
import com.fenradex.model.boostRemake.info.BoostRemakeInfoResponseModel;
import com.fenradex.util.binding.ImageViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BoostRemakeInfoFaqItemBindingImpl extends BoostRemakeInfoFaqItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id, in slot 4; slots 0 to 3 come from binding tags on the
        // root, question, arrow and answer views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mQuestionClickCallback;

    public BoostRemakeInfoFaqItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, and the constructor's casts depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BoostRemakeInfoFaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.answerTextView.setTag(null);
        this.expandButton.setTag(null);
        this.questionLayout.setTag(null);
        this.questionTextView.setTag(null);
        setRootTag(root);
        // Created once and reused for every pass; source id 1 is the value it passes back to
        // _internalCallbackOnClick.
        mQuestionClickCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind: it falls under the 0x5 mask for the text and visibility
                // updates, and it is the only bit that attaches the click listener.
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
        // variable id 14: faqItem, 8: callbacks
        if (14 == variableId) {
            setFaqItem((com.fenradex.model.boostRemake.info.BoostRemakeInfoItem.FaqItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.boostRemake.info.BoostRemakeInfoItemAdapter.Callbacks) variable);
        }
        else {
            // Unknown ids leave both variables untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqItem(@Nullable com.fenradex.model.boostRemake.info.BoostRemakeInfoItem.FaqItem FaqItem) {
        this.mFaqItem = FaqItem;
        synchronized(this) {
            // Setting this bit makes the next pass reload the texts, arrow and visibility;
            // notifyPropertyChanged(14) tells observers of this binding that faqItem changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.boostRemake.info.BoostRemakeInfoItemAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // No view update tests 0x2; taps read mCallbacks directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setter that runs during the pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoostRemakeInfoItem.FaqItem faqItem = mFaqItem;
        Drawable expandButtonDrawable = null;
        int answerVisibility = View.VISIBLE;
        java.lang.String itemQuestion = null;
        java.lang.String itemAnswer = null;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean expanded = false;
            BoostRemakeInfoResponseModel.FaqItem item = null;
            if (faqItem != null) {
                expanded = faqItem.isExpanded();
                item = faqItem.getItem();
            }
            dirtyFlags |= expanded ? 0x50L : 0x28L;

            // arrow points down while the answer is shown
            expandButtonDrawable = AppCompatResources.getDrawable(expandButton.getContext(),
                    expanded ? R.drawable.ic_boost_arrow_down : R.drawable.ic_boost_arrow_right);
            // Example: expanded true gives ic_boost_arrow_down with the answer VISIBLE; expanded
            // false gives ic_boost_arrow_right with the answer GONE. A null faqItem counts as
            // collapsed and leaves both texts null.
            if (!expanded) {
                answerVisibility = View.GONE;
            }
            if (item != null) {
                itemAnswer = item.getAnswer();
                itemQuestion = item.getQuestion();
            }
        }
        // Views are written only when the item bit or the full bit is set, using the values
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(answerTextView, itemAnswer);
            this.answerTextView.setVisibility(answerVisibility);
            ImageViewBindingAdapter.setSrc(expandButton, expandButtonDrawable);
            TextViewBindingAdapter.setText(questionTextView, itemQuestion);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation, such as
            // the first pass after construction.
            this.questionLayout.setOnClickListener(mQuestionClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.fenradex.model.boostRemake.info.BoostRemakeInfoItem.FaqItem faqItem = mFaqItem;
        // If callbacks or its onToggleClick is null, the tap is ignored; faqItem may be null and
        // is passed on as it is.
        com.fenradex.model.boostRemake.info.BoostRemakeInfoItemAdapter.Callbacks callbacks = mCallbacks;
        if (callbacks != null) {
            Function1<BoostRemakeInfoItem.FaqItem, Unit> onToggleClick = callbacks.getOnToggleClick();
            if (onToggleClick != null) {
                onToggleClick.invoke(faqItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
