/*
 * Keeps the price screen's views in step with NewProductRemakePriceViewModel. Eight StateFlows of
 * the model are each registered under a local field id 0–7. An emission reaches onFieldChange,
 * which sets that id's bit in mDirtyFlags, while setViewModel sets bit 8 and invalidateAll sets
 * bit 9. executeBindings then snapshots and clears the bits, reads only the flows whose bits
 * matter, derives texts, visibility, alpha and elevation, and writes only the affected views.
 * Higher bits are set locally during a pass to record which branch each value took, so later steps
 * read only what that branch needs.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRevenueResponse;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceViewModel;
import com.fenradex.library.fontView.EditTextInterBold;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.core.price.Price;
import com.fenradex.util.binding.TextViewBindingAdapter;
import com.fenradex.util.extension.StyledStringRegex;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentNewProductRemakePriceBindingImpl extends FragmentNewProductRemakePriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 9);
    sViewsWithIds.put(R.id.priceET, 10);
    sViewsWithIds.put(R.id.currencyTV, 11);
    sViewsWithIds.put(R.id.bottomLayout, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Pending-change bits, always read and written under synchronized(this); the flag mapping at the
   * end of the class names bits 0 to 9. The constructor replaces the initial -1 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public FragmentNewProductRemakePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array: the root plus twelve views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentNewProductRemakePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observed StateFlows, matching local field ids 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
        , (ImageButton) bindings[9]
        , (LinearLayout) bindings[12]
        , (TextViewInterBold) bindings[11]
        , (TextViewInterRegular) bindings[8]
        , (EditTextInterBold) bindings[10]
        , (ProgressBar) bindings[4]
        , (TextViewInterRegular) bindings[5]
        , (TextViewInterRegular) bindings[7]
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[6]
        , (TextViewInterRegular) bindings[3]
        , (TextViewInterSemibold) bindings[2]
        );
    // Clears the tag of each view that slots 0 to 8 located, now that these views are held in
    // fields.
    this.infoTV.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.recommendedPriceTV.setTag(null);
    this.revenueTV.setTag(null);
    this.saveBtn.setTag(null);
    this.similarProductsPricesBtn.setTag(null);
    this.subTitleTV.setTag(null);
    this.titleTV.setTag(null);
    // invalidateAll has to come after the fields are assigned, because the bind pass it schedules
    // reads them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough here: bit 9 lies inside every top-level mask executeBindings tests,
        // for example 0x301 for the recommended price and 0x3e2 for revenueTV. The next pass
        // therefore recomputes every view.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means views are stale, including a bit raised by a flow emission that no
        // pass has handled yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 39 is the variable id of viewModel
    if (39 == variableId) {
        setViewModel((NewProductRemakePriceViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NewProductRemakePriceViewModel viewModel) {
    // Bit 8 makes the next pass read every flow again from the new model and move each StateFlow
    // registration to it. With a null model, every boolean unboxes to false.
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding's viewModel property, using the same id that setVariable
    // accepts.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Dispatches by local field id, the same ids passed to updateStateFlowRegistration in
    // executeBindings. Each cast relies on that id having been registered with the matching flow
    // type.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelRecommendedPrice((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price>) variable, fieldId);
        case 1 :
            return onChangeViewModelRevenue((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price>) variable, fieldId);
        case 2 :
            return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable, fieldId);
        case 3 :
            return onChangeViewModelInfoText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) variable, fieldId);
        case 4 :
            return onChangeViewModelSalesSpeedItem((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRevenueResponse.SalesSpeedItem>) variable, fieldId);
        case 5 :
            return onChangeViewModelIsAboveMaxPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable, fieldId);
        case 6 :
            return onChangeViewModelIsBelowMinPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable, fieldId);
        case 7 :
            return onChangeViewModelIsRevenueSuccess((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the flow's whole value, sets the bit. Returning true asks the base
   * class to schedule a rebind, and any other id is ignored. The seven handlers below follow the
   * same pattern with bits 0x2 through 0x80.
   */
  private boolean onChangeViewModelRecommendedPrice(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price> ViewModelRecommendedPrice, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRevenue(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price> ViewModelRevenue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelInfoText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelInfoText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSalesSpeedItem(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRevenueResponse.SalesSpeedItem> ViewModelSalesSpeedItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsAboveMaxPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAboveMaxPrice, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsBelowMinPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsBelowMinPrice, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 7 matters most widely, because isRevenueSuccess decides what revenueTV, infoTV and
   * progressBar show.
   */
  private boolean onChangeViewModelIsRevenueSuccess(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRevenueSuccess, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a flow emission during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The model is read once, so every branch of this pass works against the same instance.
    NewProductRemakePriceViewModel viewModel = mViewModel;
    String recommendedPriceText = null;
    int similarProductsPricesBtnVisibility = 0;
    int recommendedPriceTVVisibility = 0;
    boolean isButtonEnabled = false;
    float saveBtnElevation = 0.0f;
    float saveBtnAlpha = 0.0f;
    StateFlow<NewProductRemakePriceRevenueResponse.SalesSpeedItem> viewModelSalesSpeedItem = null;
    NewProductRemakePriceRevenueResponse.SalesSpeedItem salesSpeedItemValue = null;
    String salesSpeedDescription = null;
    String salesSpeedTitle = null;
    boolean salesSpeedDescriptionIsNull = false;
    boolean salesSpeedTitleIsNull = false;
    boolean isRevenueSuccess = false;
    StyledStringRegex viewModelStyledStringRegex = null;

    // 0x3ff covers bits 0 to 9, so this block runs on any pending change. Each inner mask is one
    // flow's bit plus 0x300, so a new model or a full invalidation also re-reads that flow.
    if ((dirtyFlags & 0x3ffL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
            StateFlow<Price> viewModelRecommendedPrice = null;
            if (viewModel != null) {
                viewModelRecommendedPrice = viewModel.getRecommendedPrice();
            }
            // Moves the subscription for field 0 to this flow, so its future emissions reach
            // onChangeViewModelRecommendedPrice; with a null flow, nothing is observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRecommendedPrice);

            Price recommendedPriceValue = null;
            if (viewModelRecommendedPrice != null) {
                recommendedPriceValue = viewModelRecommendedPrice.getValue();
            }
            String recommendedPriceFormatted = recommendedPriceValue != null ? recommendedPriceValue.integerFormatted() : null;
            boolean recommendedPriceIsNull = recommendedPriceValue == null;
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= recommendedPriceIsNull ? 0x2200000L : 0x1100000L;
            }
            // Example: a null price sets recommendedPriceTV to INVISIBLE, which keeps its space,
            // and similarProductsPricesBtn to GONE, which removes it. A non-null price shows both,
            // with the formatted integer after the fixed prefix.
            recommendedPriceText = "\u00d6nerilen fiyat: " + recommendedPriceFormatted;
            similarProductsPricesBtnVisibility = recommendedPriceIsNull ? View.GONE : View.VISIBLE;
            recommendedPriceTVVisibility = recommendedPriceIsNull ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            StateFlow<Boolean> viewModelIsButtonEnabled = null;
            if (viewModel != null) {
                viewModelIsButtonEnabled = viewModel.isButtonEnabled();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsButtonEnabled);

            // safeUnbox turns a missing flow or a null value into false, so the save button then
            // renders as disabled.
            isButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            if ((dirtyFlags & 0x304L) != 0) {
                dirtyFlags |= isButtonEnabled ? 0x220000000L : 0x110000000L;
            }
            // When enabled, the button gets elevation from R.dimen.dp8 and alpha 1.0; when
            // disabled, it gets R.dimen.dp0 and alpha 0.5.
            saveBtnElevation = saveBtn.getResources().getDimension(isButtonEnabled ? R.dimen.dp8 : R.dimen.dp0);
            saveBtnAlpha = isButtonEnabled ? 1.0f : 0.5f;
        }
        // The regex is needed only when revenueTV is redrawn. Its mask 0x3e2 covers revenue, both
        // price-limit flags, isRevenueSuccess and the two model bits.
        if ((dirtyFlags & 0x3e2L) != 0 && viewModel != null) {
            viewModelStyledStringRegex = viewModel.getStyledStringRegex();
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (viewModel != null) {
                viewModelSalesSpeedItem = viewModel.getSalesSpeedItem();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSalesSpeedItem);

            if (viewModelSalesSpeedItem != null) {
                salesSpeedItemValue = viewModelSalesSpeedItem.getValue();
            }
            if (salesSpeedItemValue != null) {
                salesSpeedDescription = salesSpeedItemValue.getDescription();
                salesSpeedTitle = salesSpeedItemValue.getTitle();
            }
            salesSpeedDescriptionIsNull = salesSpeedDescription == null;
            salesSpeedTitleIsNull = salesSpeedTitle == null;
            // 0x8000000 and 0x8000 record a missing description or title, so the second block
            // fetches the model's default texts only in that case.
            if ((dirtyFlags & 0x310L) != 0) {
                if (salesSpeedDescriptionIsNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (salesSpeedTitleIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x3fa is the union of every mask that depends on isRevenueSuccess: revenueTV 0x3e2,
        // infoTV 0x388 and progressBar 0x390.
        if ((dirtyFlags & 0x3faL) != 0) {
            StateFlow<Boolean> viewModelIsRevenueSuccess = null;
            if (viewModel != null) {
                viewModelIsRevenueSuccess = viewModel.isRevenueSuccess();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsRevenueSuccess);

            isRevenueSuccess = ViewDataBinding.safeUnbox(viewModelIsRevenueSuccess != null ? viewModelIsRevenueSuccess.getValue() : null);
            // 0x800 selects the revenue text for revenueTV, and 0x400 selects the price-limit
            // error.
            if ((dirtyFlags & 0x3e2L) != 0) {
                if (isRevenueSuccess) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x20000 means infoText must be read from its flow; 0x10000 means it will be blanked.
            if ((dirtyFlags & 0x388L) != 0) {
                if (isRevenueSuccess) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x80000000 means the sales speed item decides the progress bar; otherwise the bar is
            // hidden.
            if ((dirtyFlags & 0x390L) != 0) {
                if (isRevenueSuccess) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
    }

    String revenueText = null;
    String salesSpeedDefaultDescription = null;
    String infoText = null;
    boolean hasSalesSpeedItem = false;
    boolean isBelowMinPrice = false;
    String salesSpeedDefaultTitle = null;
    // 0x88028c00 is the union of the branch bits handled below, so this block runs only when some
    // branch needs a flow or a default text.
    if ((dirtyFlags & 0x88028c00L) != 0) {
        if ((dirtyFlags & 0x800L) != 0) {
            StateFlow<Price> viewModelRevenue = null;
            if (viewModel != null) {
                viewModelRevenue = viewModel.getRevenue();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRevenue);

            Price revenueValue = null;
            if (viewModelRevenue != null) {
                revenueValue = viewModelRevenue.getValue();
            }
            // For a formatted amount X, the text is the fixed prefix followed by [g]X[g]. The
            // markers are later matched by the model's StyledStringRegex in setStyledText.
            revenueText = "Kazanc\u0131n\u0131z: [g]" + (revenueValue != null ? revenueValue.integerFormatted() : null) + "[g]";
        }
        salesSpeedDefaultDescription = (dirtyFlags & 0x8000000L) != 0 && viewModel != null ? viewModel.getSalesSpeedDefaultDescription() : null;
        if ((dirtyFlags & 0x20000L) != 0) {
            StateFlow<String> viewModelInfoText = null;
            if (viewModel != null) {
                viewModelInfoText = viewModel.getInfoText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelInfoText);

            if (viewModelInfoText != null) {
                infoText = viewModelInfoText.getValue();
            }
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelSalesSpeedItem = viewModel.getSalesSpeedItem();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSalesSpeedItem);

            // When the flow reference is null, the check falls back to salesSpeedItemValue, which
            // stays null unless the earlier 0x310 block read a value.
            hasSalesSpeedItem = (viewModelSalesSpeedItem != null ? viewModelSalesSpeedItem.getValue() : salesSpeedItemValue) != null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            StateFlow<Boolean> viewModelIsBelowMinPrice = null;
            if (viewModel != null) {
                viewModelIsBelowMinPrice = viewModel.isBelowMinPrice();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsBelowMinPrice);

            // 0x2000 asks for the minimum-price error; 0x1000 passes the decision on to
            // isAboveMaxPrice.
            isBelowMinPrice = ViewDataBinding.safeUnbox(viewModelIsBelowMinPrice != null ? viewModelIsBelowMinPrice.getValue() : null);
            if ((dirtyFlags & 0x400L) != 0) {
                if (isBelowMinPrice) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        salesSpeedDefaultTitle = (dirtyFlags & 0x8000L) != 0 && viewModel != null ? viewModel.getSalesSpeedDefaultTitle() : null;
    }

    // fall back to the view model's defaults when the sales speed item has no text
    String subTitleText = null;
    String titleText = null;
    if ((dirtyFlags & 0x310L) != 0) {
        subTitleText = salesSpeedDescriptionIsNull ? salesSpeedDefaultDescription : salesSpeedDescription;
        titleText = salesSpeedTitleIsNull ? salesSpeedDefaultTitle : salesSpeedTitle;
    }
    // When revenue failed, the info text is blanked to an empty string. When it succeeded,
    // infoText keeps the value read under 0x20000. Outside mask 0x388, infoTV is not written at
    // all.
    if ((dirtyFlags & 0x388L) != 0) {
        if (!isRevenueSuccess) {
            infoText = "";
        }
    } else {
        infoText = null;
    }
    float progressBarAlpha = 0.0f;
    if ((dirtyFlags & 0x390L) != 0) {
        // Example: success with a sales speed item gives alpha 1. Failure, or success without an
        // item, gives alpha 0, which hides the bar while it keeps its place in the layout.
        if (!isRevenueSuccess) {
            hasSalesSpeedItem = false;
        }
        if ((dirtyFlags & 0x390L) != 0) {
            dirtyFlags |= hasSalesSpeedItem ? 0x80000L : 0x40000L;
        }
        progressBarAlpha = hasSalesSpeedItem ? 1.0f : 0.0f;
    }

    String minPriceErrorText = null;
    boolean isAboveMaxPrice = false;
    // The 0x3000 bits can only be set in the 0x400 branch, that is, when revenue failed.
    if ((dirtyFlags & 0x3000L) != 0) {
        if ((dirtyFlags & 0x2000L) != 0) {
            String minPriceFormatted = viewModel != null ? viewModel.getMinPriceFormatted() : null;
            // The formatted minimum is substituted into the string resource; with a null model,
            // null is passed as the format argument.
            minPriceErrorText = revenueTV.getResources().getString(R.string.new_product_min_price_error, minPriceFormatted);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            StateFlow<Boolean> viewModelIsAboveMaxPrice = null;
            if (viewModel != null) {
                viewModelIsAboveMaxPrice = viewModel.isAboveMaxPrice();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsAboveMaxPrice);

            isAboveMaxPrice = ViewDataBinding.safeUnbox(viewModelIsAboveMaxPrice != null ? viewModelIsAboveMaxPrice.getValue() : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (isAboveMaxPrice) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
    }
    String maxPriceErrorText = null;
    if ((dirtyFlags & 0x800000L) != 0) {
        String maxPriceFormatted = viewModel != null ? viewModel.getMaxPriceFormatted() : null;
        maxPriceErrorText = revenueTV.getResources().getString(R.string.new_product_max_price_error, maxPriceFormatted);
    }
    // When the price is neither below the minimum nor above the maximum, the error becomes empty.
    // Outside 0x1000 the value is null, but it is then never chosen, since only the below-minimum
    // case skips it.
    if ((dirtyFlags & 0x1000L) != 0) {
        if (!isAboveMaxPrice) {
            maxPriceErrorText = "";
        }
    } else {
        maxPriceErrorText = null;
    }
    String priceErrorText = null;
    if ((dirtyFlags & 0x400L) != 0) {
        // Example: below the minimum gives [e], then the min-price message, then [e]. A price
        // within range gives [e][e], wrapping an empty message.
        priceErrorText = "[e]" + (isBelowMinPrice ? minPriceErrorText : maxPriceErrorText) + "[e]";
    }
    // Outside mask 0x3e2 this stays null, and revenueTV is not written.
    String revenueTVText = (dirtyFlags & 0x3e2L) != 0 ? (isRevenueSuccess ? revenueText : priceErrorText) : null;

    // Each view is written only when its mask has a set bit, so one flow's emission updates just
    // the views that depend on it.
    if ((dirtyFlags & 0x388L) != 0) {
        TextViewBindingAdapter.setFadeText(this.infoTV, infoText);
    }
    // getBuildSdkInt() >= 11 guards View.setAlpha, which exists from API level 11.
    if ((dirtyFlags & 0x390L) != 0 && getBuildSdkInt() >= 11) {
        this.progressBar.setAlpha(progressBarAlpha);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendedPriceTV, recommendedPriceText);
        this.recommendedPriceTV.setVisibility(recommendedPriceTVVisibility);
        this.similarProductsPricesBtn.setVisibility(similarProductsPricesBtnVisibility);
    }
    if ((dirtyFlags & 0x3e2L) != 0) {
        TextViewBindingAdapter.setStyledText(this.revenueTV, revenueTVText, viewModelStyledStringRegex, true);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        if (getBuildSdkInt() >= 11) {
            this.saveBtn.setAlpha(saveBtnAlpha);
        }
        // Disabling the card blocks clicks on it, in addition to the dimming and flattening set
        // above.
        this.saveBtn.setEnabled(isButtonEnabled);
        this.saveBtn.setCardElevation(saveBtnElevation);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        TextViewBindingAdapter.setFadeText(this.subTitleTV, subTitleText);
        TextViewBindingAdapter.setFadeText(this.titleTV, titleText);
    }
  }
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendedPrice
        flag 1 (0x2L): viewModel.revenue
        flag 2 (0x4L): viewModel.isButtonEnabled
        flag 3 (0x8L): viewModel.infoText
        flag 4 (0x10L): viewModel.salesSpeedItem
        flag 5 (0x20L): viewModel.isAboveMaxPrice
        flag 6 (0x40L): viewModel.isBelowMinPrice
        flag 7 (0x80L): viewModel.isRevenueSuccess
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
