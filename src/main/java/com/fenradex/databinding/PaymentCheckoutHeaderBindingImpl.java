/*
 * Connects the checkout header views to a PaymentCheckoutViewModel by observing four of its
 * StateFlows and writing prices, the product image and visibilities into the views. Each change is
 * recorded as a bit in mDirtyFlags: setViewModel sets 0x10, invalidateAll sets 0x20, and a change
 * in one of the StateFlows sets 0x1 to 0x8 through onFieldChange. requestRebind then leads to
 * executeBindings, which takes and clears the bits and recomputes only the view groups whose mask
 * matches. Each recompute re-registers the matching StateFlow in its local slot, so a new view
 * model's flows are observed. Clicks on the discount layer reach _internalCallbackOnClick and
 * toggle the discount details state in the view model.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.core.price.Price;
import com.fenradex.model.payment.checkout.PaymentBreakdown;
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.fenradex.util.binding.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class PaymentCheckoutHeaderBindingImpl extends PaymentCheckoutHeaderBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings sees only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by id and put in binding slots 15 to 21.
     * Slots 0 to 14 hold the root and the views that have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterRegular11, 15);
        sViewsWithIds.put(R.id.buyerProtectionLayer, 16);
        sViewsWithIds.put(R.id.textViewInterRegular21, 17);
        sViewsWithIds.put(R.id.buyerProtectionFeeBtn, 18);
        sViewsWithIds.put(R.id.textViewInterRegular31, 19);
        sViewsWithIds.put(R.id.textViewInterRegular30, 20);
        sViewsWithIds.put(R.id.textViewInterRegular51, 21);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20. The
     * low bits are 0x1 product details, 0x2 breakdown, 0x4 discount-open state, 0x8 discount
     * items, 0x10 view model and 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group discountGroup;
    @NonNull
    private final TextViewInterSemibold productCountView;
    @NonNull
    private final Group buyerProtectionGroup;
    @NonNull
    private final Group discountBreakdownsGroup;
    // listeners
    @Nullable
    private final View.OnClickListener discountLayerClickListener;

    public PaymentCheckoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-entry array from the root's view tree. The private constructor unpacks it by
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of StateFlow registration slots, 0 to 3, used by
        // updateStateFlowRegistration. The slot order here must match the layout mapping, or the
        // casts fail or the wrong view gets the data.
        super(bindingComponent, root, 4
            , (ImageView) bindings[18]
            , (Layer) bindings[16]
            , (RecyclerView) bindings[12]
            , (Layer) bindings[7]
            , (ImageView) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (TextViewInterRegular) bindings[3]
            , (TextViewInterRegular) bindings[15]
            , (TextViewInterRegular) bindings[4]
            , (TextViewInterRegular) bindings[17]
            , (TextViewInterSemibold) bindings[20]
            , (TextViewInterRegular) bindings[19]
            , (TextViewInterSemibold) bindings[10]
            , (TextViewInterRegular) bindings[8]
            , (TextViewInterSemibold) bindings[14]
            , (TextViewInterSemibold) bindings[21]
            , (TextViewInterRegular) bindings[13]
            );
        // Clears the tags on the views found through the mapping; setRootTag then ties the root
        // view to this binding.
        this.discountBreakdownsRV.setTag(null);
        this.discountLayer.setTag(null);
        this.imageView41.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountGroup = (Group) bindings[11];
        this.discountGroup.setTag(null);
        this.productCountView = (TextViewInterSemibold) bindings[2];
        this.productCountView.setTag(null);
        this.buyerProtectionGroup = (Group) bindings[5];
        this.buyerProtectionGroup.setTag(null);
        this.discountBreakdownsGroup = (Group) bindings[6];
        this.discountBreakdownsGroup.setTag(null);
        this.productImg.setTag(null);
        this.textViewInterRegular10.setTag(null);
        this.textViewInterRegular20.setTag(null);
        this.textViewInterRegular40.setTag(null);
        this.textViewInterRegular41.setTag(null);
        this.textViewInterRegular50.setTag(null);
        this.textViewInterRegular52.setTag(null);
        setRootTag(root);
        // listeners
        discountLayerClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Every executeBindings mask includes 0x20, so a full
                // refresh rewrites every view whatever other bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the internal ones, counts as an outstanding bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id this binding routes to setViewModel. Any other id leaves state
        // untouched and returns false, so the caller can tell the variable was not accepted.
        if (39 == variableId) {
            setViewModel((PaymentCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed so that StateFlow bits already pending are kept. 0x10 appears in every
            // executeBindings mask, so a new view model recomputes all four groups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        // Without this the new view model would not reach the views until some other change
        // triggered a bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 product details, 1
        // breakdown, 2 discount-open state, 3 discount items. Returning true asks the base class
        // to rebind; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductDetails((StateFlow<List<PaymentCheckoutResponseModel.ProductItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelBreakdown((StateFlow<PaymentBreakdown>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDiscountDetailsOpen((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountBreakdownItems((StateFlow<List<PaymentCheckoutResponseModel.BreakdownDiscountLine>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductDetails(StateFlow<List<PaymentCheckoutResponseModel.ProductItem>> ViewModelProductDetails, int fieldId) {
        // Only field id 0 marks the product bit. Any other id returns false, and the same rule
        // holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreakdown(StateFlow<PaymentBreakdown> ViewModelBreakdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscountDetailsOpen(StateFlow<Boolean> ViewModelIsDiscountDetailsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountBreakdownItems(StateFlow<List<PaymentCheckoutResponseModel.BreakdownDiscountLine>> ViewModelDiscountBreakdownItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets bits for a fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCheckoutViewModel viewModel = this.mViewModel;
        String itemTotalText;
        String amountText;
        List<PaymentCheckoutResponseModel.BreakdownDiscountLine> discountBreakdownItemsValue;
        StateFlow<List<PaymentCheckoutResponseModel.BreakdownDiscountLine>> discountBreakdownItems;
        boolean discountDetailsOpen;
        String imageUrl;
        float arrowRotation;
        int productCountVisibility;
        boolean multipleProducts;
        int discountBreakdownsGroupVisibility;
        String discountTotalText;
        int amountVisibility;
        String buyerProtectionFeeText;
        int buyerProtectionVisibility;
        int discountVisibility;
        int productImageTint;
        String productCountText;
        String paidAmountText;

        // 0x3f covers all six source bits. If none is set, every derived value falls back to its
        // default in the final else branch.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the product bit plus the view-model and full-refresh bits. The product
            // image, count label and tint are recomputed only when one of them is set.
            long productFlags = dirtyFlags & 0x31L;
            if (productFlags != 0) {
                StateFlow<List<PaymentCheckoutResponseModel.ProductItem>> productDetails = null;
                if (viewModel != null) {
                    // read viewModel.productDetails
                    productDetails = viewModel.getProductDetails();
                }
                // Keeps slot 0 tied to the current view model's flow, so later emissions call
                // onFieldChange with local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productDetails);

                List<PaymentCheckoutResponseModel.ProductItem> productDetailsValue = null;
                if (productDetails != null) {
                    productDetailsValue = productDetails.getValue();
                }

                // A null or empty list leaves the count at 0 and firstProduct null, so imageUrl
                // becomes null and the count label is hidden.
                int productCount = 0;
                PaymentCheckoutResponseModel.ProductItem firstProduct = null;
                if (productDetailsValue != null) {
                    productCount = productDetailsValue.size();
                    firstProduct = productCount > 0 ? productDetailsValue.get(0) : null;
                }

                // Example: 3 products make multipleProducts true, so the count label is visible,
                // the image gets the tint and is enabled.
                multipleProducts = productCount > 1;
                if (productFlags != 0) {
                    dirtyFlags |= multipleProducts ? 0x208000L : 0x104000L;
                }
                imageUrl = firstProduct != null ? firstProduct.getImageUrl() : null;
                productCountVisibility = multipleProducts ? View.VISIBLE : View.GONE;
                // darken the image behind the "+N" label when there is more than one product
                productImageTint = multipleProducts ? getColorFromResource(this.productImg, R.color._80000000) : 0;
                // Built whatever the count. Example: 3 products give +2. With one product it gives
                // +0, but that label is hidden by productCountVisibility.
                productCountText = "+" + (productCount - 1);
            }
            else {
                // These placeholders are never written to views, because the writes below use the
                // same 0x31 mask that skipped this branch.
                imageUrl = null;
                productCountText = null;
                productImageTint = 0;
                productCountVisibility = 0;
                multipleProducts = false;
            }

            // 0x32 is the breakdown bit plus the view-model and full-refresh bits; it covers every
            // price text and the discount, buyer protection and strike-through views.
            long breakdownFlags = dirtyFlags & 0x32L;
            if (breakdownFlags != 0) {
                StateFlow<PaymentBreakdown> breakdown = null;
                if (viewModel != null) {
                    // read viewModel.breakdown
                    breakdown = viewModel.getBreakdown();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, breakdown);

                PaymentBreakdown breakdownValue = null;
                if (breakdown != null) {
                    breakdownValue = breakdown.getValue();
                }

                Price discountTotal = null;
                Price itemTotal = null;
                Price buyerProtectionFee = null;
                Price paidAmount = null;
                Price amount = null;
                // A null breakdown leaves every price null, so each price text is null and all
                // three price-driven visibilities become GONE.
                if (breakdownValue != null) {
                    discountTotal = breakdownValue.getDiscountTotal();
                    itemTotal = breakdownValue.getItemTotal();
                    buyerProtectionFee = breakdownValue.getBuyerProtectionFee();
                    paidAmount = breakdownValue.getPaidAmount();
                    amount = breakdownValue.getAmount();
                }

                String discountTotalFormatted = discountTotal != null ? discountTotal.formatted() : null;
                boolean discountTotalNull = discountTotal == null;
                boolean buyerProtectionFeeNull = buyerProtectionFee == null;
                boolean amountNull = amount == null;

                if (breakdownFlags != 0) {
                    dirtyFlags |= discountTotalNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= buyerProtectionFeeNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= amountNull ? 0x800L : 0x400L;
                }

                itemTotalText = itemTotal != null ? itemTotal.formatted() : null;
                buyerProtectionFeeText = buyerProtectionFee != null ? buyerProtectionFee.formatted() : null;
                paidAmountText = paidAmount != null ? paidAmount.formatted() : null;
                amountText = amount != null ? amount.formatted() : null;
                // Prefixes the formatted discount with a minus sign. Example: a discount formatted
                // as 10 is shown as -10.
                discountTotalText = "-" + discountTotalFormatted;
                // Each row group is shown only when its Price is present. A missing fee hides the
                // buyer protection group, and a missing amount hides the strike-through amount.
                discountVisibility = discountTotalNull ? View.GONE : View.VISIBLE;
                buyerProtectionVisibility = buyerProtectionFeeNull ? View.GONE : View.VISIBLE;
                amountVisibility = amountNull ? View.GONE : View.VISIBLE;
            }
            else {
                discountTotalText = null;
                amountText = null;
                discountVisibility = 0;
                itemTotalText = null;
                buyerProtectionVisibility = 0;
                amountVisibility = 0;
                buyerProtectionFeeText = null;
                paidAmountText = null;
            }

            // 0x3c includes the discount items bit as well as the open-state bit, because the
            // breakdown list's visibility depends on both.
            if ((dirtyFlags & 0x3cL) != 0) {
                StateFlow<Boolean> isDiscountDetailsOpen = null;
                if (viewModel != null) {
                    // read viewModel.isDiscountDetailsOpen
                    isDiscountDetailsOpen = viewModel.isDiscountDetailsOpen();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isDiscountDetailsOpen);

                // safeUnbox turns a null flow or a null value into false, so the details count as
                // closed.
                discountDetailsOpen = safeUnbox(isDiscountDetailsOpen != null ? isDiscountDetailsOpen.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= discountDetailsOpen ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (discountDetailsOpen) {
                        // Records an open state in the local flags; the 0x2000 check below uses it
                        // to decide whether the discount items are read at all.
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The arrow turns 180 degrees while the details are open and returns to 0 when
                // they close.
                if ((dirtyFlags & 0x34L) != 0 && discountDetailsOpen) {
                    arrowRotation = 180f;
                }
                else {
                    arrowRotation = 0f;
                }
            }
            else {
                discountDetailsOpen = false;
                arrowRotation = 0f;
            }

            // 0x38 is the discount items bit plus the view-model and full-refresh bits; it drives
            // the registration of slot 3 and the discountBreakdownsGroup visibility.
            long discountItemsFlags = dirtyFlags & 0x38L;
            if (discountItemsFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.discountBreakdownItems
                    discountBreakdownItems = viewModel.getDiscountBreakdownItems();
                }
                else {
                    discountBreakdownItems = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, discountBreakdownItems);

                if (discountBreakdownItems != null) {
                    discountBreakdownItemsValue = discountBreakdownItems.getValue();
                }
                else {
                    discountBreakdownItemsValue = null;
                }

                boolean discountBreakdownItemsNull = discountBreakdownItemsValue == null;
                if (discountItemsFlags != 0) {
                    dirtyFlags |= discountBreakdownItemsNull ? 0x20000L : 0x10000L;
                }
                discountBreakdownsGroupVisibility = discountBreakdownItemsNull ? View.VISIBLE : View.GONE;
            }
            else {
                discountBreakdownItems = null;
                discountBreakdownItemsValue = null;
                discountBreakdownsGroupVisibility = 0;
            }
        }
        else {
            discountDetailsOpen = false;
            buyerProtectionFeeText = null;
            discountBreakdownItems = null;
            discountTotalText = null;
            paidAmountText = null;
            productCountText = null;
            amountText = null;
            productImageTint = 0;
            itemTotalText = null;
            discountVisibility = 0;
            buyerProtectionVisibility = 0;
            amountVisibility = 0;
            discountBreakdownItemsValue = null;
            imageUrl = null;
            arrowRotation = 0f;
            productCountVisibility = 0;
            multipleProducts = false;
            discountBreakdownsGroupVisibility = 0;
        }

        boolean showDiscountBreakdowns;
        // Only set when the details are open, so the items flow is read here just in that case.
        // Its slot-3 registration is refreshed with the current view model's flow.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                discountBreakdownItems = viewModel.getDiscountBreakdownItems();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, discountBreakdownItems);
            // Falls back to the value read earlier when the flow is null. Example: open details
            // with a non-null items list give true.
            showDiscountBreakdowns = (discountBreakdownItems != null ? discountBreakdownItems.getValue() : discountBreakdownItemsValue) != null;
        }
        else {
            showDiscountBreakdowns = false;
        }

        long discountOpenFlags = dirtyFlags & 0x3cL;
        int discountBreakdownsVisibility;
        if (discountOpenFlags != 0) {
            // the breakdown list is only shown while the discount details are open
            if (!discountDetailsOpen) {
                showDiscountBreakdowns = false;
            }
            if (discountOpenFlags != 0) {
                dirtyFlags |= showDiscountBreakdowns ? 0x800000L : 0x400000L;
            }
            discountBreakdownsVisibility = showDiscountBreakdowns ? View.VISIBLE : View.GONE;
        }
        else {
            discountBreakdownsVisibility = 0;
        }

        if ((dirtyFlags & 0x3cL) != 0) {
            // Written only on open-state, items, view-model or full-refresh changes, so other
            // updates leave the list's visibility alone.
            this.discountBreakdownsRV.setVisibility(discountBreakdownsVisibility);
        }
        // 0x20 is set only by invalidateAll, so this block runs once per full refresh. It passes
        // false to setTouchEnabled for the list, attaches the click listener and sets the fixed
        // underlined label.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonViewBindingAdapter.setTouchEnabled(this.discountBreakdownsRV, false);
            this.discountLayer.setOnClickListener(discountLayerClickListener);
            TextViewBindingAdapter.setUnderlinedText(this.textViewInterRegular41, "Kazancın");
        }
        // The arrow rotation is written only when the open state, view model or full refresh
        // changed.
        if ((dirtyFlags & 0x34L) != 0 && getBuildSdkInt() >= 11) {
            this.imageView41.setRotation(arrowRotation);
        }
        // Every breakdown-driven view is written together, so texts and group visibilities never
        // come from different breakdown values.
        if ((dirtyFlags & 0x32L) != 0) {
            this.discountGroup.setVisibility(discountVisibility);
            this.buyerProtectionGroup.setVisibility(buyerProtectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular10, itemTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular20, buyerProtectionFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular40, discountTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular50, paidAmountText);
            this.textViewInterRegular52.setVisibility(amountVisibility);
            // The amount is drawn with a strike-through. It is hidden above when the amount is
            // null.
            TextViewBindingAdapter.setStrikeThroughText(this.textViewInterRegular52, amountText);
        }
        // Product views are written together from one read of the list. The image is enabled only
        // when there is more than one product.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountView, productCountText);
            this.productCountView.setVisibility(productCountVisibility);
            this.productImg.setEnabled(multipleProducts);
            ImageViewBindingAdapter.loadImage(this.productImg, imageUrl, null, null, Boolean.TRUE, null, null, null);
            if (getBuildSdkInt() >= 21) {
                // Applied only on API 21 and up. A tint of 0 is passed whenever there is one
                // product or none.
                this.productImg.setImageTintList(Converters.convertColorToColorStateList(productImageTint));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Written only for items, view-model or full-refresh changes.
            this.discountBreakdownsGroup.setVisibility(discountBreakdownsGroupVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleDiscountDetailsOpen();
        }
    }
}
