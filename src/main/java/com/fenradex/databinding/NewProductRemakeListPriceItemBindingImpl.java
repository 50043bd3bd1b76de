/*
 * Turns a view model's price state into one list row: the selected option's text and color, an
 * arrow, a revenue group's visibility and the revenue texts. Setters and flow callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits,
 * re-registers each flow it reads so that later emissions come back through onFieldChange(), and
 * writes only the views whose bits are set. An error message replaces the price text. An error or
 * a missing selected price keeps the arrow visible and hides the revenue group.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.core.price.Price;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds one price row to a NewProductRemakeViewModel. Four StateFlows drive the selected option
 * text and its color, the arrow icon, the revenue group and its title. Bits 0x1 to 0x8 mark each
 * flow, 0x10 the view model and 0x20 a full refresh. Bits from 0x40 upward are set only inside executeBindings()
 * and carry intermediate results within one pass.
 */
public class NewProductRemakeListPriceItemBindingImpl extends NewProductRemakeListPriceItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleTV is the only view found by its id; it lands in binding slot 6, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.titleTV, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The Group at slot 5 has no public field. Setting its visibility shows or hides every view it
     * references at once, and that is how the revenue section is toggled.
     */
    @NonNull
    private final Group mboundView5;

    /**
     * mapBindings walks the inflated tree into a 7-slot array (the root, the tagged views, and
     * titleTV at 6), which the private constructor unpacks by index.
     */
    public NewProductRemakeListPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeListPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four StateFlow slots, 0 to 3, used in onFieldChange() and executeBindings().
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (TextViewInterRegular) bindings[3]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterRegular) bindings[1]
            , (TextViewInterSemibold) bindings[6]
            );
        // Clearing the tags mapBindings used to find these views leaves them free; setRootTag then
        // marks the root with this binding.
        this.arrowIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.revenueTV.setTag(null);
        this.revenueTitleTV.setTag(null);
        this.selectedOptionTV.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled before any flow emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is inside every mask tested in executeBindings(), so the
                // next pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 39 is the variable id routed to the view model, the same id this class announces through
        // notifyPropertyChanged().
        if (39 == variableId) {
            setViewModel((NewProductRemakeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewProductRemakeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings(), so a new or null view model
            // recomputes every view and re-registers all four flow slots against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the slot passed to updateStateFlowRegistration in executeBindings(): 0 is
        // selectedPrice, 1 isRevenueClipped, 2 revenuePrice and 3 priceError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPrice((StateFlow<Price>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRevenueClipped((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRevenuePrice((StateFlow<Price>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceError((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPrice(StateFlow<Price> viewModelSelectedPrice, int fieldId) {
        // Only fieldId 0, the flow's value as a whole, counts. Returning true tells the base class
        // a rebind is needed; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRevenueClipped(StateFlow<Boolean> viewModelIsRevenueClipped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the revenue title, whose mask 0x32 contains it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevenuePrice(StateFlow<Price> viewModelRevenuePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches the revenue text through 0x34 and the revenue group
                    // visibility through 0x3d.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceError(StateFlow<String> viewModelPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in 0x39, 0x38 and 0x3d, so an error change rewrites the option
                    // text, the arrow, the color and the revenue group.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel() runs
        // meanwhile.
        NewProductRemakeViewModel viewModel = mViewModel;
        Price selectedPriceValue;
        boolean selectedPriceMissing;
        String revenueTitle;
        StateFlow<Price> revenuePriceFlow;
        Price revenuePriceValue;
        StateFlow<String> priceErrorFlow;
        String priceErrorValue;
        boolean noPriceError;
        boolean hasPriceError;
        int selectedOptionColor;
        String viewModelRevenuePriceIntegerFormatted;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d joins selectedPrice, revenuePrice, priceError, the view model and full refresh,
            // because the revenue group's visibility depends on all of them.
            if ((dirtyFlags & 0x3dL) != 0) {
                StateFlow<Price> selectedPriceFlow;
                if (viewModel != null) {
                    selectedPriceFlow = viewModel.getSelectedPrice();
                } else {
                    selectedPriceFlow = null;
                }
                // Registering slot 0 keeps the row subscribed to this flow; with no view model,
                // null is registered in its place.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedPriceFlow);
                if (selectedPriceFlow != null) {
                    selectedPriceValue = selectedPriceFlow.getValue();
                } else {
                    selectedPriceValue = null;
                }
                selectedPriceMissing = selectedPriceValue == null;
                if ((dirtyFlags & 0x3dL) != 0) {
                    // A present price sets 0x40, which makes the block after the text choice read
                    // the price error. A missing price sets 0x80 instead.
                    if (selectedPriceMissing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                selectedPriceValue = null;
                selectedPriceMissing = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<Boolean> revenueClippedFlow;
                if (viewModel != null) {
                    revenueClippedFlow = viewModel.isRevenueClipped();
                } else {
                    revenueClippedFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, revenueClippedFlow);
                // safeUnbox turns a null flow or a null value into false, so the title then takes
                // the second text. A clipped value of true gives the shorter first text.
                boolean revenueClipped = ViewDataBinding.safeUnbox(revenueClippedFlow != null ? revenueClippedFlow.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= revenueClipped ? 0x800L : 0x400L;
                }
                revenueTitle = (revenueClipped ? "Kazancın" : "Kazancının hepsi senin!");
            } else {
                revenueTitle = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    revenuePriceFlow = viewModel.getRevenuePrice();
                } else {
                    revenuePriceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, revenuePriceFlow);
                if (revenuePriceFlow != null) {
                    revenuePriceValue = revenuePriceFlow.getValue();
                } else {
                    revenuePriceValue = null;
                }
                // A null revenue price leaves revenueTV with null text.
                if (revenuePriceValue != null) {
                    viewModelRevenuePriceIntegerFormatted = revenuePriceValue.integerFormatted();
                } else {
                    viewModelRevenuePriceIntegerFormatted = null;
                }
            } else {
                revenuePriceFlow = null;
                revenuePriceValue = null;
                viewModelRevenuePriceIntegerFormatted = null;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    priceErrorFlow = viewModel.getPriceError();
                } else {
                    priceErrorFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, priceErrorFlow);
                if (priceErrorFlow != null) {
                    priceErrorValue = priceErrorFlow.getValue();
                } else {
                    priceErrorValue = null;
                }
                // A null error string means no error. 0x80000 then allows the selected price's own
                // text, and 0x40000 marks an error as present.
                noPriceError = priceErrorValue == null;
                if ((dirtyFlags & 0x39L) != 0) {
                    if (noPriceError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    hasPriceError = priceErrorValue != null;
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (hasPriceError) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // The color resource is resolved against selectedOptionTV: the first resource
                    // when an error string exists, the second otherwise. This runs only under
                    // 0x38, because a change to the selected price alone does not change the
                    // color.
                    selectedOptionColor = ViewDataBinding.getColorFromResource(this.selectedOptionTV, hasPriceError ? R.color._C13514 : R.color._717171);
                } else {
                    selectedOptionColor = 0;
                    hasPriceError = false;
                }
            } else {
                priceErrorFlow = null;
                priceErrorValue = null;
                selectedOptionColor = 0;
                noPriceError = false;
                hasPriceError = false;
            }
        } else {
            revenuePriceFlow = null;
            revenueTitle = null;
            selectedPriceValue = null;
            selectedPriceMissing = false;
            priceErrorFlow = null;
            priceErrorValue = null;
            selectedOptionColor = 0;
            viewModelRevenuePriceIntegerFormatted = null;
            revenuePriceValue = null;
            noPriceError = false;
            hasPriceError = false;
        }
        // The price's formatted integer is used only when 0x80000 says there is no error and a
        // selected price exists; otherwise the text starts as null.
        String selectedOptionText = (dirtyFlags & 0x80000L) != 0 && selectedPriceValue != null ? selectedPriceValue.integerFormatted() : null;
        // Runs when a selected price exists (0x40) or an error exists (0x40000). When the
        // priceError block above was skipped, priceErrorFlow is still null here, so this block
        // fetches it and re-registers slot 3 to give hasPriceError its current value. For example,
        // with only 0x4 dirty and a price selected, 0x3d matches and sets 0x40 while 0x39 does
        // not, so the error state comes from here.
        if ((dirtyFlags & 0x40040L) != 0) {
            if (viewModel != null) {
                priceErrorFlow = viewModel.getPriceError();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, priceErrorFlow);
            if (priceErrorFlow != null) {
                priceErrorValue = priceErrorFlow.getValue();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                hasPriceError = priceErrorValue != null;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (hasPriceError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        int arrowVisibility;
        if ((dirtyFlags & 0x3dL) != 0) {
            // from here on a missing selected price counts like a price error
            if (selectedPriceMissing) {
                hasPriceError = true;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= hasPriceError ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (hasPriceError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The arrow is GONE only while the option text is being updated and there is neither
            // an error nor a missing price. A selected price with a null error hides it; an error
            // string or no selected price shows it.
            arrowVisibility = (dirtyFlags & 0x39L) != 0 && !hasPriceError ? View.GONE : View.VISIBLE;
        } else {
            arrowVisibility = 0;
            hasPriceError = false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // An error message replaces the price text. With a missing price and no error, the
            // text stays null.
            if (!noPriceError) {
                selectedOptionText = priceErrorValue;
            }
        } else {
            selectedOptionText = null;
        }
        boolean hideRevenue;
        // 0x4000 was set only when there is no error and a price is selected, so the revenue price
        // is read only then, and a null revenue price hides the group.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                revenuePriceFlow = viewModel.getRevenuePrice();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, revenuePriceFlow);
            hideRevenue = (revenuePriceFlow != null ? revenuePriceFlow.getValue() : revenuePriceValue) == null;
        } else {
            hideRevenue = false;
        }
        int revenueGroupVisibility;
        if ((dirtyFlags & 0x3dL) != 0) {
            // An error or a missing selected price hides the group whatever the revenue price is.
            // For example, a selected price, no error and a present revenue price give VISIBLE;
            // any error string gives GONE.
            if (hasPriceError) {
                hideRevenue = true;
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                dirtyFlags |= hideRevenue ? 0x20000L : 0x10000L;
            }
            revenueGroupVisibility = hideRevenue ? View.GONE : View.VISIBLE;
        } else {
            revenueGroupVisibility = 0;
        }
        // Each view is written only when one of the bits its value depends on is set, so a change
        // in an unrelated flow leaves it untouched.
        if ((dirtyFlags & 0x39L) != 0) {
            this.arrowIcon.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.selectedOptionTV, selectedOptionText);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.mboundView5.setVisibility(revenueGroupVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.revenueTV, viewModelRevenuePriceIntegerFormatted);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.revenueTitleTV, revenueTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.selectedOptionTV.setTextColor(selectedOptionColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPrice
        flag 1 (0x2L): viewModel.isRevenueClipped
        flag 2 (0x4L): viewModel.revenuePrice
        flag 3 (0x8L): viewModel.priceError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    */
}
