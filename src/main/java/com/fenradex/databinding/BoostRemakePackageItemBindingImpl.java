/*
 * Implements the package row binding around one dirty-flag word. Each setter stores its variable,
 * sets its bit (0x1 allowToSelect, 0x2 item, 0x4 callbacks, 0x8 showCheckboxItems) and requests a
 * rebind, while invalidateAll sets 0x10 for a full refresh. executeBindings takes and clears the
 * flags under the instance lock, then rewrites only the view groups whose mask shares a bit with
 * that snapshot, such as 0x12 for item texts or 0x18 for radio visibility. The radio button's
 * single checked-change listener is attached during the first full pass and sends each change to
 * _internalCallbackOnCheckedChanged, which hands the current item to the current callbacks.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

/**
 * Acting as the listener target lets the one OnCheckedChangeListener created in the constructor
 * call back into this binding with source id 1.
 */
public class BoostRemakePackageItemBindingImpl extends BoostRemakePackageItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout7, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Held privately because only this binding writes it: its alpha fades the row contents of
     * disabled items.
     */
    @NonNull
    private final android.widget.LinearLayout alphaLayout;
    /**
     * Made visible only for a highlighted badge.
     */
    @NonNull
    private final android.widget.FrameLayout badgeLayout;
    /**
     * Its elevation shows whether the row stands raised.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;

    /**
     * Maps the layout's views into 14 slots, 0 through 13, before delegating to the private
     * constructor.
     */
    public BoostRemakePackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BoostRemakePackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's markers, for example slot 2 for the banner and slot 12
        // for the radio button; the zero passed as field count means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            );
        // Clears the tags the layout used to mark bound views now that each view sits in a field;
        // linearLayout7, found by id, is left alone.
        this.banner.setTag(null);
        this.boostTypeIcon.setTag(null);
        this.boostTypeTV.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.alphaLayout = (android.widget.LinearLayout) bindings[1];
        this.alphaLayout.setTag(null);
        this.badgeLayout = (android.widget.FrameLayout) bindings[3];
        this.badgeLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.cardView.setTag(null);
        this.paidPriceTV.setTag(null);
        this.priceDescriptionTV.setTag(null);
        this.priceTV.setTag(null);
        this.radioBoostBtn.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        // Links the root view back to this binding so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        checkedChangeCallback = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Must come after the listener is created, because the full pass it queues attaches
        // checkedChangeCallback to the radio button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone suffices because every mask tested in
                // executeBindings includes it, so all views and the listener are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the flags hold before the
            // constructor's invalidateAll replaces it with 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter and returns true, while an unknown id changes
        // nothing and returns false; for ids 2 and 32 the value is unboxed, so it must be a
        // non-null Boolean.
        if (2 == variableId) {
            setAllowToSelect((Boolean) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.main.BoostRemakePackageItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter.Callbacks) variable);
        }
        else if (32 == variableId) {
            setShowCheckboxItems((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowToSelect(boolean AllowToSelect) {
        this.mAllowToSelect = AllowToSelect;
        // The bit is ORed in under the same lock executeBindings uses to read and clear the flags,
        // so a change made during a pass stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 2 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.boostRemake.main.BoostRemakePackageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so new callbacks change no
            // view and are picked up the next time the radio button fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowCheckboxItems(boolean ShowCheckboxItems) {
        this.mShowCheckboxItems = ShowCheckboxItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the flags inside the lock means setters called
            // meanwhile mark fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean allowToSelect = mAllowToSelect;
        // These defaults remain when the item is null or its block is skipped: false booleans,
        // null texts and zero colors.
        boolean itemChecked = false;
        int bannerVisibility = 0;
        java.lang.String itemSubTitle = null;
        java.lang.String itemBadgeText = null;
        boolean itemBadgeHighlighted = false;
        java.lang.String itemTitle = null;
        java.lang.String itemPriceDescription = null;
        boolean itemSubTitleNotNull = false;
        int badgeTextColor = 0;
        boolean showCheckboxItems = mShowCheckboxItems;
        com.fenradex.model.boostRemake.main.BoostRemakePackageItem.Badge itemBadge = null;
        java.lang.String itemPrice = null;
        boolean itemEnabled = false;
        // GONE is kept only when the checkbox flag is dirty and false; every other path below
        // turns it VISIBLE.
        int radioVisibility = android.view.View.GONE;
        int subTitleVisibility = 0;
        int badgeLayoutVisibility = 0;
        java.lang.String itemPaidPrice = null;
        boolean checkboxesHidden = false;
        com.fenradex.model.boostRemake.main.BoostRemakePackageItem item = mItem;
        boolean itemBadgeNotNull = false;
        float itemEnabledAlpha = 0;
        int iconTint = 0;

        // Marks allowed selection with 0x1000000 so the item's enabled flag is re-read below, even
        // when the item itself did not change.
        if ((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x13L) != 0) {
                if(allowToSelect) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null item every read is skipped and the defaults stand, giving an invisible
            // banner, a gone subtitle and alpha 0.5.
            if (item != null) {
                // read item.priceDescription()
                itemPriceDescription = item.getPriceDescription();
                // read item.checked()
                itemChecked = item.isChecked();
                // read item.title()
                itemTitle = item.getTitle();
                // read item.paidPrice()
                itemPaidPrice = item.getPaidPrice();
                // read item.badge()
                itemBadge = item.getBadge();
                // read item.enabled()
                itemEnabled = item.isEnabled();
                // read item.price()
                itemPrice = item.getPrice();
                // read item.subTitle()
                itemSubTitle = item.getSubTitle();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemEnabled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read item.badge() != null
            itemBadgeNotNull = (itemBadge) != (null);
            // read item.enabled() ? 1.0f : 0.5f
            itemEnabledAlpha = ((itemEnabled) ? (1.0f) : (0.5f));
            // read item.subTitle() != null
            itemSubTitleNotNull = (itemSubTitle) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(itemBadgeNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemSubTitleNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Badge text and highlight are read only when a badge exists; with no badge the text
            // stays null and highlighted stays false.
            if (itemBadge != null) {
                // read item.badge().text()
                itemBadgeText = itemBadge.getText();
                // read item.badge().highlighted()
                itemBadgeHighlighted = itemBadge.isHighlighted();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(itemBadgeHighlighted) {
                        dirtyFlags |= 0x5040L;
                }
                else {
                        dirtyFlags |= 0x2820L;
                }
            }

            // read item.badge() != null ? View.VISIBLE : View.INVISIBLE
            bannerVisibility = ((itemBadgeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read item.subTitle() != null ? View.VISIBLE : View.GONE
            subTitleVisibility = ((itemSubTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.badge().highlighted() ? View.VISIBLE : View.GONE
            badgeLayoutVisibility = itemBadgeHighlighted ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.badge().highlighted() ? @color/white : @color/black
            badgeTextColor = itemBadgeHighlighted ? getColorFromResource(this.boostTypeTV, R.color.white) : getColorFromResource(this.boostTypeTV, R.color.black);
            // Only a highlighted badge tints the icon white; otherwise iconTint stays 0, and that
            // is the value the tint list is built from.
            if (itemBadgeHighlighted) {
                // read item.badge().highlighted() ? @color/white : 0
                iconTint = getColorFromResource(this.boostTypeIcon, R.color.white);
            }
        }
        // Runs when the item, the checkbox flag or a full refresh is dirty, because radio
        // visibility and card elevation depend on them.
        if ((dirtyFlags & 0x1aL) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showCheckboxItems) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read showCheckboxItems ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x18L) == 0 || showCheckboxItems) {
                radioVisibility = android.view.View.VISIBLE;
            }
            checkboxesHidden = !showCheckboxItems;
            if ((dirtyFlags & 0x1aL) != 0) {
                if(checkboxesHidden) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            radioVisibility = android.view.View.VISIBLE;
        }
        // Re-reads item values the item block skipped: 0x8000 marks visible checkboxes, which need
        // the checked state for elevation, and 0x1000000 marks allowed selection, which needs the
        // enabled state.
        if ((dirtyFlags & 0x1008000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (item != null) {
                    // read item.checked()
                    itemChecked = item.isChecked();
                }
            }
            // For setAllowToSelect(true) alone the flags are 0x1, so the item block is skipped and
            // itemEnabled is still false; this read is what lets the button become enabled.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (item != null) {
                    // read item.enabled()
                    itemEnabled = item.isEnabled();
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(itemEnabled) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
            }
        }
        // the card is raised unless checkboxes are shown for an unchecked item
        boolean elevated = true;
        // Stays 0 for a lowered card; a raised card gets the dp6 dimension, read in pixels from
        // the card's resources.
        float cardElevation = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Worked case: checkboxes shown and the item unchecked give elevation 0, and checked
            // gives dp6; with checkboxes hidden, the card is raised whatever the item says.
            if (!checkboxesHidden) {
                elevated = itemChecked;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(elevated) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if (elevated) {
                cardElevation = cardView.getResources().getDimension(R.dimen.dp6);
            }
        }

        boolean allowToSelectItemEnabled = false;
        if ((dirtyFlags & 0x13L) != 0) {
            // The radio button is enabled only when selection is allowed and the item is enabled;
            // a null item counts as disabled.
            if (allowToSelect) {
                allowToSelectItemEnabled = itemEnabled;
            }
        }
        // Item-driven views are written only when the item or a full refresh is dirty, so toggling
        // a flag leaves texts, badge and alpha untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.banner.setVisibility(bannerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boostTypeTV, itemBadgeText);
            this.boostTypeTV.setTextColor(badgeTextColor);
            this.badgeLayout.setVisibility(badgeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidPriceTV, itemPaidPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescriptionTV, itemPriceDescription);
            // The regular price goes through the app's own setStrikeThroughText adapter rather
            // than a plain setText.
            com.fenradex.util.binding.TextViewBindingAdapter.setStrikeThroughText(this.priceTV, itemPrice);
            // In the first full pass this runs before the listener is attached at the end of the
            // method, so setting the initial state does not reach the callbacks.
            this.radioBoostBtn.setChecked(itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemSubTitle);
            this.subTitleTV.setVisibility(subTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
            // Image tint lists exist only from API 21, so the tint is skipped on older devices.
            if (getBuildSdkInt() >= 21) {
                this.boostTypeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTint));
            }
            // Disabled items, and a null item, show at alpha 0.5 instead of 1.0.
            if (getBuildSdkInt() >= 11) {
                this.alphaLayout.setAlpha(itemEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cardView.setCardElevation(cardElevation);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.radioBoostBtn.setEnabled(allowToSelectItemEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.radioBoostBtn.setVisibility(radioVisibility);
        }
        // Only a full refresh carries bit 0x10, so the listener is attached once rather than on
        // every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioBoostBtn, checkedChangeCallback);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.fenradex.model.boostRemake.main.BoostRemakePackageItem item = mItem;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks
        com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter.Callbacks callbacks = mCallbacks;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
            // callbacks.onPackageSelect != null
            boolean callbacks_onPackageSelectJavaLangObjectNull = false;
            // callbacks.onPackageSelect
            kotlin.jvm.functions.Function1<com.fenradex.model.boostRemake.main.BoostRemakePackageItem, kotlin.Unit> callbacksOnPackageSelect = callbacks.getOnPackageSelect();

            callbacks_onPackageSelectJavaLangObjectNull = (callbacksOnPackageSelect) != (null);
            if (callbacks_onPackageSelectJavaLangObjectNull) {
                callbacksOnPackageSelect.invoke(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
